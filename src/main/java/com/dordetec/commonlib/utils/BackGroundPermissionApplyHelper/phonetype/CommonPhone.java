/*
 * Used for unrecognized vendors, and by the helper when a vendor type throws. Both navigation
 * methods open the general Settings screen and swallow any exception, so neither passes a failure
 * back to the helper.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 描述 : 非以上厂商的对象
 */
public class CommonPhone extends BasePhone {

    public CommonPhone(String name) {
        super(name);
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {
            Intent intentSetting = new Intent(Settings.ACTION_SETTINGS);
            intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentSetting);
        } catch (Exception e) {

        }
    }

    @Override
    public void goProtectBattery(Context context) {
        try {
            Intent intentSetting = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intentSetting);
        } catch (Exception e) {

        }
    }

    @Override
    public int getLauncherContent() {
        // TEXT_EMPTY (-1) sets this apart from the 0 that every vendor type returns.
        return TEXT_EMPTY;
    }
}
