/*
 * Alternative proxy built on a JLBlueTooth_5 link. initComponents creates the link, a queue bound
 * to it, and the receive and send managers. Every other override has an empty body or returns null
 * or false.
 */
package com.ixmelia.jtofitsdk.proxy;

import android.content.Context;

import com.ixmelia.jtofitsdk.bluetooth.JLBlueTooth_5;
import com.ixmelia.jtofitsdk.bluetooth.JToBlueTooth_5;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.fileTransmission.FileTransControl;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevSendDataManager;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper.JToDevRcvDataManager;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper.JToDevSendDataManager;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.queue.JToProtocol;

public class JLDevProxy extends BaseJToDevProxy {
    private JToDevRcvDataManager jToDevRcvDataManager;
    private JToDevSendDataManager jToDevSendDataManager;
    private JLBlueTooth_5 jlBlueTooth;
    public JLDevProxy(Context context) {
        super(context);
    }

    @Override
    public void initComponents() {
        // The link is created first because the queue constructor takes it as an argument.
        jlBlueTooth = new JLBlueTooth_5(context);
        // Assigns the inherited queue field, so base-class code and the managers created below
        // reach this queue through the proxy.
        queue = new JToDevQueue(this, new JToProtocol(), jlBlueTooth);
        // The managers are created after the queue, so the proxy's queue field is already set when
        // their constructors receive this proxy.
        jToDevRcvDataManager = new JToDevRcvDataManager(this);
        jToDevSendDataManager = new JToDevSendDataManager(this);
    }

    @Override
    public void blueToothConnectStateChange(int connectState) {

    }

    @Override
    public void connectDev(String blueToothAddress, String devName) {

    }

    @Override
    public boolean reConnectDev() {
        // Returns false, the same value JToDevProxy.reConnectDev returns when it starts no
        // reconnect.
        return false;
    }
    @Override
    public void reScanMac(String blueToothAddress) {

    }

    @Override
    public void disConnect(boolean clearDev) {

    }

    @Override
    public void receiptData(JToProtocolData jToProtocolData) {

    }

    @Override
    public void sendData(JToProtocolData jToProtocolData) {

    }

    @Override
    public void dataSendSucceed(JToProtocolData jToProtocolData) {

    }

    @Override
    public JToBlueTooth_5 getJToBlueTooth() {
        return null;
    }

    @Override
    public IJToDevSendDataManager getJToDevSendDataManager() {
        return null;
    }

    @Override
    public JToDevRcvDataManager getJToDevRcvDataManager() {
        return null;
    }

    @Override
    public FileTransControl getFileTransControl() {
        return null;
    }

    @Override
    public void sendReceiveFile(int feature) {

    }

    @Override
    public void sendTransferFiles(String deviceBinPath) {

    }
}
