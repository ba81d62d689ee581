/*
 * Concrete proxy that ties the BLE link, the connection manager, the send queue and the receive
 * and send managers together, and reconnects after disconnects. Link state changes arrive in
 * blueToothConnectStateChange. It stores the status and forwards it to the receive manager, clears
 * the queue on 0 or 1, and arms a delayed reconnect check on 0. Outgoing data goes into the queue,
 * and each reported send success is passed to the send manager with result code 1. Reconnecting
 * prefers the stored address and picks a targeted scan, a general scan or a direct connect.
 */
package com.ixmelia.jtofitsdk.proxy;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.bluetooth.JToBlueTooth_5;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.fileTransmission.FileReceiveControl;
import com.ixmelia.jtofitsdk.fileTransmission.FileTransControl;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper.JToDevRcvDataManager;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper.JToDevSendDataManager;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.queue.JToProtocol;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/***
 * 这里会承接BLE 连接状态发送消息、接收sdk 消息 以及发送sdk 消息
 *
 */
public class JToDevProxy extends BaseJToDevProxy {
    private final String TAG = "JToDevProxy";
    private JToBlueTooth_5 jToBlueTooth;      // 底层连接管理
    private JToDevRcvDataManager jToDevRcvDataManager;
    private JToDevSendDataManager jToDevSendDataManager;
    private FileReceiveControl fileReceiveControl;
    private FileTransControl fileTransControl;

    public JToDevProxy(Context context) {
        super(context);
    }

    @Override
    public void initComponents() {
        // Created first because JToConnectDevice and the queue both take it; JToConnectDevice's
        // constructor also registers itself as this link's state listener.
        jToBlueTooth = new JToBlueTooth_5(context, "00006800-0000-1000-8000-00805f9b34fb");
        connectDevice = new JToConnectDevice(context, this, jToBlueTooth);
        queue = new JToDevQueue(this, new JToProtocol(), jToBlueTooth);
        jToDevRcvDataManager = new JToDevRcvDataManager(this);
        jToDevSendDataManager = new JToDevSendDataManager(this);
    }

    @Override
    public void blueToothConnectStateChange(int connectState) {
        // Written before anything else, so isConnectOK and the reconnect runnable, which read this
        // stored status, see the new state.
        CEBlueSharedPreference.getInstance().setConnectStatus("" + (connectState));
        jToDevRcvDataManager.getJToReceiveDataResultDataTypeStr("RECEIVE_CONNECT_STATE_CHANGE")
                .preProcessResult(connectState);
        if (connectState == 2) {
            JToLog.i(TAG, "连接状态发生改变:已连接");
            stopReconnectTimer();
            if (!TextUtils.isEmpty(connectDevice.getBlueAddress())) {
                setBlueAddress(connectDevice.getBlueAddress());
            }
            // Connecting resets the backoff, so after the next disconnect the first check waits
            // 120000 + 10000 = 130000 ms.
            RECONNECT_INTERVAL = 2 * 60 * 1000;
        } else if (connectState == 1) {
          if (queue != null) {
                queue.clearDate();
            }
        } else if (connectState == 0) {
            // In both state 1 and state 0, pending queued data is cleared; only state 0 arms the
            // reconnect check.
            if (queue != null) {
                queue.clearDate();
            }
            //断开后定时重连
            startReconnectTimer();
        }
    }

    @Override
    public void connectDev(String blueToothAddress, String devName) {
        connectDevice.connect(blueToothAddress);
    }

    /**
     * Static, so all instances share one backoff. Each startReconnectTimer adds 10 s before
     * posting, so successive checks wait 130 s, 140 s, 150 s and so on, until a connect resets the
     * value to 120 s.
     */
    private static long RECONNECT_INTERVAL = 2 * 60 * 1000; // 2分钟
    /**
     * new Handler() binds to the Looper of the thread constructing this proxy, which must have one
     * or construction throws; the runnable runs on that thread.
     */
    private Handler reconnectHandler = new Handler();
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (!JToBluetoothHelper.getInstance().isEnabled()) {
                JToLog.i(TAG, "连接状态发生改变：蓝牙已关闭，停止重连...");
                stopReconnectTimer();
                return;
            }

            // Re-running the state-2 handling stops the timer and resets the interval, and also
            // reports state 2 to the receive manager again.
            if (CEBlueSharedPreference.getInstance().getConnectStatus() == 2) {
                JToLog.i(TAG, "连接状态发生改变：已连接，停止重连...");
                blueToothConnectStateChange(2);
                stopReconnectTimer();
            } else if (CEBlueSharedPreference.getInstance().getConnectStatus() == 0) {//未连接还重连
                JToLog.i(TAG, "连接状态发生改变：已断开，尝试重连中，请稍后...");
                // The device counts as removed only when both the stored and the in-memory
                // addresses are empty; disConnect(true) then passes clearDev to the link.
                if (TextUtils.isEmpty(getBlueAddress())&&TextUtils.isEmpty(connectDevice.getBlueAddress())) {
                    JToLog.i(TAG, "连接状态发生改变：设备被移除，停止连接...");
                    disConnect(true);
                    stopReconnectTimer();
                } else {
                    JToLog.i(TAG, "连接状态发生改变：已断开，正在重连中，请稍后...");
                    // This branch does not re-post the runnable; another check is armed only when
                    // a later state-0 change calls startReconnectTimer.
                    reConnectDev();
                }
            } else {//正在连接中
                JToLog.i(TAG, "连接状态发生改变：正在连接中，请稍后...");
                // Any status other than 0 or 2 lands here. Reporting 1 clears the queue, then a
                // reconnect is tried and the check is re-armed with a delay 10 s longer.
                blueToothConnectStateChange(1);
                reConnectDev();
                startReconnectTimer();
            }
        }
    };

    public void startReconnectTimer() {
        // Removing first keeps at most one check pending.
        stopReconnectTimer();
        RECONNECT_INTERVAL += 10 * 1000;
        reconnectHandler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL);
    }

    public void stopReconnectTimer() {
        reconnectHandler.removeCallbacks(reconnectRunnable);
    }
    @Override
    public void disConnect(boolean clearDev) {
        if (connectDevice != null) {
            connectDevice.disConnect(clearDev);
        }else {
            JToLog.e(TAG,"jToConnectDevice为空，无法执行断开操作");
        }
    }

    @Override
    public void receiptData(JToProtocolData jToProtocolData) {
        if(jToDevRcvDataManager !=null){
            jToDevRcvDataManager.process(jToProtocolData);
        }
    }

    @Override
    public void sendData(JToProtocolData jToProtocolData) {
        queue.push(jToProtocolData);
    }

    @Override
    public void dataSendSucceed(JToProtocolData jToProtocolData) {
        sendResult(jToProtocolData,1);
    }

    @Override
    public JToBlueTooth_5 getJToBlueTooth() {
        return jToBlueTooth;
    }

    @Override
    public JToDevSendDataManager getJToDevSendDataManager() {
        return jToDevSendDataManager;
    }

    @Override
    public JToDevRcvDataManager getJToDevRcvDataManager() {
        return jToDevRcvDataManager;
    }

    @Override
    public FileTransControl getFileTransControl() {
        return fileTransControl;
    }

    /**
     * 优先使用配置中保存的地址，为空时使用本次连接地址；
     * 未连接时按 OTA / 前后台状态选择扫描或直连
     */
    @Override
    public boolean reConnectDev() {

        // The stored address wins. When present, it is copied into connectDevice so both agree;
        // otherwise this session's in-memory address is used.
        String macAddress =CEBlueSharedPreference.getInstance().getDevAddress();
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = connectDevice.getBlueAddress();
        }else {
            connectDevice.setBlueAddress(macAddress);
        }
        JToLog.e(TAG, "macAddress="+macAddress+" 连接："+isConnectOK());
        if (macAddress!=null&&macAddress.length()>0&&(!isConnectOK())) {
            // Drops the current link with clearDev false before reconnecting, so the device is not
            // cleared.
            connectDevice.disConnect(false);
            // During AE02 OTA this scans for the exact MAC. When the app front state reads 0, it
            // runs a general scan matched in scanListener. Otherwise it connects directly.
            if(JToDevQueue.isIsAE02OTA()){
                reScanMac(macAddress);
            }else if (CEBlueSharedPreference.getInstance().getAppFrontState() ==0){
                connectDevice.reStartScan(macAddress);
            }else{
                connectDevice.connect(macAddress);
            }
            // True means a reconnect path was started; false covers an already connected link or
            // an empty address.
            return true;
        }
        if(macAddress!=null&&macAddress.length()>0&&isConnectOK()){
            JToLog.e(TAG, "连接正常，无需重连");
        }

        if(TextUtils.isEmpty(macAddress)){
            JToLog.e(TAG, "设备已移除");
        }
        return false;
    }
    @Override
    public void reScanMac(String macAddress) {
        JToLog.e(TAG, "扫描指定MAC:"+macAddress);
        connectDevice.reScanMac(macAddress);
    }
    /**
     * 上报指令发送结果
     */

    private void sendResult(JToProtocolData jToProtocolData, int resultCode) {
        // A null packet is ignored, so nothing is logged or reported.
        if (jToProtocolData == null)
            return;
        JToLog.e(TAG, "指令:" + BleDataType.getDataType(jToProtocolData.getMainCmd())
                + "-" + jToProtocolData.getSubCmd() + " 发送成功！"
                + " data:" +ByteUtil.byte2hex(jToProtocolData.getData()));
        if(jToDevSendDataManager!=null){
            // Forwards the main and sub command with the result code; dataSendSucceed always
            // passes 1.
            jToDevSendDataManager.processResult(jToProtocolData.getMainCmd(), jToProtocolData.getSubCmd(), resultCode);

        }


    }

    @Override
    public void sendReceiveFile(int feature) {
        // Feature 13 writes to watchLog.bin, while 12 and any other value write to watchLog.txt.
        // Each call replaces the previous FileReceiveControl.
        if (feature == 12) {
            fileReceiveControl = new FileReceiveControl(this, "watchLog.txt");
        } else if (feature == 13) {
            fileReceiveControl = new FileReceiveControl(this, "watchLog.bin");
        } else {
            fileReceiveControl = new FileReceiveControl(this, "watchLog.txt");
        }
        // The feature is handed over with setData before the transfer is started.
        fileReceiveControl.setData(feature);
        fileReceiveControl.sendReceiveFile();
    }

    @Override
    public void sendTransferFiles(String deviceBinPath) {
        // Each call creates a new controller. getFileTransControl returns the latest one and
        // returns null before the first call.
        fileTransControl = new FileTransControl(this, deviceBinPath);
        fileTransControl.setData();
        fileTransControl.sendFiles();
    }
}
