/*
 * Connects the Bluetooth OTA library's manager to the SDK's own BLE link. The library gets its
 * device, GATT, connect and disconnect actions from the SDK proxy and helper. Its outgoing packets
 * go through JtoOTATackQueueHelper onto the AE02 OTA channel. Incoming device bytes and connection
 * changes are pushed in through setReceiveDeviceData and setNotifyBtDeviceConnection. A connected
 * status triggers a device query that sets isReady, and startOTA needs that flag before it will
 * start. Start, progress, completion and error events all update one shared OtaProgressBean and
 * pass it to the SDK's otaProgress result handler.
 */
package com.ixmelia.jtofitsdk.fileTransmission.jtoOta;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.bluetooth.JToBlueTooth_5;
import com.ixmelia.jtofitsdk.entity.OtaProgressBean;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.utils.ConnectStatusUtil;
import com.ixmelia.jtofitsdk.utils.FileUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.File;

public class JtoOTAManager extends BluetoothOTAManager {
    private BaseJToDevProxy jToDevProxy;

    /**
     * Set by configureOTA and pushed into the library's option again on every startOTA; it is left
     * unset when the upgrade folder neither exists nor can be created.
     */
    public String firmwareFilePath;

    public static final String OTA_FILE_SUFFIX = ".ufw";
    private String TAG = JtoOTAManager.class.getSimpleName();
    private OtaProgressBean otaProgressBean;
    /**
     * Last status forwarded to the library; -1 means none yet, so the first status other than -1
     * is always forwarded.
     */
    private int curStatus = -1;
    /**
     * Set only by the readiness query's result and cleared by onDestroy; startOTA refuses to start
     * while it is false.
     */
    private boolean isReady;
    private JtoOTATackQueueHelper jtoOTATackQueueHelper;

    public JtoOTAManager(Context context, BaseJToDevProxy jToDevProxy) {
        super(context);
        this.jToDevProxy = jToDevProxy;
        // Created before configureOTA runs so that configureOTA can set its piece size from the
        // stored MTU.
        jtoOTATackQueueHelper=new JtoOTATackQueueHelper();
        otaProgressBean = new OtaProgressBean();
        curStatus = -1;
        isReady = false;
        setRegisterBluetoothCallback();
        configureOTA();
    }

    public void configureOTA() {
        BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
        // The library neither negotiates the MTU nor reconnects; the MTU is supplied further down
        // through onMtuChanged.
        configure.setPriority(0).setUseAuthDevice(false).setNeedChangeMtu(false).setMtu(500)
                .setUseReconnect(false);
        String path = b0.getExternalFilesDir("upgrade").getAbsolutePath();
        File file = new File(path);
        boolean isSuccess = file.exists();
        if (!isSuccess) {//文件夹是否已经存在
            // mkdir creates only the last folder level; if it fails, configure runs without a
            // firmware path.
            isSuccess = file.mkdir();
        }

        if (isSuccess) {
            // A null answer from FileUtil falls back to the fixed name update.ufw inside the
            // upgrade folder.
            firmwareFilePath = FileUtil.obtainUpdateFilePath(path, OTA_FILE_SUFFIX);
            if (null == firmwareFilePath) {
                firmwareFilePath = path+"/update.ufw";
            }
            configure.setFirmwareFilePath(firmwareFilePath);
        }
        JL_Log.d(TAG, "configureOTA >> " + configure);
        configure(configure);
        // The constructor registers the callback first, so a manager made while connected runs
        // the readiness query on this first status.
        setNotifyBtDeviceConnection(getConnectedDevice(), ConnectStatusUtil.changeConnectStatus(CEBlueSharedPreference.getInstance().getConnectStatus()));
        // Tells the library the MTU is JToBlueTooth_5.MTU minus 6, with GATT status 0, because it
        // was told above not to change the MTU itself.
        onMtuChanged(jToDevProxy.getJToBlueTooth().getBluetoothGatt(),JToBlueTooth_5.MTU -6,0);

        // Each packet from sendDataToDevice is cut into pieces no longer than the stored BLE MTU
        // value.
        if (null != jtoOTATackQueueHelper)
            jtoOTATackQueueHelper.setMaxPage(CEBlueSharedPreference.getInstance().getBleMtu());
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice bluetoothDevice) {
        JToLog.e(TAG, "====connectBluetoothDevice====");
        // The SDK helper makes the connection by address; the library does not connect by itself.
        JToBluetoothHelper.getInstance().connectDev(bluetoothDevice.getAddress(),"");
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice bluetoothDevice) {
        JToLog.e(TAG, "====disconnectBluetoothDevice====");
        jToDevProxy.getJToBlueTooth().disConnect(false);
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        JToLog.e(TAG, "====connectBluetoothDevice====");
        // The GATT and device handed to the library are whatever the proxy's link holds at the
        // moment of the call.
        return jToDevProxy.getJToBlueTooth().getBluetoothGatt();
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return jToDevProxy.getJToBlueTooth().getBluetoothDevice();
    }

    public void startOTA() {
        try {
            if (null == otaProgressBean) otaProgressBean = new OtaProgressBean();
            // With no successful readiness query, it reports OTA_NOT_READY with progress 0 and
            // returns without starting.
            if (!isReady) {
                otaProgressBean.setProgress(0);
                otaProgressBean.setType(CEBC.OTA_STATUS.OTA_NOT_READY);
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_otaProgress").preProcessResult(otaProgressBean);
                return;
            }
            // Sends the current connection status again; it reaches the library only if it differs
            // from the last status forwarded.
            setNotifyBtDeviceConnection(JToBluetoothHelper.getInstance().getJToDevProxy().getJToBlueTooth().getBluetoothDevice(), ConnectStatusUtil.changeConnectStatus(CEBlueSharedPreference.getInstance().getConnectStatus()));

            // Copies the public firmwareFilePath into the library's current option before each
            // start, so a changed field value takes effect.
            getBluetoothOption().setFirmwareFilePath(firmwareFilePath);
            startOTA(new IUpgradeCallback() {
                @Override
                public void onStartOTA() {
                    JToLog.i(TAG, "onStartOTA");
                    // The JToDevQueue AE02 OTA flag is cleared on start, stop, cancel and error,
                    // and is set only while progress events arrive.
                    JToDevQueue.setIsAE02OTA(false);
                    otaProgressBean.setProgress(0);
                    otaProgressBean.setType(CEBC.OTA_STATUS.OTA_START);
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_otaProgress").preProcessResult(otaProgressBean);
                }

                @Override
                public void onNeedReconnect(String s, boolean b) {
                    // Reconnects only if the option allows it; configureOTA turns reconnect off,
                    // so with that setup nothing happens.
                    if (getBluetoothOption().isUseReconnect()) {
                        JToLog.i(TAG, "onNeedReconnect");
                        JToBluetoothHelper.getInstance().reConnectDev();
                    }
                }

                @Override
                public void onProgress(int type, float progress) {
                    // The type comes from the library and replaces OTA_START; the progress value
                    // is passed on unchanged.
                    otaProgressBean.setType(type);
                    otaProgressBean.setProgress(progress);
                    JToLog.i(TAG, "onProgress====type=" + type + "   progress=" + progress);
                    JToDevQueue.setIsAE02OTA(true);
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_otaProgress").preProcessResult(otaProgressBean);
                }

                @Override
                public void onStopOTA() {
                    JToLog.i(TAG, "OTA升级完成");
                    JToDevQueue.setIsAE02OTA(false);
                    otaProgressBean.setType(CEBC.OTA_STATUS.OTA_COMPLETE);
                    // Completion forces progress to 100, whatever value was reported last.
                    otaProgressBean.setProgress(100);
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_otaProgress").preProcessResult(otaProgressBean);
                }

                @Override
                public void onCancelOTA() {
                    JToLog.i(TAG, "onCancelOTA");
                    // Cancel only clears the queue flag; nothing is sent to the otaProgress
                    // handler.
                    JToDevQueue.setIsAE02OTA(false);
                }

                @Override
                public void onError(BaseError baseError) {
                    JToLog.i(TAG, "code:" + baseError.getCode() + " error:" + baseError.getMessage());
                    JToDevQueue.setIsAE02OTA(false);
                    // Progress keeps its last value, and the error text stays in the shared bean
                    // for later reports because nothing clears it.
                    otaProgressBean.setType(CEBC.OTA_STATUS.OTA_ERROR);
                    otaProgressBean.setErrorMsg("code:" + baseError.getCode() + " error:" + baseError.getMessage());
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_otaProgress").preProcessResult(otaProgressBean);
                }
            });

        } catch (Exception e) {
            // Any exception, including one thrown by the library's startOTA, is only printed; no
            // progress report is sent.
            e.printStackTrace();
        }


    }

    /**
     * 转换 连接状态
     */
    private int changeConnectStatus(int connectStatus) {
        // Maps 1 to 3 and 2 to 1; every other value, including -1 and 0, becomes 0.
        switch (connectStatus) {
            case 1:
                connectStatus = 3;
                break;
            case 2:
                connectStatus = 1;
                break;
            case -1:
            case 0:
            default://未连接
                connectStatus = 0;
                break;
        }

        return connectStatus;
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        JToLog.e(TAG, "=============发送OTA数据=============");
         // Returns true whether or not the pieces actually go out.
         jtoOTATackQueueHelper.sendOTAData(data);
        return true;
    }

    public void setNotifyBtDeviceConnection(BluetoothDevice device, int iStatus) {
        JToLog.i(TAG, "====NotifyBtDeviceConnection====" + iStatus + "  bluetoothDevice=" + device);
        // Drops repeats, so the library sees a status only when it changes; for example 1, 1, 0
        // forwards 1 and then 0.
        if (curStatus != iStatus) {
            curStatus = iStatus;
            JToLog.i(TAG, "NotifyBtDeviceConnection=" + iStatus + "  bluetoothDevice=" + device);
            onBtDeviceConnection(device, iStatus);
        }
    }

    public void setReceiveDeviceData(byte[] data) {
        JToLog.i(TAG, "OTA接收到目标数据发送的数据");
        // Tags incoming bytes with the link's current device before handing them to the library.
        onReceiveDeviceData(getConnectedDevice(), data);
    }

    public void setRegisterBluetoothCallback() {
        registerBluetoothCallback(bluetoothEventCallback);
    }

    /**
     * 蓝牙连接回调
     */
    public BtEventCallback bluetoothEventCallback = new BtEventCallback() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // Other statuses leave isReady unchanged, and the query is skipped while an OTA is
            // running.
            if (status == 1) {//蓝牙连接成功，判断OTA库是否准备
                if (!isOTA()) queryMandatoryUpdate(new IActionCallback<TargetInfoResponse>() {
                    @Override
                    public void onSuccess(TargetInfoResponse targetInfoResponse) {
                        JToLog.i(TAG, "OTA库准备完成，可以开始OTA");
                        targetInfoResponse.getVersionCode();
                        targetInfoResponse.getVersionName();
                        targetInfoResponse.getProjectCode();
                        targetInfoResponse.getUid();
                        targetInfoResponse.getPid();
                        isReady = true;
                    }

                    @Override
                    public void onError(BaseError baseError) {
                        // An error with code 0 and sub-code 0 still counts as ready, and device
                        // info is then read through getDeviceInfo.
                        if (baseError.getCode() == 0 && baseError.getSubCode() == 0) {
                            isReady = true;
                            JToLog.i(TAG, "准备OTA库" + baseError.getCode() + " info:" + baseError.getMessage());
                            TargetInfoResponse mTargetInfoResponse = getDeviceInfo();
                            mTargetInfoResponse.getVersionCode();
                            mTargetInfoResponse.getVersionName();
                            mTargetInfoResponse.getProjectCode();
                            mTargetInfoResponse.getUid();
                            mTargetInfoResponse.getPid();
                        } else {
                            JToLog.i(TAG, "OTA库准备失败:" + baseError.getCode() + " info:" + baseError.getMessage());
                            isReady = false;
                        }
                    }
                });
            }
        }
    };

    public void onDestroy() {
        // Cleared first, so a later startOTA on this instance reports OTA_NOT_READY.
        isReady = false;
        unregisterBluetoothCallback(bluetoothEventCallback);
        release();
        JToBluetoothHelper.getInstance().releaseOTAManager();
    }
}
