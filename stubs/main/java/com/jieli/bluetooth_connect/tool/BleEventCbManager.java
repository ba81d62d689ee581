// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

public class BleEventCbManager {

    /**
     * Hands new connection parameters to the listener.
     */
    public static void u(BluetoothGatt gatt, int interval, int latency, int timeout, int status,
                         OnBtBleListener listener) {
        listener.onConnectionUpdated(gatt, interval, latency, timeout, status);
    }
}
