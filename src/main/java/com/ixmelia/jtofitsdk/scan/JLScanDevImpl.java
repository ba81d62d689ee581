/*
 * Wraps the vendor BluetoothManager's scanning. The constructor registers an event callback and at
 * once starts a device scan. Discovered devices whose names contain "JT09" are wrapped as
 * JToBleDevice and passed to OnScanDevListener.onJLScanDev, and the end of any scan is reported to
 * an optional OnBlueScanCompleteListener. startScan and stopScan then run BLE scans through the
 * same manager and callback.
 */
package com.ixmelia.jtofitsdk.scan;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.OnBlueScanCompleteListener;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * Ble 搜索设备
 */
public class JLScanDevImpl {
    private final String TAG = "JLScanDevImpl";

    /**
     * Holds the last discovered device; it is overwritten on every discovery, whether or not that
     * device passes the name filter.
     */
    private JToBleDevice myBleDevice;
    private BluetoothManager bluetoothManager;
    private OnScanDevListener onScanDevListener;
    private OnBlueScanCompleteListener onBlueScanCompleteListener;
    private BluetoothEventCallback eventCallback;
    /**
     * 16 000 ms, read when a scan starts, so changing it later affects only later startScan calls
     * and not the scan the constructor starts.
     */
    public long scanDuration = 16 * 1000;

    public JLScanDevImpl(OnScanDevListener onScanDevListener, BluetoothManager bluetoothManager) {
        this.onScanDevListener = onScanDevListener;
        this.bluetoothManager = bluetoothManager;
        setScanListener();
    }

    private void setScanListener() {
        eventCallback = new BluetoothEventCallback() {
            @Override
            public void onDiscovery(BluetoothDevice device, BleScanMessage bleMessage) {
                myBleDevice = new JToBleDevice(device, null, device.getName(), bleMessage.getRssi());
                if (onScanDevListener != null) {
                    JToLog.i(TAG, "未过滤MAC:" + device.getAddress() + " 未过滤name:" + device.getName());
                    if (!TextUtils.isEmpty(device.getName())) {
                        // Only names containing "JT09" reach the listener; all other devices are
                        // logged above and dropped.
                        if (device.getName().contains("JT09")) {
                            onScanDevListener.onJLScanDev(myBleDevice);
                        }
                    }
                }
            }

            @Override
            public void onDiscoveryStatus(boolean ble, boolean start) {
                // Reports the end of both BLE and classic scans, since the ble flag is not
                // checked.
                if (!start) {//扫描结束
                    // 通知结束扫描 设备后链接
                    if (onBlueScanCompleteListener != null) {
                        onBlueScanCompleteListener.onBlueScanComplete();
                    }
                }
            }

            @Override
            public void onShowDialog(BluetoothDevice device, BleScanMessage bleMessage) {
                JToLog.i(TAG, device.toString());
            }
        };
        bluetoothManager.registerBluetoothCallback(eventCallback);
        // Scanning starts at construction, so discoveries and a scan end can arrive before
        // setScanCompleteListener is called.
        bluetoothManager.startDeviceScan(0, scanDuration);
    }

    public void startScan() {
        bluetoothManager.startBLEScan(scanDuration);
    }

    public void stopScan() {
        bluetoothManager.stopBLEScan();
    }

    public void setScanCompleteListener(OnBlueScanCompleteListener onBlueScanCompleteListener) {
        this.onBlueScanCompleteListener = onBlueScanCompleteListener;
    }
}
