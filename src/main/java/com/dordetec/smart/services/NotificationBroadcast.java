package com.dordetec.smart.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordetec.smart.bluetooth.JToBlueTools;

/**
 * Receives the close button of BlueToothService's notification (action "com.dordetec.fit.watch")
 * and asks the service to remove that notification.
 */
public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.dordetec.fit.watch".equals(intent.getAction())) {
            JToBlueTools.closeNotification();
        }
    }
}
