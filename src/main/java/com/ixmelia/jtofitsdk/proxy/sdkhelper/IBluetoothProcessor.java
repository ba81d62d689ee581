/*
 * Defines the contract each Bluetooth back end in this SDK implements: SDK setup, scanning,
 * connecting, and access to the helper objects for data sending, file transfer, OTA, music and
 * persisted settings. JToBluetoothHelper implements it by forwarding every call to a chosen
 * processor, and JLBluetooth_SDK_Processor is one such processor. initSDK should come before other
 * calls, since the shown processor builds its device proxy, OTA manager and BluetoothManager
 * there.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;
import android.os.Handler;

import com.ixmelia.jtofitsdk.fileTransmission.jtoOta.JtoOTAManager;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.MusicControl;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevRcvDataManager;
import com.ixmelia.jtofitsdk.scan.OnScanDevListener;

public interface IBluetoothProcessor {

    void connectDev(String address, String devName);

    void disConnect(boolean isDisconnect);

    Handler getBlueHandler();

    Context getContext();

    BaseJToDevProxy getJToDevProxy();

    IJToDevRcvDataManager getJToDevRcvDataManager();

    /**
     * 获取OTA升级类
     */
    JtoOTAManager getJtoOTAManager();

    MusicControl getMusicControl();

    Persistent getPersistent();

    SendBlueToothData getSendBlueData();

    /**
     * 获取文件传输类
     */
    Transfer getTransfer();

    /**
     * 初始化sdk
     *
     * @param mContext
     */
    void initSDK(Context mContext, boolean isPrintLog);

    /**
     * 是否连接成功
     */
    boolean isConnectOk();

    boolean isEnabled();

    /**
     * 重连设备
     */
    boolean reConnectDev();

    void releaseOTAManager();

    /**
     * In the shown processor this creates the scanner, so it must run before startScan, stopScan
     * and setBlueScanComplete, which do nothing until it has.
     */
    void scanningDeviceInit(Context context, OnScanDevListener devInfoListener);

    void setBlueScanComplete(OnBlueScanCompleteListener onBlueScanCompleteListener);

    void setHandler(Handler handler);

    void setPrintLog(boolean isPrint);

    /**
     * 开始扫描设备
     */
    void startScan();

    void stopScan();
}
