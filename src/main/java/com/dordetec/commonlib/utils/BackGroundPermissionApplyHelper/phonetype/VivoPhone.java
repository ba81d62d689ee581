package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * @title VIVO
 */
public class VivoPhone extends BasePhone {

    public VivoPhone(String name) {
        super(name);
    }

    @Override
    public void goLauncherSelf(Context context) {
        // The background-start manager of newer systems is tried first, then the i Manager
        // (com.iqoo.secure) white list of older ones. A NullPointerException follows when both
        // fail, so the helper falls back to the common screen.
        try {
            goToComponentName(context, ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity" +
                    ".BgStartUpManagerActivity"));
        } catch (Exception e) {
            try {
                goToComponentName(context, ComponentName.unflattenFromString("com.iqoo.secure/.ui.phoneoptimize" +
                        ".BgStartUpManager"));
            } catch (Exception e1) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void goProtectBattery(Context context) {
        // No catch, so a failure goes straight to the helper's fallback.
        goToComponentName(context, ComponentName.unflattenFromString("com.iqoo.powersaving/.PowerSavingManagerActivity"));
    }

    @Override
    public int getLauncherContent() {
        return 0;
    }
}
