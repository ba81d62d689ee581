/*
 * Asks the HTTP API, through the shared Retrofit factory, for app version information and hands
 * the parsed AppInfoBean to an OnLoadDataListener. The request is composed with the base model's
 * setThread transformer. A GeneralObserver then maps success, code error and failure to the
 * matching listener methods, and each of these is skipped when the listener is null.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dordetec.smart.bean.AppInfoBean;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseAboutModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;

public class AboutModel extends BaseModel implements IBaseAboutModel {

    public AboutModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void checkAppVersion(Context context, OnLoadDataListener<AppInfoBean> callback) {

        // Both request arguments are fixed literals, so only the context and the listener vary
        // between calls.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .checkAppVersion("1001", 26)
                .compose(setThread())
                .subscribe(new GeneralObserver<AppInfoBean>(context, true) {

                    @Override
                    public void onSuccess(AppInfoBean appInfoBean) {
                        if (callback != null) {
                            callback.onSuccess(appInfoBean);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity t) {
                        // The base handling of a code error runs first, then the listener receives
                        // the same entity.
                        super.onCodeError(t);
                        if (callback != null) {
                            callback.onCodeError(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        // The throwable and the network flag are dropped, so the listener only
                        // learns that the call failed.
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }
}
