/*
 * Callback fired when a Bluetooth scan finishes.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

public interface OnBlueScanCompleteListener {

    /**
     * 当蓝牙扫描完成
     */
    public  void onBlueScanComplete();
}
