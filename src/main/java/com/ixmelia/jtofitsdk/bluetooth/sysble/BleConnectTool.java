package com.ixmelia.jtofitsdk.bluetooth.sysble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * Classic Bluetooth pairing with the watch after the BLE link is up, so the watch can take calls
 * over the hands-free profile. An app can only ask for the bond; once bonded, the system itself
 * connects the hands-free profile, so this only watches that state and logs it.
 */
public class BleConnectTool {
    private static final String TAG = "BleConnectTool";

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothProfile headsetProfile;

    public BleConnectTool(Context context) {
        this.context = context;
    }

    /**
     * Takes the adapter and asks once for the hands-free (HEADSET) profile proxy, which arrives
     * later through the listener.
     */
    public void initBluetooth(Context context) {
        this.context = context;
        bluetoothAdapter = BleSystemUtils.getBluetoothAdapter(context);
        if (bluetoothAdapter != null && headsetProfile == null) {
            bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    if (profile == BluetoothProfile.HEADSET) {
                        headsetProfile = proxy;
                    }
                }

                @Override
                public void onServiceDisconnected(int profile) {
                    if (profile == BluetoothProfile.HEADSET) {
                        headsetProfile = null;
                    }
                }
            }, BluetoothProfile.HEADSET);
        }
    }

    /**
     * Starts pairing when the watch is not bonded yet (the system shows its pairing prompt).
     * Nothing is done for a null device, with Bluetooth off or without the connect permission.
     */
    @SuppressLint("MissingPermission")
    public void connectDevice(BluetoothDevice device) {
        if (device == null || bluetoothAdapter == null || !bluetoothAdapter.isEnabled()
                || !BleSystemUtils.isBlePermission(context)) {
            return;
        }
        int bondState = device.getBondState();
        if (bondState == BluetoothDevice.BOND_NONE) {
            JToLog.i(TAG, "createBond " + device.getAddress() + ": " + device.createBond());
        } else if (bondState == BluetoothDevice.BOND_BONDED && headsetProfile != null) {
            JToLog.i(TAG, "HFP state " + device.getAddress() + ": " + headsetProfile.getConnectionState(device));
        }
    }
}
