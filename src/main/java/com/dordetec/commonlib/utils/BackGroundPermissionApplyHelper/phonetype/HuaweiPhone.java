/*
 * Opens startup and battery pages in the com.huawei.systemmanager package. goLauncherSelf makes up
 * to four attempts: a fixed startup list, a component chosen by API level, an intent with only an
 * action, and a last launch that no try guards, so its exception reaches the helper.
 * goProtectBattery tries two components and wraps the final failure in a RuntimeException.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * @title 华为
 * <p>
 */
public class HuaweiPhone extends BasePhone {

    /**
     * Compared case-sensitively as a prefix; a brand or manufacturer equal to "huawei" is tested
     * separately, ignoring case.
     */
    public static final String NAME = "HUAWEI";

    public HuaweiPhone(String name) {
        super(name);
    }


    @Override
    public void goLauncherSelf(Context context) {
        try {
            ComponentName comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            // The first attempt pairs ACTION_MAIN with the explicit component. The second attempt
            // launches components without an action.
            intent.setAction(Intent.ACTION_MAIN);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The first matching API threshold from the top picks the component. 28 and up
                // gets StartupNormalAppListActivity, 26–27 gets StartupAppControlActivity, 23–25
                // gets StartupNormalAppListActivity again, and anything older gets
                // permissionmanager MainActivity. For example, SDK 27 fails the first test and
                // passes the second.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {//9.0
                    ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager" +
                            ".startupmgr.ui.StartupNormalAppListActivity");
                    intent.setComponent(componentName);
                } else if (sdk >= 26) {//8.0
                    ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity" +
                            ".StartupAppControlActivity");
                    intent.setComponent(componentName);
                } else if (sdk >= 23) {//6.0
                    ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui" +
                            ".StartupNormalAppListActivity");
                    intent.setComponent(componentName);
                } else {//其他
                    ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity");
                    intent.setComponent(componentName);
                }
                // NEW_TASK was added before the branch, so every branch's intent carries it.
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                try {

                    // This attempt sets no component, so the system resolves it by the action
                    // string. The later setAction call replaces ACTION_MAIN.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                    context.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // This last attempt sits outside any try. If it throws, the exception
                    // propagates to the helper's catch and Settings opens instead.
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName componentName = ComponentName.unflattenFromString(
                            "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity");
                    intent.setAction("android.intent.action.MAIN");
                    intent.setAction("com.android.settings.action.EXTRA_SETTINGS");
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void goProtectBattery(Context context) {
        // MainScreenActivity is tried before ProtectActivity. If both fail, the exception reaches
        // the helper, which then opens Settings.
        try {
            ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity");
            goToComponentName(context, componentName);

        } catch (Exception e) {

            try {
                ComponentName compComponentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity");
                goToComponentName(context, compComponentName);
            } catch (Exception e1) {
                throw new RuntimeException(e1);
            }

        }
    }

    @Override
    public int getLauncherContent() {
        return 0;
    }
}
