// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds watches with Android's BLE scanner: each result goes to onDiscovery, and
 * onDiscoveryStatus(true, true/false) marks the start and end of a scan (a scan that cannot start,
 * because Bluetooth is off, only reports the end). Scans only; it does not connect.
 */
public class BluetoothManager {
    private final Context context;
    private BluetoothOption option;
    private final List<BluetoothEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTimeout = this::stopBLEScan;
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleScanMessage message = new BleScanMessage(result.getRssi());
            for (BluetoothEventCallback callback : callbacks) {
                callback.onDiscovery(result.getDevice(), message);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            handler.removeCallbacks(scanTimeout);
            scanner = null;
            notifyStatus(false);
        }
    };

    public BluetoothManager(Context context, BluetoothOption option) {
        this.context = context.getApplicationContext();
        this.option = option;
    }

    public BluetoothOption getBluetoothOption() {
        return option;
    }

    public void setBluetoothOption(BluetoothOption option) {
        this.option = option;
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Scans for timeoutMs milliseconds; a scan already running is ended first.
     */
    public void startBLEScan(long timeoutMs) {
        stopBLEScan();
        android.bluetooth.BluetoothManager system =
                (android.bluetooth.BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = system == null ? null : system.getAdapter();
        BluetoothLeScanner leScanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            notifyStatus(false);
            return;
        }
        scanner = leScanner;
        leScanner.startScan(null, new ScanSettings.Builder().setScanMode(option.getBleScanMode()).build(), scanCallback);
        notifyStatus(true);
        handler.postDelayed(scanTimeout, timeoutMs);
    }

    /**
     * The watch is a BLE device, so every scan type is a BLE scan here.
     */
    public void startDeviceScan(int type, long timeoutMs) {
        startBLEScan(timeoutMs);
    }

    public void stopBLEScan() {
        if (scanner == null) {
            return;
        }
        handler.removeCallbacks(scanTimeout);
        scanner.stopScan(scanCallback);
        scanner = null;
        notifyStatus(false);
    }

    private void notifyStatus(boolean start) {
        for (BluetoothEventCallback callback : callbacks) {
            callback.onDiscoveryStatus(true, start);
        }
    }
}
