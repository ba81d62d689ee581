package com.dordetec.commonlib.listener;

import io.reactivex.ObservableEmitter;

/**
 * Work for RXJavaUtils.backProcessor: subscribe runs on an io thread and emits results; onNext and
 * onError are called on the main thread.
 */
public interface OnRxJavaBackProcessorListenter<T> {

    void subscribe(ObservableEmitter<T> emitter);

    void onNext(T t);

    /**
     * An exception thrown by subscribe ends up here. Ignored unless overridden.
     */
    default void onError(Throwable e) {
    }
}
