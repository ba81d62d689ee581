// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.model;

/**
 * OTA settings. BluetoothOTAManager uses the firmware path and the MTU (until the link reports
 * one); the other settings are kept for the app to read back.
 */
public class BluetoothOTAConfigure {
    private int priority;
    private boolean useAuthDevice;
    private boolean needChangeMtu;
    private int mtu = 20;
    private boolean useReconnect;
    private String firmwareFilePath;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    public BluetoothOTAConfigure setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) {
        this.useAuthDevice = useAuthDevice;
        return this;
    }

    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) {
        this.needChangeMtu = needChangeMtu;
        return this;
    }

    public BluetoothOTAConfigure setMtu(int mtu) {
        this.mtu = mtu;
        return this;
    }

    public int getMtu() {
        return mtu;
    }

    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) {
        this.useReconnect = useReconnect;
        return this;
    }

    public boolean isUseReconnect() {
        return useReconnect;
    }

    public void setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
    }

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }

    @Override
    public String toString() {
        return "BluetoothOTAConfigure{priority=" + priority + ", useAuthDevice=" + useAuthDevice
                + ", needChangeMtu=" + needChangeMtu + ", mtu=" + mtu + ", useReconnect=" + useReconnect
                + ", firmwareFilePath=" + firmwareFilePath + "}";
    }
}
