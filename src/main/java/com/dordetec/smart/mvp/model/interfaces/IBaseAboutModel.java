/*
 * Contract for checking the app version, with an AppInfoBean returned through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

import com.dordetec.smart.bean.AppInfoBean;

public interface IBaseAboutModel {

    void checkAppVersion(Context viewContext,OnLoadDataListener<AppInfoBean> callback);
}
