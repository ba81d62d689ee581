package com.dordetec.gpsmapsport.listenters;

import io.reactivex.ObservableEmitter;

/**
 * Work for RXJavaUtils.backProcessor: subscribe runs on a background thread and emits results,
 * onNext and onError are called on the main thread.
 */
public interface OnRxJavaBackProcessorListenter {

    void subscribe(ObservableEmitter<Object> emitter);

    void onNext(Object object);

    void onError(Throwable throwable);
}
