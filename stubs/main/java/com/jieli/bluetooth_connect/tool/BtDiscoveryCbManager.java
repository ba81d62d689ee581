// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.tool;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

public class BtDiscoveryCbManager {

    /**
     * Hands a discovery error to the listener.
     */
    public static void e(ErrorInfo error, OnBtDiscoveryListener listener) {
        listener.onDiscoveryError(error);
    }
}
