/*
 * Opens startup permission pages and the power usage summary. goLauncherSelf tries two components
 * in order. goProtectBattery uses the standard ACTION_POWER_USAGE_SUMMARY action. Each throws
 * NullPointerException on failure so the helper opens Settings.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * @title OPPO
 */
public class OppoPhone extends BasePhone {

    /**
     * Compared case-sensitively as a prefix. A brand or manufacturer equal to "oppo" in any case
     * also selects this class.
     */
    public static final String NAME = "OPPO";


    public OppoPhone(String name) {
        super(name);
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {
            // This candidate names a fully qualified class after the slash. The next one uses the
            // leading-dot form, which is relative to its package.
            ComponentName compComponentName = ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.privacypermissionsentry" +
                    ".PermissionTopActivity");
            goToComponentName(context, compComponentName);


        } catch (Exception e) {
            try {
                ComponentName compComponentName = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
                goToComponentName(context, compComponentName);

            } catch (Exception e1) {

                throw new NullPointerException();

            }
        }
    }

    @Override
    public void goProtectBattery(Context context) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY
        );
        // resolveActivity avoids ActivityNotFoundException. When nothing resolves, a
        // NullPointerException tells the helper to fall back to Settings.
        if (context.getPackageManager()
                .resolveActivity(intent, 0) != null) { // 系统中存在该activity时才跳转
            context.startActivity(intent);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public int getLauncherContent() {
        return 0;
    }
}
