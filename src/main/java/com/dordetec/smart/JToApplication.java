/*
 * Sets up each app process and, in the main process, the link to BlueToothService. onCreate
 * initialises UI, dark mode and shared preferences, then initService checks which process is
 * running. The main process calls create, which builds jToBlueHandler, starts and binds the
 * service and registers a status receiver, while the :jtoFitBle process only starts the service.
 * Screens reach the Bluetooth handler through getInstance and add or remove data listeners on it.
 */
package com.dordetec.smart;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.dordetec.commonlib.BaseApplication;
import com.dordetec.commonlib.utils.DarkModeUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.smart.bluetooth.JToBlueHandler;
import com.dordetec.smart.mvp.presenter.SelfPageHolder;
import com.dordetec.smart.services.AppActivityLifecycleCallbacks;
import com.dordetec.smart.services.BlueToothService;
import com.dordetec.smart.services.MRManager;
import com.dordetec.smart.services.UpdateRwBroadcastReceiver;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.utils.log.JToLog;
import com.xuexiang.xui.XUI;

import org.xutils.x;

import java.util.List;

public class JToApplication extends BaseApplication {
    public static final int zeroValue = 0;
    private static final String TAG = "JToApplication";
    /**
     * Set right after super.onCreate, so getInstance returns null before the application has been
     * created.
     */
    private static JToApplication mInstance;
    private UpdateRwBroadcastReceiver updateRwBroadcastReceiver;
    private AppActivityLifecycleCallbacks appActivityLifecycleCallbacks;

    private JToBlueHandler jToBlueHandler;

    public static JToApplication getInstance() {
        return mInstance;
    }

    private void initService() {
        // Fills the inherited intent field that startBleService and bindService both use, so it
        // must be set before create or startBleService run.
        intent = new Intent(this, BlueToothService.class);
        if (getPackageName().equals(SystemUtils.getCurProcessName(this))) {
            create();
        } else if ((getPackageName() + ":jtoFitBle").equals(SystemUtils.getCurProcessName(this))) {
            startBleService();
        }
    }

    /**
     * jToBlueHandler is built only by startBlueTooth in the main process, so this method and
     * removeBlueListen need create to have run there first.
     */
    public void addBlueListen(JToBlueHandler.ReceiveBlueDataListener receiveBlueDataListen) {
        JToLog.e(TAG, "addBlueListen");
        jToBlueHandler.addReceiveBlueDataListen(receiveBlueDataListen);
    }

    public void create() {
        startBlueTooth();
        MRManager.getInstance().init(BlueToothService.class, 10000L);
        x.Ext.init(this);
        // Registered only in the main process, for the single action COM.ACTION.BLUESTATUS.
        updateRwBroadcastReceiver = new UpdateRwBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COM.ACTION.BLUESTATUS");
        registerReceiver(updateRwBroadcastReceiver, intentFilter);
    }

    public JToBlueHandler getJToBlueHandler() {
        return jToBlueHandler;
    }

    public int getMapType() {
        return AppUtils.getMapType();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        XUI.init(this);
        XUI.debug(false);
        DarkModeUtils.init();
        // Preferences are initialised before initService, so they are ready by the time create
        // runs.
        CEBlueSharedPreference.getInstance().init(this);
        initService();
        // Creates the lifecycle callbacks only if none exist yet, then registers them alongside
        // the SelfPageHolder callbacks.
        if (appActivityLifecycleCallbacks == null) {
            appActivityLifecycleCallbacks = new AppActivityLifecycleCallbacks();
        }
        CEBlueSharedPreference.getInstance().setAppFrontState("1");
        registerActivityLifecycleCallbacks(appActivityLifecycleCallbacks);
        registerActivityLifecycleCallbacks(SelfPageHolder.get());
    }

    public void removeBlueListen(JToBlueHandler.ReceiveBlueDataListener receiveBlueDataListen) {
        JToLog.e(TAG, "removeReceiveBlueDataListen");
        jToBlueHandler.removeReceiveBlueDataListen(receiveBlueDataListen);
    }

    public void startBleService() {
        try {
            // From API 26 the code uses startForegroundService, which the platform requires for
            // starting a service from the background; earlier versions use startService. Failures
            // are printed and swallowed, so the caller gets no signal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//版本大于8.0
                startForegroundService(intent);
            } else {//版本小于8.0
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBlueTooth() {
        try {
            // The handler is created before the service is bound because onServiceConnected wraps
            // it in the reply Messenger; exceptions here are printed and swallowed.
            jToBlueHandler = new JToBlueHandler();
            startBlueToothService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBlueToothService() {
        // 检测后台服务是否已经在运行了
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        // Stops without starting or binding when a running service's class name equals the plain
        // string BlueToothService.
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfos) {
            if (serviceInfo.service.getClassName().equals("BlueToothService")) {
                JToLog.i(TAG, "BlueToothService 已经在运行不再重复创建");
                return;
            }
        }
        startBleService();
        try {
            // BIND_AUTO_CREATE creates the service if needed; on connection, a Messenger over the
            // returned binder is kept in the inherited devMessenger field.
            bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    JToLog.e(TAG, "-- BlueToothService 绑定成功 --");
                    devMessenger = new Messenger(service);
                    // Sends what -10000 with replyTo set to a Messenger over jToBlueHandler,
                    // giving the service a channel back into the handler; a failed send is only
                    // printed.
                    Message message = new Message();
                    message.what = -10000;
                    message.replyTo = new Messenger(jToBlueHandler);
                    try {
                        devMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    JToLog.e(TAG, "-- BlueToothService 服务断开连接 --");
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
