/*
 * Runs Android BLE scans and reports devices through the base class helpers. A normal scan filters
 * on one service UUID in low-latency mode. It keeps only "JT09"-named devices with parseable
 * manufacturer data, dedups them by MAC in a list sorted with BleSystemUtils.comparator, and
 * passes the whole list on each new find. A rescan, set up by reStartScan or reScanMac, skips that
 * filtering and forwards every raw result. Each start arms a 30 s main-thread timeout that stops
 * the scan and reports completion, and stopScan cancels it.
 */
package com.ixmelia.jtofitsdk.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;
import com.ixmelia.jtofitsdk.entity.JToManufacturerInfo;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Ble 搜索设备
 * 需要启动扫描蓝牙权限
 */
public class JToScanDevImpl extends JToScanDevBase {
    private final String TAG = "JToScanDevImpl";
    private boolean isScan;             //是否正在扫描过程中
    //判断扫描是否完成
    private boolean isScanFinish = true;
    /**
     * One runnable per instance, so removeCallbacks on the shared handler cancels only this
     * scanner's pending timeout.
     */
    private ScanTimeoutRunnable scanTimeoutR = new ScanTimeoutRunnable();
    /**
     * Timeout in ms (30 s); a scan that is never stopped is ended by scanTimeoutR after this
     * delay.
     */
    private int scanTimeOut = 30000;
    private BluetoothManager manager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bleScanner;
    /**
     * Static, so all instances post to the same main-looper handler, and the timeout runs on the
     * main thread.
     */
    private static Handler timeOutHandler = new Handler(Looper.getMainLooper());


    public JToScanDevImpl(Context context, OnScanDevListener onScanDevListener) {
        super(context, onScanDevListener);
        manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        setBluetoothAdapter();
    }


    public class ScanTimeoutRunnable implements Runnable {

        private ScanTimeoutRunnable() {
        }

        /**
         * stopScan cancels the already-fired timeout and stops the platform scan, then
         * notifyScanComplete informs both listeners.
         */
        @Override
        public void run() {
            stopScan();
            notifyScanComplete();
        }
    }

    /**
     * Devices found in the current normal scan; only startScan clears it, so reStartScan and
     * reScanMac keep earlier entries.
     */
    private List<JToBleDevice> deviceList = new ArrayList<>();
    private ScanCallback bleScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            isScanFinish = true;
            // reScan chooses the path: false runs the filters and dedup below, while true hands
            // every result straight to the listener with a null list and device.
            if (!reScan) {
                filteringEquipment(callbackType, result);
            } else {
                if (onScanDevListener != null) {
                    onScanDevListener.onScanDev(callbackType, result, null, null);
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            // Only the flag is updated here; the settings below set no report delay, so results
            // arrive through onScanResult.
            isScanFinish = true;
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            isScanFinish = true;
            JToLog.e(TAG, "扫描出错：errorCode=" + errorCode);
            scanError(errorCode);
        }

    };

    /**
     * Checks run in order: non-empty name, name containing "JT09", raw scan record bytes present,
     * MAC not yet listed, and manufacturer data that JToManufacturerInfo.parse accepts. Any
     * exception, such as one from a missing scan record, is caught and the result dropped.
     */
    private void filteringEquipment(int callbackType, ScanResult result) {
        try {
            String strMac = result.getDevice().getAddress();       //过滤前MAC


            String name = result.getDevice().getName();
            JToLog.i(TAG, "未过滤MAC:" + strMac + " 未过滤name:" + name);
            if (TextUtils.isEmpty(name)) {
                return;
            }

            if (!name.contains("JT09")) {
                return;
            }
            if (result.getScanRecord().getBytes() == null) {
                return;
            }
            String devName = result.getDevice().getName();

            //已在列表中的设备不重复添加
            boolean isExsit = false;
            // Duplicates are found by MAC; a device seen again keeps its first entry and its first
            // RSSI.
            for (JToBleDevice bluetooth : deviceList) {
                if (bluetooth.getBluetoothDevice().getAddress().equals(strMac)) {
                    isExsit = true;
                }
            }
            if (isExsit) {
                return;
            }
            JToManufacturerInfo info = JToManufacturerInfo.parse(result.getScanRecord().getManufacturerSpecificData());

            // Logs the pid, service UUIDs and RSSI only when the pid is positive; the add below
            // does not depend on this check.
            if (info != null && info.pid > 0) {
                try{
                    JToLog.i("UUIDs","pdi:"+info.pid+"  Uuids:"+result.getScanRecord().getServiceUuids()+"    mac:"+strMac+" name:"+devName+" rssi:"+result.getRssi());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            //加入列表并回调
            if (info != null && devName != null) {
                JToBleDevice device = null;
                device = new JToBleDevice(result.getDevice(), info, devName, result.getRssi());

                deviceList.add(device);
                //多设备排序(信号强度)
                Collections.sort(deviceList, BleSystemUtils.comparator);
                // The full sorted list plus the new device go to the listener; for example, the
                // third distinct find passes a list of three.
                findDevList(callbackType, result, deviceList, device);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels only this instance's pending timeout; the platform scan itself keeps running.
     */
    private void endScanTimeOut() {
        if (timeOutHandler != null) {
            //移除定时结束
            timeOutHandler.removeCallbacks(scanTimeoutR);
        }
    }

    /**
     * 按服务UUID扫描蓝牙设备
     */
    @SuppressLint("MissingPermission")
    private void scanBleDevice(boolean enable) {
        // Refreshes bleScanner from the adapter; it is null while Bluetooth is off, and then
        // neither start nor stop is attempted.
        if (bluetoothAdapter == null || (bleScanner = bluetoothAdapter.getBluetoothLeScanner()) == null) {
            return;
        }

        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        //指定扫描的uuid
        builder.setServiceUuid(null, new ParcelUuid(UUID.fromString("6800-0-0-0-0")));
        // Only advertisers of the service UUID set above match this filter.
        ScanFilter filter = builder.build();
        filters.add(filter);
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);          //扫描尽可能的快
        // Match mode and callback type exist only from API 23; older versions keep the defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        ScanSettings bleScanSettings = settingsBuilder.build();

        //开启定时结束扫描
        if (enable && bleScanner != null) {
            // The scan starts first, then the flag and the timeout; a second start replaces the
            // pending timeout instead of adding another.
            bleScanner.startScan(filters, bleScanSettings, bleScanCallback);
            setScan(true);
            startScanTimeOut();
        } else {
            // Disable path: the timeout is cancelled before the platform stop, so it cannot fire
            // later.
            endScanTimeOut();
            if (bleScanner != null) {
                bleScanner.stopScan(bleScanCallback);
            }
            setScan(false);
        }
    }

    /**
     * Uses the system service's adapter when there is one, otherwise the default adapter; either
     * may be null on hardware without Bluetooth.
     */
    private void setBluetoothAdapter() {
        if (manager == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (manager != null) {
            bluetoothAdapter = manager.getAdapter();
        }
    }


    private void setScan(boolean scan) {
        isScan = scan;
    }

    @SuppressLint("MissingPermission")
    private void stopSysScan() {
        // The flag is cleared first, so isScan reads false even if the platform stop throws.
        setScan(false);
        if (bleScanner != null) {
            try {
                JToLog.e(TAG, "停止扫描");
                // Uses the scanner cached by the last start; any exception from the platform call
                // is logged, not thrown.
                bleScanner.stopScan(bleScanCallback);
            } catch (Exception e) {
                JToLog.e(TAG, e);
            }
        }
    }

    public boolean isScan() {
        return isScan;
    }

    @Override
    public void reScanMac(String scanMac) {
        // Set before the empty check, so even an empty MAC switches later results to the
        // unfiltered rescan path.
        reScan = true;
        if(TextUtils.isEmpty(scanMac)) {
            return;
        }
        // Nothing is started when Bluetooth is off, and unlike reStartScan no stop is issued.
        if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            scanBleDevice(scanMac);
        }
    }

    @Override
    public void reStartScan() {
        reScan = true;
        if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            scanBleDevice(true);
        } else {
            // When the adapter is not on, this stops any running scan and timeout instead of
            // starting one.
            scanBleDevice(false);
        }
    }

    @Override
    public void startScan() {
        reScan = false;
        // Clearing here lets devices from an earlier scan be reported again.
        deviceList.clear();
        if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            scanBleDevice(true);
        } else {
            scanBleDevice(false);
        }
    }

    public void startScanTimeOut() {
        if (timeOutHandler != null) {
            // Removing first keeps at most one pending timeout per instance and restarts the 30 s
            // count.
            timeOutHandler.removeCallbacks(scanTimeoutR);
            //发送一次定时
            timeOutHandler.postDelayed(scanTimeoutR, scanTimeOut);
        }
    }

    @Override
    public void stopScan() {
        // Cancels the timeout before stopping; unlike the timeout path, it does not call
        // notifyScanComplete.
        isScanFinish = true;
        endScanTimeOut();
        stopSysScan();
    }

    @SuppressLint("MissingPermission")
    private void scanBleDevice(String scanMac) {
        // Callers check bluetoothAdapter first, so this only refreshes the scanner.
        if ((bleScanner = bluetoothAdapter.getBluetoothLeScanner()) == null) {
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        // The filter matches the saved device name and, below, the given MAC together.
        builder.setDeviceName(CEBlueSharedPreference.getInstance().getDeviceName());
        try {
            JToLog.e(TAG, "指定需要识别到的蓝牙设备:"+scanMac);
            // setDeviceAddress rejects a malformed MAC with IllegalArgumentException; it is caught
            // here, and the filter is then built on the name alone.
            builder.setDeviceAddress(scanMac);
        }catch(Exception e) {
            e.printStackTrace();
        }
        ScanFilter filter = builder.build();
        filters.add(filter);
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        // Low-power mode, unlike the low-latency normal scan.
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        ScanSettings bleScanSettings = settingsBuilder.build();

        try {
            // The timeout is armed before startScan, so it still fires after 30 s even if the
            // start throws.
            startScanTimeOut();
            bleScanner.startScan(filters, bleScanSettings, bleScanCallback);
            JToLog.e(TAG, "开始扫描 name:" + filter.getDeviceName() + " address=" + filter.getDeviceAddress());
            setScan(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
