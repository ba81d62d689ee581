/*
 * Builds the SDK's Bluetooth stack on top of the bluetooth_connect library. initSDK creates one
 * device proxy, hands it to the shared Transfer and SendBlueToothData instances and to a new OTA
 * manager, starts file logging, and then configures and creates the BluetoothManager.
 * scanningDeviceInit later wraps that manager in a scanner used by startScan, stopScan and
 * setBlueScanComplete. Calls therefore need the order initSDK, then scanningDeviceInit, then
 * scanning, while connectDev goes straight to the device proxy.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;
import android.os.Handler;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.constant.BluetoothConstant;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.fileTransmission.jtoOta.JtoOTAManager;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.JLDevProxy;
import com.ixmelia.jtofitsdk.proxy.MusicControl;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevRcvDataManager;
import com.ixmelia.jtofitsdk.scan.JLScanDevImpl;
import com.ixmelia.jtofitsdk.scan.OnScanDevListener;
import com.ixmelia.jtofitsdk.utils.log.FileLogPrint;

public class JLBluetooth_SDK_Processor implements IBluetoothProcessor{

    private final String TAG = JLBluetooth_SDK_Processor.class.getSimpleName();
    private BaseJToDevProxy jlDevProxy;
    private Context context;
    private Handler blueToothHandler;
    private BluetoothManager bluetoothManager;
    private BluetoothOption bluetoothOption;
    private JLScanDevImpl jlScanDev;
    private MusicControl musicControl;
    private JtoOTAManager jtoOTAManager;

    /**
     * Reads context and bluetoothOption, so it must run after initSDK has set both; each call
     * replaces bluetoothManager with a new instance.
     */
    private void configJLSDK() {
        //是否支持连接多台设备
        bluetoothOption.setUseMultiDevice(false);
        //获取连接优先权，ble优先或者经典蓝牙优先
        int connectPriority = bluetoothOption.getPriority();
        //设置ble优先才有效
        if (connectPriority == 0) {
            bluetoothOption.setNeedChangeBleMtu(true);
            bluetoothOption.setMtu(509);
            bluetoothOption.setBleScanMode(1);
            bluetoothOption.setBleUUID(BluetoothConstant.UUID_SERVICE,
                    BluetoothConstant.UUID_WRITE,
                    BluetoothConstant.UUID_NOTIFICATION);
        }
        // The manager is constructed with reconnect off and scan strategy 1; afterwards its live
        // option becomes reconnect on with strategy 0, so the construction-time and running
        // settings differ.
        bluetoothOption.setBleScanStrategy(1);
        bluetoothOption.setReconnect(false);
        bluetoothManager = new BluetoothManager(context, bluetoothOption);

        // 管理器创建后，再为其当前配置开启重连
        BluetoothOption managerOption = bluetoothManager.getBluetoothOption();
        managerOption.setReconnect(true)
                .setBleScanStrategy(0);
        bluetoothManager.setBluetoothOption(managerOption);
    }

    @Override
    public void connectDev(String address, String name) {
        // Does nothing before initSDK, because the proxy is created there.
        if (jlDevProxy != null) {
            jlDevProxy.connectDev(address, name);
        }

    }

    @Override
    public void disConnect(boolean isDisconnect) {

    }

    @Override
    public Handler getBlueHandler() {
        return blueToothHandler;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public BaseJToDevProxy getJToDevProxy() {
        return null;
    }

    @Override
    public IJToDevRcvDataManager getJToDevRcvDataManager() {
        return null;
    }

    @Override
    public JtoOTAManager getJtoOTAManager() {
        return jtoOTAManager;
    }

    @Override
    public MusicControl getMusicControl() {
        return null;
    }

    @Override
    public Persistent getPersistent() {
        return null;
    }

    @Override
    public SendBlueToothData getSendBlueData() {
        return null;
    }

    @Override
    public Transfer getTransfer() {
        return null;
    }

    @Override
    public void initSDK(Context mContext, boolean isPrintLog) {
        this.context = mContext;
        // The proxy survives repeated initSDK calls, while the music control, OTA manager and
        // BluetoothManager below are recreated on every call.
        if (jlDevProxy == null) {
            jlDevProxy = new JLDevProxy(mContext);
        }
        // File transfer, data sending and the OTA manager all receive this same proxy object.
        Transfer.getInstance().initProxy(mContext, jlDevProxy);
        SendBlueToothData.getInstance().initProxy(mContext, jlDevProxy);
        musicControl = new MusicControl(mContext);
        jtoOTAManager = new JtoOTAManager(mContext, jlDevProxy);
        CEBlueSharedPreference.getInstance().init(mContext);
        // Must come after context is assigned, because setPrintLog passes the context field on to
        // the log initialiser.
        setPrintLog(isPrintLog);
        bluetoothOption = BluetoothOption.createDefaultOption()
                .setPriority(0);
        configJLSDK();
    }

    @Override
    public boolean isConnectOk() {
        // True only when the stored status equals 2; any other value gives false.
        return CEBlueSharedPreference.getInstance().getConnectStatus() == 2;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean reConnectDev() {
        return false;
    }

    @Override
    public void releaseOTAManager() {

    }

    @Override
    public void scanningDeviceInit(Context context, OnScanDevListener devInfoListener) {
        // Needs initSDK first, since bluetoothManager is built there; each call replaces the
        // scanner, so a listener set earlier through setBlueScanComplete is not carried over to
        // it.
        jlScanDev = new JLScanDevImpl(devInfoListener, bluetoothManager);
    }

    @Override
    public void setBlueScanComplete(OnBlueScanCompleteListener onBlueScanCompleteListener) {
        if (jlScanDev != null) {
            jlScanDev.setScanCompleteListener(onBlueScanCompleteListener);
        }
    }

    @Override
    public void setHandler(Handler handler) {
        // Dereferences jlDevProxy, so a call before initSDK throws a NullPointerException; the
        // stored handler is whatever the proxy returns.
        this.blueToothHandler = jlDevProxy.setHandler(handler);
    }

    @Override
    public void setPrintLog(boolean isPrint) {
        FileLogPrint.getInstance().init(context, isPrint);
    }

    @Override
    public void startScan() {
        // Ignored until scanningDeviceInit has created the scanner; stopScan and
        // setBlueScanComplete behave the same way.
        if (jlScanDev != null) {
            jlScanDev.startScan();
        }
    }

    @Override
    public void stopScan() {
        if (jlScanDev != null) {
            jlScanDev.stopScan();
        }
    }
}
