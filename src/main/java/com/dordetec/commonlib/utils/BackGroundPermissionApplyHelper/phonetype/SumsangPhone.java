/*
 * Opens dashboard, autostart and battery pages in com.samsung.android packages. Both methods try
 * candidates in order and move on when a launch throws. After the last one fails they throw
 * NullPointerException, so the helper falls back to Settings.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * 三星厂商
 */
public class SumsangPhone extends BasePhone {

    /**
     * This class is selected only by this case-sensitive prefix test, since the detector has no
     * equality test on brand or manufacturer for it.
     */
    public static final String NAME = "samsung";


    public SumsangPhone(String name) {
        super(name);
    }

    @Override
    public void goLauncherSelf(Context context) {
        // Only the second and third attempts use this intent. NEW_TASK is added in the second, so
        // the third keeps the flag with a new component. The first attempt goes through
        // goToComponentName, which builds its own intent.
        Intent intent = new Intent();
        try {
            ComponentName compComponentName = ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android" +
                    ".sm.ui.cstyleboard.SmartManagerDashBoardActivity");
            goToComponentName(context, compComponentName);
        } catch (Exception e) {

            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName compComponentName = ComponentName.unflattenFromString("com.samsung.android" +
                        ".sm/.app.dashboard.SmartManagerDashBoardActivity");
                intent.setComponent(compComponentName);
                context.startActivity(intent);
            } catch (Exception e2) {
                try {
                    // The two-argument constructor takes the fully qualified class name.
                    ComponentName comp = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android" +
                            ".sm.ui.ram.AutoRunActivity");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                } catch (Exception e3) {

                    throw new NullPointerException();
                }
            }


        }
    }

    @Override
    public void goProtectBattery(Context context) {
        try {
            ComponentName compComponentName = ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android" +
                    ".sm.ui.battery.BatteryActivity");
            goToComponentName(context, compComponentName);
        } catch (Exception e) {

            try {
                // Falls back to the dashboard that goLauncherSelf tries first.
                goToComponentName(context, ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android" +
                        ".sm.ui.cstyleboard.SmartManagerDashBoardActivity"));
            } catch (Exception e1) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public int getLauncherContent() {
        return 0;
    }
}
