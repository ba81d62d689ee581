package com.dordetec.commonlib.listener;

/**
 * Tick of RXJavaUtils.rxStartRollPolling, called on the main thread once per period.
 */
public interface OnRxJavaRollPollingListenter {

    void onRollPolling();
}
