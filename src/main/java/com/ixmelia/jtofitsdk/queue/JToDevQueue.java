/*
 * Sends outgoing protocol messages over a Bluetooth link one at a time and routes incoming
 * notifications. Callers push messages into a bounded, fair queue. The helper's worker takes one
 * and calls sendProtocolData, which encodes it, arms a 20-second timeout and writes it. The
 * write's success, failure or timeout callback cancels the timer and asks the helper for the next
 * take, so the next message is taken only after the current write reports back or times out. Data
 * received on the ae02 characteristic is routed by the channel field, and other data is parsed and
 * handed to the proxy.
 */
package com.ixmelia.jtofitsdk.queue;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.bluetooth.BaseJToBlueTooth;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.fileTransmission.dial.JtoWatchManager;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper.JToDevSendDataManager;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.concurrent.ArrayBlockingQueue;

public   class JToDevQueue implements BaseJToBlueTooth.blueToothReceiptDataListen {

    private final static String TAG="JToDevQueue";
    //主动发送指令
    public ArrayBlockingQueue<JToProtocolData> dataQueue = new ArrayBlockingQueue<>(2000, true);
    private BaseJToProtocol jToProtocol;
    private BaseJToBlueTooth jToBlueTooth;
    private BaseJToDevProxy jToDevProxy;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this object. That thread must have one, and the timeout runnable runs there.
     */
    public Handler handler=new Handler() ;
    private DataSendTimeoutR dataSendTimeoutR=new DataSendTimeoutR();
    /**
     * Milliseconds a write may wait for a success or failure callback before it is treated as
     * failed.
     */
    private static final int timeOutTime=20000;
    private JToDevQueueHelper jToDevQueueHelper;
    private byte[] currentSendData;
    /**
     * Static, so one OTA flag is shared by every queue instance; while it is true, push drops any
     * message whose main command is not -100.
     */
    private static boolean isAE02OTA=false;//ota过程中, 不能发送表盘等指令
    /**
     * Set on every send and read on each ae02 notification to choose where that data goes.
     */
    private int ae02Channel ;

    /**
     * 指令发送超时检测
     */
    public  class DataSendTimeoutR implements Runnable{
        @Override
        public void run() {
               // Runs on the handler thread after 20 s without a callback; reporting failure
               // releases the next queued message, so one lost callback cannot stall the queue.
               dataSendFailed(currentSendData);
        }
    }
    private void endSendDataTimeout(){
        handler.removeCallbacks(dataSendTimeoutR);
    }
    private void startSendDataTimeout(){
        // Removing first keeps only one pending timeout and restarts the 20 s window for each
        // send.
        handler.removeCallbacks(dataSendTimeoutR);
        handler.postDelayed(dataSendTimeoutR,timeOutTime);
    }

    public JToDevQueue(BaseJToDevProxy jToDevProxy, BaseJToProtocol jToProtocol, BaseJToBlueTooth iBlueTooth) {
        this.jToDevProxy = jToDevProxy;
        this.jToProtocol = jToProtocol;
        this.jToBlueTooth = iBlueTooth;
        // Registers this queue for the receive and send callbacks, which drive the next take.
        iBlueTooth.setBlueReceiptDataListen(this);
        // The helper's constructor immediately starts a worker that blocks on dataQueue until the
        // first push.
        jToDevQueueHelper = new JToDevQueueHelper(this);
    }
    public static boolean isIsAE02OTA() {
        return isAE02OTA;
    }

    public static void setIsAE02OTA(boolean isAE02OTA) {
        JToDevQueue.isAE02OTA = isAE02OTA;
    }
    //发送指令
    public synchronized void sendProtocolData(JToProtocolData jToProtocolData) {
        if (jToProtocolData != null){
            // With JToProtocol, main command -100 passes its data through unframed, while other
            // commands get a length, main and sub header.
            byte[] sendData = jToProtocol.getSendData(jToProtocolData);

            // Logs the channel left by the previous send, before it is overwritten.
            JToLog.i(TAG,"ae02Channel="+ae02Channel+"   "+jToProtocolData.getMainCmd());
            // Every send sets the same channel, so ae02 routing reflects this constant, not the
            // message being sent.
            ae02Channel =JToDevSendDataManager.AE02_SUB_CMD;
            // Kept so the timeout can log the bytes that failed.
            currentSendData=sendData;
            // The timer is armed before the write, so a callback that arrives during sendData can
            // still cancel it.
            startSendDataTimeout();
            // The second argument is true only for main command -100.
            jToBlueTooth.sendData(sendData,jToProtocolData.getMainCmd() == -100);
        }
        else {
            JToLog.e(TAG, "topDevData为空");
        }
    }

    //接收到设备的返回指令
    @Override
    public void blueToothReceiptData(BluetoothGattCharacteristic characteristic) {
        // Notifications from the ae02 characteristic bypass the protocol parser and go to the dial
        // or OTA manager chosen by ae02Channel; a channel that matches neither still goes to the
        // dial manager.
        if (characteristic.getUuid().toString().equalsIgnoreCase("0000ae02-0000-1000-8000-00805f9b34fb")) {
            if(ae02Channel == CEBC.AE02CHANNEL.AE02_DIAL){
                JToLog.i(TAG, "处理收到的表盘数据:"+ae02Channel);
                JtoWatchManager.getInstance().setNotifyReceiveDeviceData(jToDevProxy.getJToBlueTooth().getBluetoothDevice(), characteristic.getValue());
            }else if(ae02Channel == CEBC.AE02CHANNEL.AE02_OTA ){
                JToLog.i(TAG, "处理收到的OTA数据:"+ae02Channel);
                JToBluetoothHelper.getInstance().getJtoOTAManager().setReceiveDeviceData( characteristic.getValue());
            }else{
                JToLog.e(TAG, "收到ae02的其它数据:"+ae02Channel);
                JtoWatchManager.getInstance().setNotifyReceiveDeviceData(jToDevProxy.getJToBlueTooth().getBluetoothDevice(), characteristic.getValue());
            }
        }
        else {
            JToLog.i(TAG,"处理6802的数据");
            // Any other characteristic is parsed, and a null result (too short or a bad length
            // with JToProtocol) is dropped silently.
            JToProtocolData jToProtocolData = jToProtocol.Analysis(characteristic.getValue());
            if (jToProtocolData != null) {
                jToDevProxy.receiptData(jToProtocolData);
            }
        }



    }

    /**
     * 清除指令队列
     */
    public void clearDate(){
        JToLog.e(TAG ,"sendqueue clear data ");
         if (dataQueue != null)dataQueue.clear();
        // Resets the worker so a fresh take follows the cleared queue.
        if (jToDevQueueHelper != null)jToDevQueueHelper.clear();
    }

    //指令发送失败
    @Override
    public void dataSendFailed(byte[] sendData) {
        // Cancels the timer first so a late timeout does not release a second message.
        endSendDataTimeout();

        // Requests the next take whatever failed; sendData is not retried here.
        jToDevQueueHelper.sendBleData();
        JToLog.e(TAG,"指令发送失败"+ ByteUtil.byte2hex(sendData));
    }

    @Override
    public void dataSendSucceed(BluetoothGattCharacteristic ce_bleData) {
        endSendDataTimeout();
        jToDevQueueHelper.sendBleData();
         // Writes echoed from the ae01 characteristic are not parsed; any other characteristic's
         // value is parsed and reported to the proxy as a successful send.
         if (!ce_bleData.getUuid().toString().equalsIgnoreCase("0000ae01-0000-1000-8000-00805f9b34fb")){
             JToProtocolData jToProtocolData = jToProtocol.Analysis(ce_bleData.getValue());
             if (jToProtocolData != null) {
                 jToDevProxy.dataSendSucceed(jToProtocolData);
             }
         }

    }

    public synchronized void push(JToProtocolData jToProtocolData) {
        try {
            // Messages pushed while disconnected are discarded, not held for later.
            if(!JToBluetoothHelper.getInstance().isConnectOk()){
                JToLog.e(TAG,"未连接设备,不能发送数据");
                return;
            }
            // A null message throws here and is caught below, so it is logged and dropped.
            if(isAE02OTA && (jToProtocolData.getMainCmd() != -100)){//过滤私有指令
                JToLog.i(TAG,"OTA中，过滤私有指令"+jToProtocolData.getMainCmd()+isAE02OTA);
                return;
            }
            if (dataQueue == null) {
                JToLog.i(TAG,"队列对象为空，重新初始化队列");
                dataQueue = new ArrayBlockingQueue<>(2000, true);
            }
            JToLog.i(TAG, "push offer " + dataQueue.size());
            // offer returns false without blocking when 2000 messages are already waiting, so a
            // full queue drops the new message.
            dataQueue.offer(jToProtocolData);
        } catch (Exception e) {
            e.printStackTrace();
            JToLog.i(TAG,"队列出错");

        }
    }


    @Override
    public void resetSendBleData() {
        // Drops everything queued; the fresh worker that clearDate starts already waits for the
        // next message, so no second take is asked for.
        clearDate();
    }

}
