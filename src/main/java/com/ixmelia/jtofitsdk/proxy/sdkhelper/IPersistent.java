/*
 * Declares the persisted SDK state: the bound device address, the per-app push message list held
 * as a list of HashMap entries, and the push settings, which are delivered through a listener
 * callback rather than returned.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;

import com.ixmelia.jtofitsdk.proxy.interfaces.OnPushAppListListener;

import java.util.HashMap;
import java.util.List;

public interface IPersistent {
    /**
     * 获取消息推送信息
     */
     String getAppDevicePushMessage();

    /**
     * 获取设备地址
     */
     String getBlueAddress();

    /**
     * 加载保存的app列表
     *
     * @param context
     */
     List<HashMap> loadPushAppList(Context context);

    /**
     * 获取setting中设置到sdk的信息
     *
     * @param listener
     */
     void getSdkPushSetting(Context context, OnPushAppListListener listener);

    /**
     * 保存或者更新消息推送信息
     *
     * @param stringArrayList
     */
     void setAppDevicePushMessage(List<HashMap> stringArrayList);

    /**
     * 设置设备地址
     *
     * @param addr
     */
     void setBlueAddress(String addr);

    /**
     * loadPushAppList and getSdkPushSetting also take a Context of their own, while the remaining
     * methods take none.
     */
    void setContext(Context context);
}
