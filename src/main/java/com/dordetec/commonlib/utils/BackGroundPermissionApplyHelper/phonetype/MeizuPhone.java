/*
 * Opens pages in the com.meizu.safe package for background and power permissions. It tries
 * components in order and throws NullPointerException after the last one fails, so the helper
 * falls back to Settings.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * @title 魅族
 */
public class MeizuPhone extends BasePhone {

    /**
     * Matched case-sensitively against the start of the trimmed brand. A brand or manufacturer
     * equal to "meizu" also selects this class.
     */
    public static final String NAME = "Flyme";


    public MeizuPhone(String name) {
        super(name);
    }

    @Override
    public void goLauncherSelf(Context context) {
        // The first two attempts share one intent. NEW_TASK is added before the first component is
        // set, so the second attempt inherits the flag.
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                ComponentName comp = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
                intent.setComponent(comp);
                context.startActivity(intent);

            } catch (Exception e1) {
                try {
                    ComponentName compComponentName = ComponentName.unflattenFromString("com.meizu.safe.security.SHOW_APPSEC");
                    goToComponentName(context, compComponentName);
                } catch (Exception e2) {

                    throw new NullPointerException();
                }
            }
        }
    }

    @Override
    public void goProtectBattery(Context context) {
        try {
            // Tries the power permission page first, then the SmartBGActivity that goLauncherSelf
            // tries first.
            ComponentName compComponentName = ComponentName.unflattenFromString("com.meizu.safe/.powerui.PowerAppPermissionActivity");
            goToComponentName(context, compComponentName);

        } catch (Exception e) {
            try {
                ComponentName compComponentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity");
                goToComponentName(context, compComponentName);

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
