/*
 * Opens pages in the com.huawei.systemmanager package for brands that start with HONOR or Huawei.
 * Each method tries its candidate components in order and moves on when a launch throws. Once
 * every candidate has failed, it throws NullPointerException so the helper falls back to Settings.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class HonorPhone extends BasePhone {

    /**
     * The detector matches this case-sensitively against the start of the trimmed brand.
     */
    public static final String NAME = "HONOR";

    public static final String NAME_1 = "Huawei";

    public HonorPhone(String name) {
        super(name);
    }


    @Override
    public void goLauncherSelf(Context context) {
        try {

            // This is the first of three autostart targets: BootStartActivity, then
            // StartupNormalAppListActivity, then ProtectActivity. Each failure prints its stack
            // trace before the next attempt.
            ComponentName comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.bootstart.BootStartActivity");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            try {
                ComponentName comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(comp);
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    // The two-argument constructor takes the fully qualified class name, not the
                    // leading-dot form.
                    ComponentName componentName = new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // This is reached only after all three launches have failed. The helper
                    // catches it and opens Settings.
                    throw new NullPointerException();
                }
            }
        }
    }

    @Override
    public void goProtectBattery(Context context) {
        // When both targets fail, a NullPointerException tells the helper to fall back to Settings.
        // ProtectActivity is tried before MainScreenActivity, the reverse of HuaweiPhone.
        try {
            ComponentName comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity");
            goToComponentName(context, comp);
        } catch (Exception e) {
            try {
                ComponentName compComponentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity");
                goToComponentName(context, compComponentName);
            } catch (Exception e1) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public int getLauncherContent() {
        // Returns 0, like the other vendor types, not TEXT_EMPTY.
        return 0;
    }
}
