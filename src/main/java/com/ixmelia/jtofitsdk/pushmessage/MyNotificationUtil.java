package com.ixmelia.jtofitsdk.pushmessage;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.List;

/**
 * Keeps the notification listener (NtfCollector) bound. The system can drop the binding, for
 * example after the app process was killed, and then no notification reaches the watch until
 * the listener is rebound.
 */
public class MyNotificationUtil {
    private static final String TAG = "MyNotificationUtil";

    /**
     * Whether NtfCollector is running. When it is not, but the user has granted notification
     * access, the system is asked to bind it again (Android 7 and up).
     */
    public static boolean isServiceRunning(Context context) {
        ComponentName component = new ComponentName(context, NtfCollector.class);
        boolean running = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
            if (services != null) {
                for (ActivityManager.RunningServiceInfo info : services) {
                    if (component.equals(info.service)) {
                        running = true;
                        break;
                    }
                }
            }
        }
        if (!running && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isListenerEnabled(context, component)) {
            JToLog.i(TAG, "NtfCollector not running, requesting rebind");
            NotificationListenerService.requestRebind(component);
        }
        return running;
    }

    private static boolean isListenerEnabled(Context context, ComponentName component) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        for (String name : enabled.split(":")) {
            if (component.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
