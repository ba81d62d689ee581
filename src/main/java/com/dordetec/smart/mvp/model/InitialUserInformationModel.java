/*
 * Registers a new user on the server from the fields of a UserInfoBean and reports the outcome to
 * an OnLoadDataListener. The request goes through the shared Retrofit interface with the inherited
 * thread transformer. It passes true for the observer's show flag, the same argument
 * checkOTAVersion takes from its isShow parameter. After a successful registration, the returned
 * user info goes to the listener and then AppUtils.uploadByMobileInfo is called.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseInitialUserInformationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;
import com.dordetec.smart.utils.AppUtils;

public class InitialUserInformationModel extends BaseModel implements IBaseInitialUserInformationModel {

    public InitialUserInformationModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 注册用户
     */

    @Override
    public void register(Context context, UserInfoBean userInfoBean, OnLoadDataListener<UserInfoBean> listener) {
        // Seven fields are sent in this order: unique id, user type, birth year, sex, height,
        // weight and step size.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .register(userInfoBean.getUniqueId(), userInfoBean.getUserType(), userInfoBean.getBirthYear(), userInfoBean.getSex(), userInfoBean.getHeight(), userInfoBean.getWeight(), userInfoBean.getStepSize())
                .compose(setThread())
                .subscribe(new GeneralObserver<UserInfoBean>(context, true) {
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        // Unlike checkOTAVersion, the listener receives null here rather than the
                        // error entity; the base observer's handling has already run.
                        if (null != listener)
                            listener.onCodeError(null);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        if (null != listener)
                            listener.onFailure();
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfoBeanBack) {
                        if (null != listener) {
                            listener.onSuccess(userInfoBeanBack);
                        }

                        // Runs after the listener is notified, and also runs when the listener is
                        // null.
                        AppUtils.uploadByMobileInfo();
                    }

                });
    }

}
