/*
 * Logs time-tick, screen, battery and package-change broadcasts, and on screen on or off calls
 * MyNotificationUtil.isServiceRunning; a static flag records whether the latest broadcast was
 * screen-off.
 */
package com.ixmelia.jtofitsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmelia.jtofitsdk.pushmessage.MyNotificationUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class SystemStatusChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "SystemStatusChangeReceiver";
    /**
     * Shared static flag; it is true only between a screen-off broadcast and the next broadcast of
     * any kind.
     */
    public static boolean offScreen = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reset on every broadcast, so only SCREEN_OFF leaves it true.
        offScreen = false;
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
            JToLog.e(TAG, "时间变化了");
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            JToLog.e(TAG, "屏幕解锁了");
            MyNotificationUtil.isServiceRunning(context);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            JToLog.e(TAG, "屏幕关闭了");
            offScreen = true;
            MyNotificationUtil.isServiceRunning(context);
        } else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            JToLog.e(TAG, "电量改变了");
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_CHANGED)) {
            JToLog.e(TAG, "ACTION_PACKAGE_CHANGED");
        }
    }
}
