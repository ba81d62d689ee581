// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.BatteryInfo;

public class RcspEventListenerManager {

    /**
     * Hands a battery report to the listener.
     */
    public static void A(BluetoothDevice device, BatteryInfo batteryInfo, OnRcspEventListener listener) {
        listener.onBatteryInfo(device, batteryInfo);
    }
}
