// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;

public class BluetoothEventCbManager {

    /**
     * Hands new connection parameters to the callback.
     */
    public static void u(BluetoothGatt gatt, int interval, int latency, int timeout, int status,
                         IBluetoothEventCallback callback) {
        callback.onConnectionUpdated(gatt, interval, latency, timeout, status);
    }

    /**
     * Hands a device's service UUIDs to the callback.
     */
    public static void w(BluetoothDevice device, ParcelUuid[] uuids, IBluetoothEventCallback callback) {
        callback.onDeviceUuids(device, uuids);
    }

    /**
     * Hands an error to the callback.
     */
    public static void o(ErrorInfo error, IBluetoothEventCallback callback) {
        callback.onError(error);
    }
}
