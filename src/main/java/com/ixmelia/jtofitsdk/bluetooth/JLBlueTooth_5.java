/*
 * Transport subclass whose constructor ignores the context and whose four operations have empty
 * bodies, so calls do nothing and no callbacks are ever relayed.
 */
package com.ixmelia.jtofitsdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class JLBlueTooth_5 extends BaseJToBlueTooth {


    public JLBlueTooth_5(Context context) {
    }

    @Override
    public void connect(String device) {

    }

    @Override
    public void connect(BluetoothDevice device) {

    }

    @Override
    public void disConnect(boolean scanNow) {

    }

    @Override
    public void sendData(byte[] data, boolean isDfu) {

    }
}
