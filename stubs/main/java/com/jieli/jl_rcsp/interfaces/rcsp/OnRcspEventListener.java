// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.device.BatteryInfo;

/**
 * Device events; only the battery report is handed on (by the in-tree callback classes).
 */
public interface OnRcspEventListener {
    void onBatteryInfo(BluetoothDevice device, BatteryInfo batteryInfo);
}
