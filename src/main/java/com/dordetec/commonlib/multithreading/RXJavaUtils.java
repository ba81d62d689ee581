package com.dordetec.commonlib.multithreading;

import android.content.Context;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.listener.OnRxJavaRollPollingListenter;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Background work and timed polling on RxJava.
 */
public class RXJavaUtils {

    /**
     * Runs listener.subscribe on an io thread; everything it emits goes to onNext and an exception
     * it throws goes to onError, both on the main thread. The context is not used and may be null.
     */
    public static <T> Disposable backProcessor(Context context, final OnRxJavaBackProcessorListenter<T> listener) {
        return Observable.<T>create(emitter -> listener.subscribe(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNext, listener::onError);
    }

    /**
     * Calls listener.onRollPolling on the main thread every rollTime seconds. The first call comes
     * after one period, not at once. Dispose the result, or pass it to rxStopRollPolling, to stop.
     */
    public static Disposable rxStartRollPolling(long rollTime, final OnRxJavaRollPollingListenter listener) {
        return Observable.interval(rollTime, rollTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> listener.onRollPolling());
    }

    /**
     * Stops a polling started by rxStartRollPolling. A null or already disposed handle is ignored.
     */
    public static void rxStopRollPolling(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
