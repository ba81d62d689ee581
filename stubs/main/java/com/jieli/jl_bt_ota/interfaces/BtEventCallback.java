// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

/**
 * Link events seen by the OTA manager; called on the main thread.
 */
public abstract class BtEventCallback {

    /**
     * status: 0 disconnected, 1 connected, 3 connecting (as the app passes it).
     */
    public void onConnection(BluetoothDevice device, int status) {
    }
}
