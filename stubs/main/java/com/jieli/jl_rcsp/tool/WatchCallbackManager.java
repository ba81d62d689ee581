// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.device.BatteryInfo;

public class WatchCallbackManager {

    /**
     * One event to hand to a watch callback.
     */
    public interface WatchCallbackImpl {
        void onCallback(OnWatchCallback callback);
    }

    /**
     * Hands a battery report to the callback.
     */
    public static void d(BluetoothDevice device, BatteryInfo batteryInfo, OnWatchCallback callback) {
        callback.onBatteryInfo(device, batteryInfo);
    }
}
