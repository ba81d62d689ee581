// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.interfaces.listener;

import com.jieli.bluetooth_connect.bean.ErrorInfo;

/**
 * Discovery events handed on by the in-tree callback classes.
 */
public interface OnBtDiscoveryListener {
    void onDiscoveryError(ErrorInfo error);
}
