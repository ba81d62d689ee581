// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothGatt;

/**
 * BLE link events handed on by the in-tree callback classes.
 */
public interface OnBtBleListener {
    void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status);
}
