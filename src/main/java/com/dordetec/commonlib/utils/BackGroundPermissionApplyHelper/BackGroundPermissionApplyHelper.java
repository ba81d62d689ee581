/*
 * Picks a vendor IphoneType once, at construction, and forwards each settings-page request to it.
 * If the vendor object throws, the same request is retried on commonPhone, which opens the general
 * Settings screen. setIphoneType can replace the detected type at any time.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper;

import android.content.Context;

import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.CommonPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.IphoneType;

public class BackGroundPermissionApplyHelper {

    public IphoneType mIphoneType;

    /**
     * Fallback target for both goto methods. Its name is set from UN_PROCESS.
     */
    public IphoneType commonPhone = new CommonPhone(ObtainPhoneTypeUtils.UN_PROCESS);


    public BackGroundPermissionApplyHelper() {
        mIphoneType = ObtainPhoneTypeUtils.getPhoneType();
    }


    public IphoneType getIphoneType() {
        return mIphoneType;
    }

    public String getPhoneName() {
        return mIphoneType.getName();
    }

    public void gotoBatteryProtect(Context context) {
        try {
            mIphoneType.goProtectBattery(context);
        } catch (Exception e) {
            commonPhone.goProtectBattery(context);
        }
    }

    public void gotoLauncherSelf(Context context) {
        try {
            mIphoneType.goLauncherSelf(context);
        } catch (Exception e) {
            commonPhone.goLauncherSelf(context);
        }
    }

    public void setIphoneType(IphoneType iphoneType) {
        mIphoneType = iphoneType;
    }
}
