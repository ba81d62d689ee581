// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.device.BatteryInfo;

/**
 * Watch-wide events; override what is needed. Called on the main thread.
 */
public abstract class OnWatchCallback {

    /**
     * After each connect: 0 once the watch has answered INFO, otherwise the error code.
     */
    public void onWatchSystemInit(int status) {
    }

    public void onWatchSystemException(BluetoothDevice device, int errorCode) {
    }

    public void onBatteryInfo(BluetoothDevice device, BatteryInfo batteryInfo) {
    }
}
