/*
 * Opens pages in the com.miui security center and power keeper packages. goLauncherSelf makes up
 * to three launch attempts before it throws NullPointerException. goProtectBattery has no fallback
 * of its own, so its failure goes straight to the helper, which opens Settings.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class XiaoMiPhone extends BasePhone {

    /**
     * All four prefixes are tested case-sensitively against the trimmed brand. NAME3 alone matches
     * any brand starting with "MI".
     */
    public static final String NAME = "Xiaomi";

    public static final String NAME1 = "Redmi";

    public static final String NAME2 = "miui";

    public static final String NAME3 = "MI";

    public XiaoMiPhone(String name) {
        super(name);
    }


    @Override
    public void goLauncherSelf(Context context) {
        try {
            // All three attempts target the same AutoStartManagementActivity. The last one builds
            // the component with the two-argument constructor and uses its own intent.
            goToComponentName(context, ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart" +
                    ".AutoStartManagementActivity"));
        } catch (Exception e) {

            try {
                goToComponentName(context, ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart" +
                        ".AutoStartManagementActivity"));
            } catch (Exception e1) {

                Intent intent = new Intent();
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter" +
                            ".autostart.AutoStartManagementActivity"));
                    context.startActivity(intent);
                } catch (Exception e2) {

                    throw new NullPointerException();
                }
            }
        }
    }

    @Override
    public void goProtectBattery(Context context) {
        goToComponentName(context, ComponentName.unflattenFromString("com.miui.powerkeeper/.ui" +
                ".HiddenAppsContainerManagementActivity"));

    }

    @Override
    public int getLauncherContent() {
        return 0;
    }
}
