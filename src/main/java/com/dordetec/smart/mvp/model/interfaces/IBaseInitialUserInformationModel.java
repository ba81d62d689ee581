/*
 * Contract for registering a user from a UserInfoBean, with the resulting UserInfoBean returned
 * through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

import com.dordetec.smart.bean.UserInfoBean;

public interface IBaseInitialUserInformationModel {
    void register(Context ctx, UserInfoBean userInfo, OnLoadDataListener<UserInfoBean> callback);
}
