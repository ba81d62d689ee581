/*
 * Fetches the list of downloadable dials from the HTTP API and downloads a chosen dial file to
 * local storage, reporting both results through OnLoadDataListener callbacks. The list request
 * goes through the Retrofit factory and a GeneralObserver. The download runs inside a background
 * processor whose emitter is driven by the DownloadFileUtil listener, while FitLoader shows a
 * loading indicator around it.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.Constants;
import com.dordetec.commonlib.listener.OnDownLoadListener;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DownloadFileUtil;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseDialLibraryModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

public class DialLibraryModel extends BaseModel implements IBaseDialLibraryModel {

    /**
     * Target path of the latest download, read from Constants in subscribe just before each
     * transfer starts.
     */
    private String dialPath;

    public DialLibraryModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getDialLibList(Context context, boolean showDialog, int index, OnLoadDataListener<List<DialLibraryBean>> callback) {
        // index is passed straight to the request, and the second argument is a fixed literal.
        // showDialog is forwarded to GeneralObserver unchanged, whereas AboutModel always passes
        // true.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getDialLibList(index, "L9A-101S00001")
                .compose(setThread())
                .subscribe(new GeneralObserver<List<DialLibraryBean>>(context, showDialog) {

                    @Override
                    public void onSuccess(List<DialLibraryBean> list) {
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity t) {
                        // The base code-error handling runs before the listener is told.
                        super.onCodeError(t);
                        if (callback != null) {
                            callback.onCodeError(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        // The listener cannot tell network failures apart from other failures.
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    @Override
    public void downloadChoiceFile(Context context, DialLibraryBean beanByPosition, OnLoadDataListener<File> callback) {
        // A null bean returns at once, with no loading indicator and no listener call.
        if (beanByPosition == null) {
            return;
        }
        // The loading indicator is shown before the background work starts. In this method
        // stopLoading is called on the download error path and when the file is delivered.
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                dialPath = Constants.FILEPATH.getDialFilePath();
                // The emitter is captured by this download listener, so the File or the error is
                // emitted from DownloadFileUtil callbacks rather than directly in subscribe.
                DownloadFileUtil.execute(beanByPosition.getFileUrl(), dialPath, false, new OnDownLoadListener() {
                    // Progress updates are ignored.
                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                    }

                    @Override
                    public void onSuccess(File t) {
                        emitter.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) {
                        FitLoader.stopLoading(context);
                        emitter.onError(e);
                    }
                });
            }

            @Override
            public void onNext(File file) {
                // The listener is called only after the indicator is cleared.
                FitLoader.stopLoading(context);
                if (callback != null) {
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The listener receives onFailure without the throwable.
                if (callback != null) {
                    callback.onFailure();
                }
            }

        });
    }
}
