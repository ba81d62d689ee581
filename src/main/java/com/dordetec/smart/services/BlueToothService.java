/*
 * Foreground Android service that owns the Bluetooth SDK for the app. onCreate initialises the SDK
 * and resets the stored connection status to "0". It then posts a persistent notification, creates
 * the Messenger used for binding, wires the SDK handler and the data listeners, and registers
 * receivers for adapter state, screen, package and battery changes. Bound clients get a binder
 * backed by ToMainThreadHandler. The client Messenger stored by setMessenger is where
 * sendMsgToMain delivers, and it is cleared in onUnbind. onDestroy unregisters the two receivers.
 */
package com.dordetec.smart.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bluetooth.BlueToothHandler;
import com.dordetec.smart.bluetooth.ToMainThreadHandler;
import com.dordetec.smart.services.phone.PhoneManager;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.receiver.BlueToothStatusReceiver;
import com.ixmelia.jtofitsdk.receiver.SystemStatusChangeReceiver;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class BlueToothService extends Service {
    private final static  String TAG = "BlueToothService";
    //通知ID
    private final  int NOTIFY_ID = 200;
    private ToMainThreadHandler toMainThreadHandler;
    private Messenger mainMessenger;
    private Messenger messenger;
    private BlueToothHandler blueToothHandler;
    private BlueToothDataReceive blueToothDataReceive;
    private BlueToothStatusReceiver blueToothStatusReceiver;
    private SystemStatusChangeReceiver systemStatusChangeReceiver;

    private Notification notification;
    private NotificationManager notificationManager;
    private String channelId;

    private String channelName;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The messenger is created in onCreate by initCommunication, which Android runs before any
        // bind.
        return messenger.getBinder();
    }


    /**
     * Gives the SDK a BlueToothHandler tied to this service. The receive wiring is built once and
     * reused, but its listeners are registered on every call.
     */
    private void initBleProxy() {
        blueToothHandler = new BlueToothHandler(this);
        JToBluetoothHelper.getInstance().setHandler(blueToothHandler);

        //蓝牙数据接收初始化
        if (blueToothDataReceive==null){
            blueToothDataReceive = new BlueToothDataReceive(JToBluetoothHelper.getInstance().getJToDevRcvDataManager());
        }
        blueToothDataReceive.setBlueToothDataReceiveListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //sdk初始化
        JToBluetoothHelper.getInstance().initSDK(this,true);
        JToLog.i(TAG,"蓝牙SDK初始化完成");

        CEBlueSharedPreference.getInstance().setConnectStatus("0");//重置连接状态

        startNotification();//启动前台服务通知
        initCommunication();//初始化与上层UI通信
        initBleProxy();//蓝牙数据接收初始化
        PhoneManager.getInstance().init(this);

        // The null checks keep each receiver from being registered twice. onDestroy uses the same
        // fields to decide what to unregister.
        if (blueToothStatusReceiver==null){
            blueToothStatusReceiver = new BlueToothStatusReceiver();//蓝牙状态广播
            IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            registerReceiver(blueToothStatusReceiver, intentFilter);
        }

        if (systemStatusChangeReceiver==null){
            systemStatusChangeReceiver = new SystemStatusChangeReceiver();//系统状态广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(systemStatusChangeReceiver, intentFilter);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (blueToothStatusReceiver!=null){
            unregisterReceiver(blueToothStatusReceiver);
        }
        if (systemStatusChangeReceiver!=null){
            unregisterReceiver(systemStatusChangeReceiver);
        }
    }

    //与手机上层UI通信
    private void initCommunication() {
        toMainThreadHandler = new ToMainThreadHandler(this);
        messenger = new Messenger(toMainThreadHandler);
    }

    //启动前台服务通知
    private void startNotification(){
        // Both the channel id and the channel name are the app name string.
        channelId = getString(R.string.app_name);
        channelName = getString(R.string.app_name);
        try{
            RemoteViews remoteViews = new RemoteViews(getPackageName(),R.layout.layout_nitification);
            Intent intent = new Intent("com.dordetec.fit.watch");
            intent.setClass(this,NotificationBroadcast.class);
            // Tapping tv_close in the custom view fires this explicit broadcast to
            // NotificationBroadcast. It uses request code 1 and is immutable.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this,1,intent,PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.tv_close,pendingIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Low importance with lights, vibration and sound turned off keeps the ongoing
                // notification silent.
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                mChannel.setShowBadge(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.enableLights(false);
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setSound(null, null);
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Creates the channel only when none exists under this id.
                if (notificationManager.getNotificationChannel(channelId)==null){
                    notificationManager.createNotificationChannel(mChannel);
                }
                Notification.Builder builder = new Notification.Builder(this, channelId)
                        .setContentTitle(WordUtil.getString(R.string.app_name)+" " + WordUtil.getString(com.dordetec.commonlib.R.string.app_running))
                        .setSmallIcon(R.mipmap.icon_app_logo)
                        .setChannelId(channelId);
                // The custom view with the close button is attached only when SystemUtils reports
                // a Huawei device. Other devices show just the title.
                if (SystemUtils.isHuaWei()){
                    //华为设备使用自定义通知栏
                    builder.setCustomContentView(remoteViews);
                }
               notification = builder.build();
            }else {
                // Before Android O the builder takes no channel, and the title uses the close
                // string instead of the running one.
                notification = new Notification.Builder(this)
                        .setContentTitle(WordUtil.getString(R.string.app_name) + " " + getString(com.dordetec.commonlib.R.string.close))
                        .setSmallIcon(R.mipmap.icon_app_logo)
                        .build();
            }
            // FLAG_NO_CLEAR keeps the notification from being removed by clear-all.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            startForeground(NOTIFY_ID, notification);
        }catch (Exception | Error e){
            e.printStackTrace();
        }
    }

    /**
     * On O and later it deletes the whole channel, which also removes its notification. Earlier
     * versions cancel by NOTIFY_ID. notificationManager is set only by startNotification on O and
     * later, so any failure here is caught and printed.
     */
    public void closeNotification(){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.deleteNotificationChannel(channelId);
            } else {
               ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clears the client's Messenger, so later sendMsgToMain calls log an error instead of
        // sending.
        setMessenger(null);
        return super.onUnbind(intent);
    }


    public void sendMsgToMain(Message message) {
        // A message with what 6 and arg1 1 is only logged at error level. It is still forwarded
        // like any other message.
        if(message.what == 6)
        {
            int value = message.arg1;
            if(value == 1)
            {
                JToLog.e(TAG,"BlueToothService sendMsgToMain " + value);
            }
        }

        // Without a client Messenger the message is dropped and logged. A RemoteException is
        // logged and not rethrown.
        if (this.mainMessenger != null) {
            try {
                mainMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
                JToLog.e(TAG, " mainMessenger error:" + e.getMessage());
            }
        } else {
            JToLog.e(TAG, "  mainMessenger == null ");
        }
    }

    /**
     * Stores the target used by sendMsgToMain. Passing null stops forwarding.
     */
    public void setMessenger(Messenger messenger) {
        this.mainMessenger = messenger;
    }
}
