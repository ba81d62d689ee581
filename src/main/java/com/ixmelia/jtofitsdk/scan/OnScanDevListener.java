package com.ixmelia.jtofitsdk.scan;

import android.bluetooth.le.ScanResult;

import com.ixmelia.jtofitsdk.entity.JToBleDevice;

import java.util.List;

/**
 * 扫描回调监听
 */
public interface OnScanDevListener {
    //get扫描到设备信息
    void onScanDev(int callbackType, ScanResult result, List<JToBleDevice> devList, JToBleDevice horizontalDev);

    //蓝牙扫描错误
    void onScanError(int errorCode);

    //扫描完成
    void onScanComplete(boolean reScan);

    //杰理库扫描到的设备
    void onJLScanDev(JToBleDevice jToBleDevice);
}
