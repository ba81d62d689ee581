/*
 * Reacts to a broadcast carrying a Bluetooth adapter state in the "bluestatus" extra. Of the four
 * states, only a switch to off has any effect, and it stops the SDK's device scan.
 */
package com.dordetec.smart.services;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

public class UpdateRwBroadcastReceiver extends BroadcastReceiver {

    private int blueStatus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which matches none of the adapter state constants, so no case
        // runs.
        blueStatus = intent.getIntExtra("bluestatus", 0);
        switch (blueStatus) {
            case BluetoothAdapter.STATE_OFF:
                //蓝牙关闭
                bluetoothStateOFF();
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
                bluetoothStateURNING_ON();
                break;
            case BluetoothAdapter.STATE_ON:
                //蓝牙打开
                bluetoothStateON();
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                bluetoothStateTURNING_OFF();
                break;
        }
    }


    private void bluetoothStateTURNING_OFF() {

    }

    private void bluetoothStateON() {
    }

    private void bluetoothStateOFF() {
        JToBluetoothHelper.getInstance().stopScan();
    }

    private void bluetoothStateURNING_ON() {
    }
}
