// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.bean;

import android.bluetooth.le.ScanSettings;

import java.util.UUID;

/**
 * Link settings. BluetoothManager scans with bleScanMode (an Android ScanSettings scan mode); this
 * stand-in only keeps the other settings (it does not connect).
 */
public class BluetoothOption {
    private int priority;
    private boolean reconnect;
    private int bleScanStrategy;
    private int bleScanMode = ScanSettings.SCAN_MODE_BALANCED;
    private UUID bleServiceUUID;
    private UUID bleWriteUUID;
    private UUID bleNotificationUUID;
    private int mtu;
    private boolean needChangeBleMtu;
    private boolean useMultiDevice;

    public static BluetoothOption createDefaultOption() {
        return new BluetoothOption();
    }

    public BluetoothOption setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public BluetoothOption setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
        return this;
    }

    public void setBleScanStrategy(int bleScanStrategy) {
        this.bleScanStrategy = bleScanStrategy;
    }

    public void setBleScanMode(int bleScanMode) {
        this.bleScanMode = bleScanMode;
    }

    public int getBleScanMode() {
        return bleScanMode;
    }

    public void setBleUUID(UUID service, UUID write, UUID notification) {
        this.bleServiceUUID = service;
        this.bleWriteUUID = write;
        this.bleNotificationUUID = notification;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public void setNeedChangeBleMtu(boolean needChangeBleMtu) {
        this.needChangeBleMtu = needChangeBleMtu;
    }

    public void setUseMultiDevice(boolean useMultiDevice) {
        this.useMultiDevice = useMultiDevice;
    }
}
