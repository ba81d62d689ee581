/*
 * Shared base for the vendor types. It stores the name given by the detector and provides
 * goToComponentName, which launches an explicit component and lets any launch failure propagate so
 * a subclass can try its next candidate.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 描述 : 最基础的手机类型
 */
public abstract class BasePhone implements IphoneType {

    public String name;
    public static final int TEXT_EMPTY = -1;

    public BasePhone(String name) {
        this.name = name;
    }


    @Override
    public String getName() {
        return name;
    }

    public void goToComponentName(Context context,ComponentName componentName) {
        Intent intent = new Intent();
        // NEW_TASK lets the launch work from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(componentName);
        context.startActivity(intent);
    }

}
