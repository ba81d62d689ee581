/*
 * Base for scanners. It holds the context, the scan listener, an optional completion listener and
 * the reScan flag that subclasses set. It gives them shared helpers to report completion, forward
 * a found device and report a failure, while subclasses supply start, stop and restart.
 */
package com.ixmelia.jtofitsdk.scan;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ixmelia.jtofitsdk.entity.JToBleDevice;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.OnBlueScanCompleteListener;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.List;

/**
 * 扫描设备基类
 */
public abstract class JToScanDevBase {
    private final String TAG = "JToScanDevBase";
    public Context mContext;
    public OnScanDevListener onScanDevListener;
    public Handler handler;
    public OnBlueScanCompleteListener blueScanCompleteListener;
    /**
     * Set by subclasses before scanning and passed through onScanComplete, so the listener can
     * tell a rescan from a fresh scan.
     */
    public boolean reScan;


    public JToScanDevBase(Context context, OnScanDevListener onScanDevListener) {
        this.mContext = context;
        this.onScanDevListener = onScanDevListener;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnBlueScanCompleteListener(OnBlueScanCompleteListener blueScanCompleteListener) {
        this.blueScanCompleteListener = blueScanCompleteListener;
    }

    public abstract void startScan();

    //停止扫描
    public abstract void stopScan();

    //停止后重新开始扫描
    public abstract void reStartScan();


    /**
     * The completion listener is told first, then the scan listener with the current reScan value.
     */
    public void notifyScanComplete() {
        JToLog.i(TAG, "扫描完成");
        if (blueScanCompleteListener != null) {
            blueScanCompleteListener.onBlueScanComplete();
        }
        if (onScanDevListener != null) {
            onScanDevListener.onScanComplete(reScan);
        }
    }

    /**
     * Does nothing here; subclasses that support rescanning a single address override it.
     */
    public void reScanMac(String scanMac) {

    }

    public void findDevList(int call, ScanResult result, List<JToBleDevice> devList, JToBleDevice device) {
        if (onScanDevListener == null) {
            return;
        }
        // Results without a device, a device name or a scan record are dropped before reaching the
        // listener.
        if (result == null || result.getDevice() == null || TextUtils.isEmpty(result.getDevice().getName()) || result.getScanRecord() == null) {
            return;
        }
        onScanDevListener.onScanDev(call, result, devList, device);
    }

    public void scanError(int errorCode) {
        // Completion is reported before the error, so a listener sees onScanComplete and then
        // onScanError for the same failure.
        notifyScanComplete();
        if (onScanDevListener != null) {
            onScanDevListener.onScanError(errorCode);
        }
    }
}
