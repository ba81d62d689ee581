// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;

/**
 * Link events. BluetoothManager raises the discovery events; the others are handed on by the
 * in-tree callback classes.
 */
public interface IBluetoothEventCallback {

    /**
     * ble: a BLE scan; start: true when it begins, false when it ends.
     */
    void onDiscoveryStatus(boolean ble, boolean start);

    void onDiscovery(BluetoothDevice device, BleScanMessage bleScanMessage);

    void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage);

    void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status);

    void onDeviceUuids(BluetoothDevice device, ParcelUuid[] uuids);

    void onError(ErrorInfo error);
}
