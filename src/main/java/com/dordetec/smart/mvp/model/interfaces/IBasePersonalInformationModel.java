/*
 * Contract for reading the user's profile and sending changes to it; each result comes back as a
 * UserInfoBean through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

import com.dordetec.smart.bean.UserInfoBean;

public interface IBasePersonalInformationModel {
    void modifyUserInfo(Context ctx, UserInfoBean userInfo, OnLoadDataListener<UserInfoBean> callback);

    void getUserInfo(Context ctx, OnLoadDataListener<UserInfoBean> callback);
}
