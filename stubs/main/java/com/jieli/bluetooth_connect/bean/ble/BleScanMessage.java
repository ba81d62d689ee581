// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.bean.ble;

/**
 * What a scan result told besides the device.
 */
public class BleScanMessage {
    private final int rssi;

    public BleScanMessage(int rssi) {
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }
}
