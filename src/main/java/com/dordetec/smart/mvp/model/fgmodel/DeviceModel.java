/*
 * Fetches the user's watch-face list from the server. The default dial numbers from the device's
 * dial info are serialized to JSON and posted through the HTTP interface, along with the stored
 * project number and the liveData string. The parsed result comes back through an
 * OnLoadDataListener. The request runs on the threads chosen by the base model's setThread
 * transformer, and each observer outcome maps to one listener method.
 */
package com.dordetec.smart.mvp.model.fgmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseDeviceModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceModel extends BaseModel implements IBaseDeviceModel {

    /**
     * One serializer is created in the constructor and reused to build every request body.
     */
    private Gson gson;

    public DeviceModel(@NonNull Application application) {
        super(application);
        gson = new Gson();
    }

    @Override
    public void getMyDialList(JTo_DATA_TYPE_DIALINFO dialData, String liveData, OnLoadDataListener<MyDialBean> callback) {
        // A null default-number list is replaced with an empty list, so the posted body is "[]"
        // rather than "null".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(dialData.getDefaultDialNumbers() == null ? new ArrayList<>() : dialData.getDefaultDialNumbers()));

        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getMyDialListV2(CEBlueSharedPreference.getInstance().getProjectNumber(), requestBody, liveData)
                .compose(setThread())
                .subscribe(new GeneralObserver(null,false) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetworkError) {
                        // The callback is optional, so a null listener just drops the outcome.
                        if(callback!=null){
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if(callback!=null){
                            // The base observer handles the entity first, but the listener gets
                            // null instead of the server entity.
                            callback.onCodeError(null);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cast expects the observer to deliver a MyDialBean for this endpoint.
                        MyDialBean myDialBean = (MyDialBean) data;
                        if(callback!=null){
                            callback.onSuccess(myDialBean);
                        }
                    }
                });

    }

}
