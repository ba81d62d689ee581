/*
 * Drives connecting to, disconnecting from and rescanning for the saved device over BLE on behalf
 * of a device proxy. It registers itself as the link's connection-state listener and forwards
 * every state change to the proxy. On a disconnect, when an address is remembered and Bluetooth is
 * on, it asks the proxy to reconnect. Rescans end in scanListener, which connects once a result
 * matches the saved device name, or the saved address for results without a name. connect, the
 * rescan methods and setBlueAddress set the remembered blueAddress, and disConnect clears it.
 */
package com.ixmelia.jtofitsdk.proxy;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.bluetooth.BaseJToBlueTooth;
import com.ixmelia.jtofitsdk.bluetooth.JToBlueTooth_5;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.scan.JToScanDevImpl;
import com.ixmelia.jtofitsdk.scan.OnScanDevListener;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.List;

/***
 * 蓝牙连接设备
 */
public class JToConnectDevice implements BaseJToBlueTooth.OnBlueToothConnectStateChangeListen {
    private final String TAG = "JToConnectDevice";
    private Context context;
    private BaseJToDevProxy jToDevProxy;

    private JToScanDevImpl jToScanDev;//SDK 本身扫描设备
    private JToBlueTooth_5 jToBlueTooth;//SDK 设备管理,蓝牙连接
    /**
     * In-memory address for this session. It is null until first set and empty after disConnect,
     * and only a non-empty value lets a state-0 callback trigger reConnectDev.
     */
    private String blueAddress;                // 蓝牙地址
    /**
     * Set only through setCurrentConnectState. connect checks this field, while
     * getCurrentConnectState reads the stored status instead, so the two can differ.
     */
    private int currentConnectState;                //蓝牙连接状态
    private static Handler handler = new Handler(Looper.getMainLooper());

    public JToConnectDevice(Context context, JToDevProxy jToDevProxy, JToBlueTooth_5 jToBlueTooth) {
        this.context = context;
        this.jToDevProxy = jToDevProxy;
        this.jToBlueTooth = jToBlueTooth;
        // Once registered, every state change from the link reaches onBlueToothConnectStateChange.
        jToBlueTooth.setBlueStateChangeListen(this);
        // scanListener is a field initializer, which Java runs before the constructor body, so it
        // is already non-null when handed to the scanner.
        jToScanDev = new JToScanDevImpl(context, scanListener);
    }

    /**
     * 扫描监听器
     */
    public OnScanDevListener scanListener = new OnScanDevListener() {
        @Override
        public void onJLScanDev(JToBleDevice entity) {

        }

        @Override
        public void onScanComplete(boolean timeOut) {
            // Only a timed-out scan is reported to the proxy, as state 0 (disconnected); a scan
            // that ends any other way reports nothing.
            if(timeOut)
                getDevProxy(JToConnectDevice.this).blueToothConnectStateChange(0);
        }

        @Override
        public void onScanDev(int sourceHandlerType, ScanResult result, List<JToBleDevice> arrayList, JToBleDevice entity) {
            // Results that carry a device name are matched by name only, and a named device with a
            // different name is ignored without logging. The address branch below is reached only
            // for a null result, a null device or an empty name.
            if(result!=null&&result.getDevice()!=null&&!TextUtils.isEmpty(result.getDevice().getName())){
                if(result.getDevice().getName().equals(CEBlueSharedPreference.getInstance().getDeviceName())){
                    JToLog.e(TAG,"扫描到要回连的设备："+ result.getDevice().getAddress()+"  "+result.getDevice().getName());
                    // Unlike the address branch below, only the SDK scanner is stopped here, not
                    // the JToBluetoothHelper scan.
                    getScanDev(JToConnectDevice.this).stopScan();
                    connect(result.getDevice().getAddress());
                }
            }else {
                if(result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getAddress())
                        && (result.getDevice().getAddress().equals(CEBlueSharedPreference.getInstance().getDevAddress()))){
                    JToLog.e(TAG,"扫描到要回连的设备："+ result.getDevice().getAddress()+"  "+result.getDevice().getName());
                    getScanDev(JToConnectDevice.this).stopScan();
                    JToBluetoothHelper.getInstance().stopScan();
                    connect(result.getDevice().getAddress());
                }else {
                    // With no saved address there is nothing to wait for, so both scans stop. With
                    // a saved address, a non-matching result is only logged and scanning
                    // continues.
                    if(TextUtils.isEmpty(CEBlueSharedPreference.getInstance().getDevAddress())){
                        JToLog.e(TAG,"未扫描到要回连的设备:空");
                        getScanDev(JToConnectDevice.this).stopScan();
                        JToBluetoothHelper.getInstance().stopScan();
                    }else {
                        JToLog.e(TAG,"未扫描到要回连的设备："+CEBlueSharedPreference.getInstance().getDevAddress()+":::"+(result != null && result.getDevice() != null ? result.getDevice().getAddress() : null));
                    }

                }
            }

        }

        @Override
        public void onScanError(int errorCode) {
            JToLog.e(TAG, "回连扫描出错：" + errorCode);
        }
    };


    /**
     * 获取SDK 内部扫描
     *
     * @param jToConnectDevice
     * @return
     */
    public static JToScanDevImpl getScanDev(JToConnectDevice jToConnectDevice) {
        return jToConnectDevice.jToScanDev;
    }

    public static BaseJToDevProxy getDevProxy(JToConnectDevice jToConnectDevice) {
        return jToConnectDevice.jToDevProxy;
    }

    /**
     * 取消SDK 扫描
     */
    private void unRegisterScan() {
        if (jToScanDev.isScan()) {
            jToScanDev.stopScan();
        }
    }

    /**
     * 连接设备
     *
     * @param address 蓝牙地址
     */
    public void connect(String address) {
        // With the adapter off, state 0 is reported to the proxy and no connection is attempted;
        // in JToDevProxy that report starts the reconnect timer.
        if (!jToBlueTooth.getBluetoothAdapter().isEnabled()) {
            jToDevProxy.blueToothConnectStateChange(0);
            return;
        }
        // Skipped when the in-memory state is already 2. Otherwise any running SDK scan is stopped
        // first, and the address is recorded so a later disconnect callback can reconnect to it.
        if (currentConnectState != 2) {
            JToLog.i(TAG, "开始直连");
            unRegisterScan();
            this.blueAddress = address;
            jToBlueTooth.connect(address);
        }
    }

    /***
     * 断开蓝牙
     * @param clearDev 是否清空设备
     */
    public void disConnect(boolean clearDev) {
        // The address is cleared first so a later state-0 callback finds it empty and does not ask
        // the proxy to reconnect. The catch keeps a failure here from skipping the link disconnect
        // below.
        try {
            JToLog.i(TAG, "disConnect");
            this.blueAddress = "";
            unRegisterScan();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        jToBlueTooth.disConnect(clearDev);
    }


    /**
     * 获取本次蓝牙地址
     *
     * @return
     */
    public String getBlueAddress() {
        return blueAddress;
    }

    /**
     * 获取蓝牙连接状态
     *
     * @return
     */
    public int getCurrentConnectState() {
        // Reads the status stored in the shared preference, which JToDevProxy writes on every
        // state change, not the currentConnectState field.
        return CEBlueSharedPreference.getInstance().getConnectStatus();
    }

    /**
     * 监听蓝牙连接状态
     *
     * @param connectState 蓝牙连接状态
     */
    @Override
    public void onBlueToothConnectStateChange(int connectState) {
        // The proxy is notified before the reconnect check below, so it records the new state
        // first.
        setCurrentConnectState(connectState);
        JToLog.i(TAG, "蓝牙连接状态:" + currentConnectState);
        if (currentConnectState == 0) {
            // Reconnect runs only for state 0 with a remembered address and the adapter on. For
            // example, after disConnect has emptied blueAddress, a state-0 callback only logs.
            if (!TextUtils.isEmpty(blueAddress)) {
                if (BleSystemUtils.getBluetoothAdapter(context).isEnabled()) {
                    jToDevProxy.reConnectDev();
                } else {
                    JToLog.i(TAG, "蓝牙关闭");
                }

            } else {
                JToLog.i(TAG, "蓝牙地址为空");
            }
        }
    }

    /***
     * 重新扫描设备
     * @param macAddress 设备地址
     */
    public void reScanMac(String macAddress) {
        JToLog.e(TAG,"开始重新扫描指定设备:"+macAddress);
        this.blueAddress = macAddress;
        try {
            // BluetoothAdapter.getDefaultAdapter() returns null on hardware without Bluetooth; the
            // resulting exception is caught and printed, as is any other failure while scanning.
            if (BluetoothAdapter.getDefaultAdapter().isEnabled() && !TextUtils.isEmpty(blueAddress)) {
                jToScanDev.stopScan();
                // Unlike reStartScan, the scan is stopped unconditionally and the scanner is given
                // the target address.
                jToScanDev.reScanMac(macAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /***
     * 重新扫描设备
     * @param macAddress 设备地址
     */
    public void reStartScan(String macAddress) {
        JToLog.e(TAG,"开始重新扫描设备:"+macAddress);
        this.blueAddress = macAddress;
        try {
            if (BluetoothAdapter.getDefaultAdapter().isEnabled() && !TextUtils.isEmpty(blueAddress)) {
                if (jToScanDev.isScan()) {
                    jToScanDev.stopScan();
                }
                // The scanner is not given the address here; matching happens in scanListener
                // against the saved name and address.
                jToScanDev.reStartScan();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setBlueAddress(String blueAddress) {
        this.blueAddress = blueAddress;
        // Also persisted, and JToDevProxy.reConnectDev prefers the stored address over this field.
        CEBlueSharedPreference.getInstance().setDevAddress(this.blueAddress);
    }

    /**
     * 设置蓝牙连接状态
     *
     * @param currentConnectState 蓝牙连接状态
     */
    public void setCurrentConnectState(int currentConnectState) {
        this.currentConnectState = currentConnectState;
        // Forwards every state to the proxy, including repeats of the same value.
        jToDevProxy.blueToothConnectStateChange(currentConnectState);
    }
}
