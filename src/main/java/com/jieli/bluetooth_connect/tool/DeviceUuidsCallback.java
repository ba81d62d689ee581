/*
 * Forwards a BluetoothDevice and a ParcelUuid array to BluetoothEventCbManager.w when the opcode
 * is 0, or to BrEdrEventCbManager.c for any other value. The first path needs an
 * IBluetoothEventCallback listener and the second an OnBrEdrListener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBrEdrListener;

/**
 * Forwards a device and its service UUIDs to event or BR/EDR listeners; {@code opcode} selects the handler.
 */
public final class DeviceUuidsCallback implements BaseCbManager.CallbackImpl {
    public final int opcode;
    public final BluetoothDevice device;
    public final ParcelUuid[] uuids;

    public DeviceUuidsCallback(BluetoothDevice device, ParcelUuid[] uuids, int opcode) {
        this.opcode = opcode;
        this.device = device;
        this.uuids = uuids;
    }

    @Override
    public final void onCallback(Object object) {
        // The array reference is passed as stored, with no copy made here. Every nonzero opcode
        // takes the BR/EDR branch.
        switch (opcode) {
            case 0:
                BluetoothEventCbManager.w(device, uuids, (IBluetoothEventCallback) object);
                break;
            default:
                BrEdrEventCbManager.c(device, uuids, (OnBrEdrListener) object);
                break;
        }
    }
}
