/*
 * Provides one process-wide entry point for the Bluetooth SDK that forwards each
 * IBluetoothProcessor call to a processor held in a static field. The processor is fixed at
 * initSDK: either the caller's own, passed through the three-argument overload, or, when none is
 * set, a JToBluetooth_SDK_Processor built from the Context. Until a processor exists, every
 * forwarding method does nothing and returns null or false, so a null or false result can also
 * mean initSDK has not run yet. The singleton comes from a lazily loaded holder class.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;
import android.os.Handler;

import com.ixmelia.jtofitsdk.fileTransmission.jtoOta.JtoOTAManager;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.MusicControl;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevRcvDataManager;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.scan.OnScanDevListener;

public class JToBluetoothHelper implements IBluetoothProcessor {
    /**
     * Static, so it is shared by the singleton and persists across calls; once set, only the
     * three-argument initSDK replaces it.
     */
    private static IBluetoothProcessor mIBluetoothProcessor;

    /**
     * Initialization-on-demand holder: INSTANCE is created when Holder is first loaded, which the
     * JVM does once and thread-safely on the first getInstance call.
     */
    public static class Holder {
        private static final JToBluetoothHelper INSTANCE = new JToBluetoothHelper();

        private Holder() {}

        public static JToBluetoothHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the same instance as Holder.getInstance().
     */
    public static JToBluetoothHelper getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void connectDev(String address, String devName) {
        // A call made before initSDK is dropped without error; every forwarding method below uses
        // this same null check.
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.connectDev(address, devName);
        }
    }

    @Override
    public void disConnect(boolean isDisconnect) {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.disConnect(isDisconnect);
        }
    }

    @Override
    public Handler getBlueHandler() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getBlueHandler();
        }
        return null;
    }

    @Override
    public Context getContext() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getContext();
        }
        return null;
    }

    @Override
    public BaseJToDevProxy getJToDevProxy() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getJToDevProxy();
        }
        return null;
    }

    @Override
    public IJToDevRcvDataManager getJToDevRcvDataManager() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getJToDevRcvDataManager();
        }
        return null;
    }

    @Override
    public JtoOTAManager getJtoOTAManager() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getJtoOTAManager();
        }
        return null;
    }

    @Override
    public MusicControl getMusicControl() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getMusicControl();
        }
        return null;
    }

    @Override
    public Persistent getPersistent() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getPersistent();
        }
        return null;
    }

    @Override
    public SendBlueToothData getSendBlueData() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getSendBlueData();
        }
        return null;
    }

    @Override
    public Transfer getTransfer() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.getTransfer();
        }
        return null;
    }

    /**
     * description：初始化SDK，未传入处理器时使用SDK内部默认
     *
     * @param mContext     上下文
     * @param isPrintLog   是否打印日志内容 true：打印
     * @param bluetoothProcessor  自定义的蓝牙处理器
     */
    public void initSDK(Context mContext, boolean isPrintLog, IBluetoothProcessor bluetoothProcessor) {
        // Passing null leaves no processor, so the two-argument initSDK below falls back to the
        // default; passing a processor replaces any earlier one, even one already initialised.
        mIBluetoothProcessor = bluetoothProcessor;
        initSDK(mContext, isPrintLog);
    }

    @Override
    public boolean isConnectOk() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.isConnectOk();
        }
        // Returns false both when the device is not connected and when no processor has been set
        // yet.
        return false;
    }

    @Override
    public boolean isEnabled() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.isEnabled();
        }
        return false;
    }

    @Override
    public boolean reConnectDev() {
        if (mIBluetoothProcessor != null) {
            return mIBluetoothProcessor.reConnectDev();
        }
        return false;
    }

    @Override
    public void releaseOTAManager() {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.releaseOTAManager();
        }
    }

    /**
     * For JLBluetooth_SDK_Processor, the processor's own initSDK must have run first, because the
     * scanner is built around the BluetoothManager created there.
     */
    @Override
    public void scanningDeviceInit(Context context, OnScanDevListener devInfoListener) {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.scanningDeviceInit(context, devInfoListener);
        }
    }

    @Override
    public void setBlueScanComplete(OnBlueScanCompleteListener onBlueScanCompleteListener) {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.setBlueScanComplete(onBlueScanCompleteListener);
        }
    }

    @Override
    public void setHandler(Handler handler) {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.setHandler(handler);
        }
    }

    @Override
    public void setPrintLog(boolean isPrint) {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.setPrintLog(isPrint);
        }
    }

    /**
     * 开始扫描设备
     */
    @Override
    public void startScan() {
        // For JLBluetooth_SDK_Processor this has an effect only after scanningDeviceInit has
        // created its scanner.
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.startScan();
        }
    }

    @Override
    public void stopScan() {
        if (mIBluetoothProcessor != null) {
            mIBluetoothProcessor.stopScan();
        }
    }

    @Override
    public void initSDK(Context mContext, boolean isPrintLog) {
        // Creates the default only when no processor exists, so a processor installed by the
        // three-argument overload or left from an earlier call is reused and initialised again.
        if (mIBluetoothProcessor == null) {
            mIBluetoothProcessor = new JToBluetooth_SDK_Processor(mContext);
        }
        // Runs on every initSDK call, whichever processor is used, and always before that
        // processor's own initSDK.
        JToDevQueue.setIsAE02OTA(false);
        // Delegates the actual setup; for JLBluetooth_SDK_Processor this builds its device proxy,
        // OTA manager and BluetoothManager.
        mIBluetoothProcessor.initSDK(mContext, isPrintLog);
    }
}
