/*
 * Defines the base for a device proxy that carries BLE connection-state changes, data received
 * from the device, data sent to it and file transfers. Subclasses build their components in
 * initComponents, which the constructor calls. Connection checks read the state through the shared
 * connectDevice, where 0 means disconnected, 1 connecting and 2 connected. One Handler, held in a
 * static field, serves every proxy instance and receives the messages posted through sendMeg.
 */
package com.ixmelia.jtofitsdk.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.bluetooth.JToBlueTooth_5;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.fileTransmission.FileTransControl;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevSendDataManager;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper.JToDevRcvDataManager;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;

/***
 * 这里会承接BLE 连接状态发送消息、接收sdk 消息 以及发送sdk 消息
 *
 */
public abstract class BaseJToDevProxy {
    public Context context;
    public JToConnectDevice connectDevice;//连接管理相关
    public JToDevQueue queue;//任务对列
    /**
     * Static, so calling setHandler on any instance replaces the handler for all instances; it
     * stays null until setHandler is first called.
     */
    private static Handler handler;
    public BaseJToDevProxy(Context context) {
        this.context = context;
        // Runs before the subclass constructor body and before subclass field initializers, so a
        // subclass field with an initializer would overwrite any value initComponents gave it.
        initComponents();
    }
    public abstract void initComponents();

    /***
     * blue connect state change
     * @param connectState 0 连接断开, 1 正在连接, 2 连接完成
     */
    public abstract void blueToothConnectStateChange(int connectState);
    /***
     * 获取之前的蓝牙地址
     * @return BlueToothAddress
     */
    public String getBlueAddress() {
        return CEBlueSharedPreference.getInstance().getDevAddress();
    }

    /***
     * 连接设备
     * @param blueToothAddress
     * @param devName
     */
    public abstract void connectDev(String blueToothAddress,String devName);

    /***
     *重新连接
     */
    public abstract boolean reConnectDev();

    /***
     *重新扫描指定 Mac
     */
    public abstract void reScanMac(String blueToothAddress);

    /***
     * 断开蓝牙
     * @param clearDev 是否清空设备
     */
    public abstract void disConnect(boolean clearDev);
    /***
     * 交给 JToDevRcvDataManager 处理接收的数据
     * @param jToProtocolData 返回指令
     */
    public abstract void receiptData(JToProtocolData jToProtocolData);

    /***
     * 发送数据给设备
     */
    public abstract void sendData(JToProtocolData jToProtocolData);

    /**
     * 数据发送成功回调
     */
    public abstract  void dataSendSucceed(JToProtocolData jToProtocolData);
    public abstract JToBlueTooth_5 getJToBlueTooth();
    public abstract IJToDevSendDataManager getJToDevSendDataManager();
    public abstract JToDevRcvDataManager getJToDevRcvDataManager();
    public abstract FileTransControl getFileTransControl();

    public abstract void sendReceiveFile(int feature);

    public abstract void sendTransferFiles(String deviceBinPath);

    /**
     * Both this and isDisconnect read through connectDevice, which a subclass must assign in
     * initComponents before either is called; state 1 (connecting) makes both return false.
     */
    public boolean isConnectOK(){
        return connectDevice.getCurrentConnectState() == 2;
    }

    public void sendMeg(Message message){
        // Messages are dropped silently when no handler has been set.
        if(handler!=null){
            handler.sendMessage(message);
        }
    }
    public boolean isDisconnect(){
        return connectDevice.getCurrentConnectState()== 0;
    }

    /***
     * @param address 写重连地址
     */
    public void setBlueAddress(String address) {
        // Updates the in-memory address used for reconnects and also stores it in the shared
        // preference, where JToDevProxy.reConnectDev looks first.
        connectDevice.setBlueAddress(address);
        CEBlueSharedPreference.getInstance().setDevAddress(address);
    }

    /***
     * 设置 Handler
     * @param handler
     */
    public Handler setHandler(Handler handler) {
        this.handler = handler;
        return handler;
    }

    public Context getContext() {
        return context;
    }

}
