/*
 * Defines the Bluetooth transport contract: subclasses implement connecting, disconnecting and
 * sending, and report link events back through the public relay methods here. Each relay forwards
 * to one of two listeners set by the owner; with no listener set, the event is dropped.
 * Connection-state reports also go to the watch manager singleton, then reach the state listener
 * only when the stored state actually changes.
 */
package com.ixmelia.jtofitsdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.ixmelia.jtofitsdk.fileTransmission.dial.JtoWatchManager;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ConnectStatusUtil;

public abstract class BaseJToBlueTooth {

    public abstract void connect(String device);
    public abstract void connect(BluetoothDevice device);
    public abstract void disConnect(boolean scanNow);
    public abstract void sendData(byte[] data, boolean isDfu);

    private OnBlueToothConnectStateChangeListen onBlueToothConnectStateChangeListen;
    private blueToothReceiptDataListen blueReceiptDataListen;
    /**
     * Starts at 0, so a first report of 0 updates nothing and never reaches the state listener.
     */
    public int connectState = 0;

    public void blueToothConnectStateChange(  int connectState) {
        // Runs on every report, even repeated ones, and uses the device of the transport the
        // helper currently holds, which need not be this instance.
        JtoWatchManager.getInstance().setNotifyBtDeviceConnection( JToBluetoothHelper.getInstance().getJToDevProxy()
                .getJToBlueTooth(). getBluetoothDevice(),  ConnectStatusUtil.changeConnectStatus (connectState));

        // Deduplicates: reporting 2 twice fires the listener once, while 2 then 0 fires it twice.
        if (this.connectState != connectState) {
            this.connectState = connectState;
            if (onBlueToothConnectStateChangeListen != null) {
                onBlueToothConnectStateChangeListen.onBlueToothConnectStateChange(connectState);
            }
        }
    }

    public void blueToothReceiptDate( BluetoothGattCharacteristic characteristic) {
        if (blueReceiptDataListen != null) {
            blueReceiptDataListen.blueToothReceiptData(characteristic);
        }
    }

    public void dataSendFailed(byte[] data) {
        if (blueReceiptDataListen!=null)
            blueReceiptDataListen.dataSendFailed(data);
    }

    /**
     * Only this relay is synchronized on the instance; the others run unsynchronized.
     */
    public synchronized void dataSendSucceed( BluetoothGattCharacteristic characteristic) {
        if (blueReceiptDataListen != null) {
            blueReceiptDataListen.dataSendSucceed(characteristic);
        }
    }

    public void resetSendBleData() {
        if (blueReceiptDataListen!=null) {
            blueReceiptDataListen.resetSendBleData();
        }
    }

    public void setBlueReceiptDataListen(blueToothReceiptDataListen blueReceiptDataListen) {
        this.blueReceiptDataListen = blueReceiptDataListen;
    }

    public void setBlueStateChangeListen(OnBlueToothConnectStateChangeListen onBlueToothConnectStateChangeListen) {
        this.onBlueToothConnectStateChangeListen = onBlueToothConnectStateChangeListen;
    }

    public interface OnBlueToothConnectStateChangeListen {
        void onBlueToothConnectStateChange(int newState);
    }

    /**
     * Single sink for incoming data and send outcomes; resetSendBleData is forwarded without
     * arguments whenever a subclass calls the relay.
     */
    public interface blueToothReceiptDataListen {
        void blueToothReceiptData(BluetoothGattCharacteristic characteristic);
        void dataSendFailed(byte[] data);
        void dataSendSucceed(BluetoothGattCharacteristic characteristic);
        void resetSendBleData();
    }
}
