/*
 * Runs the GPS sport session as a foreground service: creating it takes a partial wake lock and
 * posts an ongoing notification with id 2002 that reopens GoSportActivity, and destroying it
 * releases the lock. Callers start it with the static startService, which the static isRunning
 * flag keeps from starting a second instance. They then bind and use MyBinder to reach the
 * instance and push step, time and distance into the notification through updateNotification.
 * stopSportService leaves foreground and cancels the notification, while stopService or stop ends
 * the service.
 */
package com.dordetec.smart.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.smart.mvp.view.activity.GoSportActivity;

public class GpsSportService extends Service {
    private PowerManager.WakeLock lock;
    private MediaPlayer mMediaPlayer;

    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    public class MyBinder extends Binder {
        public GpsSportService getService() {
            return GpsSportService.this;
        }
    }


    public GpsSportService() {

    }

    private Handler mHandler = new Handler();
    public static final String STEP_CHANNEL_ID = "STEP_CHANNEL_ID";
    public static final int GPSSPORTREQUESTCODE = 100;

    /**
     * True from onCreate until onDestroy, and startService reads it to skip a start while an
     * instance exists; being static, it is shared by the whole process.
     */
    public static boolean isRunning = false;

    @Override
    public IBinder onBind(Intent arg0) {
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        isRunning = true;
        super.onCreate();
        // Must run in onCreate, because after startForegroundService the system expects
        // startForeground promptly, and initNotification is where that call happens.
        initNotification();
        // 让服务不被杀掉
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Service.POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off so tracking continues;
            // since it is not reference-counted, the single release in onDestroy frees it however
            // many times acquire ran.
            lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getResources().getString(R.string.gps_location));
            lock.setReferenceCounted(false);
            lock.acquire();
        } catch (Exception e) {

        }
    }

    public NotificationManager nm;
    public NotificationApiCompat mNotificationApiCompat;

    public void initNotification() {
        nm = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建Notification，并设置Flags属性及展开时的Actvity
        Intent intentO = new Intent();
        PendingIntent pdIntentO = PendingIntent.getBroadcast(getApplication(), GPSSPORTREQUESTCODE, intentO,
                PendingIntent.FLAG_IMMUTABLE);
        Intent intent = new Intent(getApplication(), GoSportActivity.class);
        // Brings back the running sport screen instead of stacking a second, empty one on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; tapping the
        // notification fires this intent.
        PendingIntent pdIntent = PendingIntent
                .getActivity(getApplication(), GPSSPORTREQUESTCODE, intent,
                        PendingIntent.FLAG_IMMUTABLE);
        // Text shown before any update, for example zero kcal followed by zero in the current
        // distance unit.
        String message = "0" + getApplication().getResources().getString(R.string.kcal) + "    0" + UnitUtil.getDistanceUnit();


        // Looks up icon_app_logo by name in the running package; getIdentifier returns 0 when no
        // such resource exists, and the fallback then decodes the icon compiled into this module.
        int resId = getApplication().getResources().getIdentifier("icon_app_logo", "mipmap", getApplication().getPackageName());

        Bitmap bm = null;

        if (resId != 0) {
            bm = BitmapFactory.decodeResource(getApplication().getResources(), resId);
        } else {
            bm = BitmapFactory.decodeResource(getApplication().getResources(), com.dordetec.smart.R.mipmap.icon_app_logo);
        }


        mNotificationApiCompat =
                new NotificationApiCompat.Builder(
                        getApplication(), nm, STEP_CHANNEL_ID, "notice", com.dordetec.smart.R.mipmap.icon_app_logo)
                        .setContentIntent(pdIntent)
                        .setContentText(message)
                        .setContentTitle(getApplication().getResources().getString(
                                R.string.title_notification_bar))
                        .setTicker(WordUtil.getString(com.dordetec.smart.R.string.app_name))
                        .setOngoing(true)
                        .setPriority(-2)
                        .setLargeIcon(bm)
                        .setOnlyAlertOnce(false)
                        .builder();
        // 加入前台
        mNotificationApiCompat.startForeground(this, 2002);
        // The id 2002 is shared with startForeground and with the cancel in stopSportService; all
        // three must stay equal for the cancel to remove this notification.
        mNotificationApiCompat.notify(2002);
        mNotificationApiCompat.getNotificationApiCompat();

    }


    // 更新通知
    public void updateNotification(int totalStep, String totalTime, String totalDis) {
        // Needs initNotification to have run in onCreate; before that mNotificationApiCompat is
        // null and this call throws.
        mNotificationApiCompat.updateNotification(totalStep, totalTime, totalDis);

    }

    public void stop() {
        this.stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 使用START_REDELIVER_INTENT，后台被回收后可以重启
        int sticky = START_REDELIVER_INTENT;
        // START_REDELIVER_INTENT also hands the last start intent back to onStartCommand when the
        // system restarts the killed service.
        return sticky;
    }

    public void restart() {
    }

    public void pause() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        // If acquiring failed in onCreate, lock can still be null; the resulting exception is
        // caught and printed here.
        try {
            lock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPlayMusic();
    }

    public static void startService() {
        if (!isRunning) {
            final Intent service = new Intent(GPSMapInitUtils.getInstance(), GpsSportService.class);
            // From Android 8.0 a start from the background must use startForegroundService, which
            // obliges onCreate to call startForeground; any failure is caught and printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android 8.0需要加try catch
                try {
                    GPSMapInitUtils.getInstance().startForegroundService(service);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                GPSMapInitUtils.getInstance().startService(service);
            }
        }
    }

    /**
     * 停止服务
     *
     * @param goSportService
     */
    public static void stopService(Service goSportService) {
        try {
            // Prefers stopping through the context from GPSMapInitUtils, and only when that is
            // null falls back to stopSelf on the given service.
            if (GPSMapInitUtils.getInstance() != null) {
                Intent service = new Intent(GPSMapInitUtils.getInstance(), GpsSportService.class);
                GPSMapInitUtils.getInstance().stopService(service);
            } else {
                if (goSportService != null) {
                    goSportService.stopSelf();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 退出前台并取消通知
     *
     * @param serviceConnection
     */
    public void stopSportService(ServiceConnection serviceConnection) {
        // Still null if initNotification never completed, in which case there is no foreground
        // state or notification to remove.
        if (mNotificationApiCompat != null) {
            mNotificationApiCompat.stopForeground(this);
            mNotificationApiCompat.cancle(2002);
        }
    }


}
