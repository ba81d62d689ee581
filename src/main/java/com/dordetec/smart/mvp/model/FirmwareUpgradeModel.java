/*
 * Asks the server whether newer watch firmware exists, and downloads a firmware file to local
 * storage, reporting results through an OnLoadDataListener. The version check builds its request
 * from the project number, firmware version and address stored in CEBlueSharedPreference, and
 * passes error, failure and success callbacks on to the listener. The download shows a loading
 * dialog and runs DownloadFileUtil inside a background processor. It writes percentage progress
 * into the dialog's text view and closes the dialog when the file arrives. progressText is shared
 * between the download call and its progress callback, so it is set before the download starts.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.Constants;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.listener.OnDownLoadListener;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.ArithUtil;
import com.dordetec.commonlib.utils.DownloadFileUtil;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bean.WatchOtaBean;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseFirmwareUpgradeModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import io.reactivex.ObservableEmitter;

import java.io.File;

public class FirmwareUpgradeModel extends BaseModel implements IBaseFirmwareUpgradeModel {
    /**
     * Text view of the loading dialog opened by downloadOtaFile; the progress callback writes into
     * it, and each download call replaces it.
     */
    public TextView progressText;

    public FirmwareUpgradeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 检查最新固件版本
     *
     * @param context     上下文
     * @param isShow      是否显示菊花
     * @param liListeners 监听
     */
    @Override
    public void checkOTAVersion(Context context, boolean isShow, final OnLoadDataListener<WatchOtaBean> liListeners) {
        // Integer.parseInt throws NumberFormatException if the stored device version is not a
        // number, before any request is sent; thread switching comes from the inherited setThread
        // transformer.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getOtaUpdate(CEBlueSharedPreference.getInstance().getProjectNumber(), Integer.parseInt(CEBlueSharedPreference.getInstance().getDevVersion()), CEBlueSharedPreference.getInstance().getDevAddress())
                .compose(setThread())
                .subscribe(new GeneralObserver<WatchOtaBean>(context, isShow) {

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // The base observer's own error handling runs first, then the listener
                        // gets the same entity.
                        super.onCodeError(baseEntity);
                        if (null != liListeners)
                            liListeners.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        // The listener gets no detail, because the throwable and the network flag
                        // are not passed on.
                        if (null != liListeners)
                            liListeners.onFailure();
                    }

                    @Override
                    public void onSuccess(WatchOtaBean watchOtaBean) {
                        if (null != liListeners) {
                            liListeners.onSuccess(watchOtaBean);
                        }
                    }
                });
    }

    /**
     * 下载固件文件到本地文件
     *
     * @param context     上下文
     * @param path        路径
     * @param liListeners 监听返回
     */
    @Override
    public void downloadOtaFile(Context context, String path, OnLoadDataListener<File> liListeners) {
        // An empty or null path returns at once, without showing the dialog or calling the
        // listener.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The dialog is shown before the background work starts, and its text view is kept so that
        // onLoading can update it.
        progressText = FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                // The download runs inside the processor's subscribe, and its success goes through
                // the emitter, so closing the dialog and notifying the listener happen in the
                // processor's onNext.
                DownloadFileUtil.execute(path, Constants.FILEPATH.getOtaFilePath(), false, new OnDownLoadListener() {

                    @Override
                    public void onError(Throwable e, boolean isUserCancel) {
                        // A failed download closes the dialog and tells the listener.
                        FitLoader.stopLoading(context);
                        if (null != liListeners)
                            liListeners.onFailure();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isChange) {
                        // Progress is current divided by total to two decimal places, times 100,
                        // then a new line and the please-wait text; for example, 512 of 2048 bytes
                        // gives 0.25 × 100, that is 25 percent.
                        progressText.setText(ArithUtil.mul(ArithUtil.div(current, total, 2), 100.0) + "%\n" + WordUtil.getString(R.string.please_wait));
                    }

                    @Override
                    public void onSuccess(File file) {
                        emitter.onNext(file);
                    }
                });
            }

            @Override
            public void onNext(File file) {
                // The dialog is closed before the listener is told about the file.
                FitLoader.stopLoading(context);
                if (null != liListeners)
                    liListeners.onSuccess(file);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
