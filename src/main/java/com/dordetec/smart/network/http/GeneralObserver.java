package com.dordetec.smart.network.http;

import android.content.Context;
import android.text.TextUtils;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.network.config.BaseEntity;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Subscribes to a request's Observable<BaseEntity<T>> and unwraps it: a success code gives
 * onSuccess(data), any other code gives onCodeError(entity), a thrown error gives onFailure. With
 * showDialog and a context the loading dialog is shown from subscribe until the request ends.
 */
public abstract class GeneralObserver<T> implements Observer<BaseEntity<T>> {

    private final Context context;
    private final boolean showDialog;

    public GeneralObserver(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    public abstract void onSuccess(T data);

    /**
     * The server answered with a code other than success; its message is shown, or a generic
     * server error when it sent none.
     */
    public void onCodeError(BaseEntity<T> entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getMessage())) {
            ToastUtil.show(entity.getMessage());
        } else {
            ToastUtil.show(R.string.server_exception);
        }
    }

    /**
     * The request failed. isNetWorkError is true when the server could not be reached or answered
     * with an HTTP error status, false when the reply could not be read.
     */
    public void onFailure(Throwable e, boolean isNetWorkError) {
        ToastUtil.show(isNetWorkError ? R.string.net_work_error : R.string.server_exception);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog && context != null) {
            FitLoader.showLoading(context);
        }
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        if (entity.isSuccess()) {
            onSuccess(entity.getData());
        } else {
            onCodeError(entity);
        }
    }

    @Override
    public void onError(Throwable e) {
        stopLoading();
        onFailure(e, e instanceof IOException || e instanceof HttpException);
    }

    @Override
    public void onComplete() {
        stopLoading();
    }

    private void stopLoading() {
        if (showDialog && context != null) {
            FitLoader.stopLoading(context);
        }
    }
}
