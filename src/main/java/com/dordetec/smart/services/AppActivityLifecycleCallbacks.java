/*
 * Counts started activities minus stopped ones to tell whether any activity of the app is visible.
 * On each change between zero and one visible activity it stores the foreground or background
 * state and, if a watch is connected, sends the matching data-transfer switch. On becoming visible
 * it also sets a flag asking for the open-GPS dialog when GPS is off.
 */
package com.dordetec.smart.services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final String TAG = "AppActivityLifecycleCallbacks";

    /**
     * Zero means the app is in the background.
     */
    private int mVisibleActivityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mVisibleActivityCount == 0) {
            enableGsData(true);

            // GPS未打开时，标记需要弹出打开GPS的提示框
            if (!SystemUtils.isGpsOpen(JToApplication.getInstance())) {
                SPUtils.put("showOpenGpsSwitchDialog", true);
            }
        }
        mVisibleActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrements before comparing, so going from 1 to 0 switches to background.
        if (--mVisibleActivityCount == 0) {
            enableGsData(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void enableGsData(boolean isEnable) {
        JToLog.i(TAG,"APP当前状态："+isEnable);
        // "0" 前台, "1" 后台
        if (isEnable){
            CEBlueSharedPreference.getInstance().setAppFrontState("0");
        }else {
            CEBlueSharedPreference.getInstance().setAppFrontState("1");
        }
        // The switch is sent only while a link is up; the stored state and flag are written either
        // way.
        if (JToBlueTools.isConnectOk()) {
            // The value is the inverse of the flag: foreground sends 0 and background sends 1.
            JToBlueTools.setEnableGsDataTrans(!isEnable? 1: 0);
        }

        SPUtils.put("isForeground", isEnable);
    }

}
