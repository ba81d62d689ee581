/*
 * Implements IBluetoothProcessor as a facade over one device proxy: the constructor builds a
 * JToDevProxy and hands that same proxy to the Transfer and SendBlueToothData singletons, so
 * connecting, sending and transfer all use one link. Connect, disconnect and reconnect calls
 * forward to that proxy, scanning goes to a JToScanDevImpl made by scanningDeviceInit, and
 * settings, connection status and logging go to shared singletons. The Context is held in a static
 * field, so building another processor replaces it for every instance. Scan calls do nothing until
 * scanningDeviceInit has run, and the OTA manager is built on first request and reused until
 * releaseOTAManager drops it.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;
import android.os.Handler;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.fileTransmission.jtoOta.JtoOTAManager;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.JToDevProxy;
import com.ixmelia.jtofitsdk.proxy.MusicControl;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevRcvDataManager;
import com.ixmelia.jtofitsdk.scan.JToScanDevImpl;
import com.ixmelia.jtofitsdk.scan.OnScanDevListener;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.FileLogPrint;

public class JToBluetooth_SDK_Processor implements IBluetoothProcessor {

    private Handler blueToothHandler;
    private JToScanDevImpl JToScanDev;
    private BaseJToDevProxy jToDevProxy;
    private MusicControl musicControl;
    private JtoOTAManager jtoOTAManager;
    public static Context context;

    public JToBluetooth_SDK_Processor(Context new_context) {
        context = new_context;
        initProxy();

    }

    private void initProxy() {
        // The proxy is only created when none exists yet, and the same object is then passed to
        // both singletons below.
        if (jToDevProxy == null) jToDevProxy = new JToDevProxy(context);
        Transfer.getInstance().initProxy(context, jToDevProxy);
        SendBlueToothData.getInstance().initProxy(context, jToDevProxy);
        musicControl = new MusicControl(context);
    }

    @Override
    public void connectDev(String address, String deviceName) {
        if (jToDevProxy != null) {
            jToDevProxy.connectDev(address, deviceName);
        }
    }

    @Override
    public void disConnect(boolean isInitiative) {
        if (jToDevProxy != null) {
            jToDevProxy.disConnect(isInitiative);
        }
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
        return jToDevProxy;
    }

    @Override
    public IJToDevRcvDataManager getJToDevRcvDataManager() {
        if (jToDevProxy != null) {
            return jToDevProxy.getJToDevRcvDataManager();
        } else return null;
    }

    @Override
    public MusicControl getMusicControl() {
        if (musicControl == null) musicControl = new MusicControl(context);
        return musicControl;
    }

    @Override
    public Persistent getPersistent() {
        return Persistent.getInstance();
    }

    @Override
    public SendBlueToothData getSendBlueData() {
        return SendBlueToothData.getInstance();
    }

    @Override
    public Transfer getTransfer() {
        return Transfer.getInstance();
    }

    @Override
    public void initSDK(Context mc, boolean isPrintLog) {
        // Preferences are initialised with the given context, but setPrintLog uses the static
        // context from the constructor, not mc.
        CEBlueSharedPreference.getInstance().init(mc);
        setPrintLog(isPrintLog);
    }

    @Override
    public boolean isConnectOk() {
        // Reads the saved status from preferences rather than asking the proxy; true only when
        // that value equals 2.
        return CEBlueSharedPreference.getInstance().getConnectStatus() == 2 ? true : false;
    }

    @Override
    public boolean isEnabled() {
        if (context == null) {
            return false;
        } else {
            // Without a context there is no adapter to query, so false is returned instead.
            return BleSystemUtils.getBluetoothAdapter(context).isEnabled();
        }
    }

    @Override
    public boolean reConnectDev() {
        if (jToDevProxy != null) {
            return jToDevProxy.reConnectDev();
        } else return false;
    }

    @Override
    public void releaseOTAManager() {
        jtoOTAManager = null;
    }

    @Override
    public void scanningDeviceInit(Context mc, OnScanDevListener scanDev) {
        // Each call replaces the scanner, so a listener set through setBlueScanComplete before
        // this call stays with the old scanner and must be set again afterwards.
        JToScanDev = new JToScanDevImpl(mc, scanDev);
    }

    @Override
    public void setBlueScanComplete(OnBlueScanCompleteListener l) {
        if (l != null && JToScanDev != null) {
            JToScanDev.setOnBlueScanCompleteListener(l);
        }
    }

    @Override
    public void setHandler(Handler msgHandler) {
        // The proxy returns the handler that getBlueHandler later hands out; until this runs
        // getBlueHandler returns null.
        blueToothHandler = jToDevProxy.setHandler(msgHandler);
    }

    @Override
    public void setPrintLog(boolean isPrintLog) {
        FileLogPrint.getInstance().init(context, isPrintLog);
    }

    @Override
    public void startScan() {
        if (JToScanDev != null) JToScanDev.startScan();
    }

    @Override
    public void stopScan() {
        if (JToScanDev != null) JToScanDev.stopScan();
    }

    @Override
    public JtoOTAManager getJtoOTAManager() {
        if (jtoOTAManager == null) {
            // Built with the current proxy; after releaseOTAManager clears the cache, the next
            // call creates a new manager.
            jtoOTAManager = new JtoOTAManager(context,jToDevProxy);
        }
        return jtoOTAManager;
    }
}
