package com.dordetec.gpsmapsport.gpsutils;

import android.content.Context;

import com.dordetec.gpsmapsport.listenters.OnRxJavaBackProcessorListenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work off the main thread with RxJava.
 */
public class RXJavaUtils {

    /**
     * Runs listener.subscribe on an io thread and delivers what it emits, or the error it throws,
     * to onNext / onError on the main thread. The context is not used.
     */
    public static Disposable backProcessor(Context context, final OnRxJavaBackProcessorListenter listener) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        listener.subscribe(emitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        listener.onNext(object);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable);
                    }
                });
    }
}
