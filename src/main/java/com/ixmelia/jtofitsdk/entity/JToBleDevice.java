package com.ixmelia.jtofitsdk.entity;

import android.bluetooth.BluetoothDevice;

/**
 * 描述: 扫描到的手表, with the manufacturer info from its advertisement and the signal strength
 * of the sighting that added it. The JL scan passes a null info.
 */
public class JToBleDevice {

    private final BluetoothDevice bluetoothDevice;
    private final JToManufacturerInfo manufacturerInfo;
    private final String name;
    private final int rssi;

    public JToBleDevice(BluetoothDevice bluetoothDevice, JToManufacturerInfo manufacturerInfo, String name, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.manufacturerInfo = manufacturerInfo;
        this.name = name;
        this.rssi = rssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }
}
