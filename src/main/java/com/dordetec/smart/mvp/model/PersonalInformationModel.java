/*
 * Wraps two user-profile HTTP calls, one that fetches the user info and one that updates it, and
 * relays each outcome to an optional OnLoadDataListener. Both methods build the service from
 * RetrofitFactory, apply setThread() and subscribe a GeneralObserver. Each of its three callbacks
 * forwards to the listener only when the listener is non-null.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBasePersonalInformationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;

public class PersonalInformationModel extends BaseModel implements IBasePersonalInformationModel {
    public PersonalInformationModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The result arrives only through callback; a null callback still sends the request but drops
     * its outcome.
     */
    @Override
    public void getUserInfo(Context context,final OnLoadDataListener<UserInfoBean> callback) {
        HttpInterface httpInterface = RetrofitFactory.getInstence().API(HttpInterface.class);
        httpInterface.getUserInfo().compose(setThread()).subscribe(new GeneralObserver<UserInfoBean>(context, true) {
            @Override
            public void onCodeError(BaseEntity entity) {
                // The base handling runs first, and the listener then gets null instead of the
                // entity, so it learns only that a code error happened.
                super.onCodeError(entity);
                if (callback != null) {
                    callback.onCodeError(null);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean yes) {
                // The throwable is not passed on, because the listener's onFailure takes no
                // arguments.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (callback != null) {
                    callback.onSuccess(userInfoBean);
                }
            }
        });
    }


    /**
     * entity must be non-null, since its fields are read directly. Only birth year, sex, height,
     * weight and step size are sent, and the UserInfoBean from the response goes to onSuccess.
     */
    @Override
    public void modifyUserInfo(Context context,UserInfoBean entity, final OnLoadDataListener<UserInfoBean> callback) {
        HttpInterface httpInterface = RetrofitFactory.getInstence().API(HttpInterface.class);
        httpInterface.modifyUserInfo(entity.getBirthYear(),entity.getSex(),entity.getHeight(),entity.getWeight(),entity.getStepSize()).compose(setThread()).subscribe(new GeneralObserver<UserInfoBean>(context, true) {
            @Override
            public void onCodeError(BaseEntity entity) {
                // This parameter shadows the outer entity and refers to the response entity.
                super.onCodeError(entity);
                if (callback != null) {
                    callback.onCodeError(null);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean yes) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (callback != null) {
                    callback.onSuccess(userInfoBean);
                }
            }
        });
    }
}
