/*
 * Contract for every vendor type: a name, two navigation methods that vendor implementations fail
 * by throwing, and a description value.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype;

import android.content.Context;

public interface IphoneType {

    /**
     * 获取厂商名称
     */
    public String getName();

    /**
     * 跳转到后台管理界面
     */
    public void goLauncherSelf(Context context);

    /**
     * 跳转至电池管理页面
     */
    public void goProtectBattery(Context context);

    /**
     * 跳转到后台管理界面对应的说明内容
     */
    public int getLauncherContent();
}
