/*
 * Serves two event shapes through shared fields, and each constructor fixes the opcode. The list
 * constructor sets opcode 0 and stores the List in payload, for BluetoothEventCbManager.r. The
 * UUID constructor sets opcode 1, stores the UUID in payload and the command flag in count, for
 * SppEventCbManager.d.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtSppListener;

import java.util.List;
import java.util.UUID;

/**
 * Forwards either a device event carrying a list (opcode 0) or an SPP event carrying a UUID (opcode 1).
 */
public final class DeviceListSppCallback implements BaseCbManager.CallbackImpl {
    public final int opcode;
    public final BluetoothDevice device;
    /**
     * Holds the list constructor's count or the UUID constructor's commandFlag, and either way it
     * is passed on unchanged as an int.
     */
    public final int count;
    /**
     * Holds a raw List or a UUID, and the switch casts it back according to the opcode its
     * constructor fixed.
     */
    public final Object payload;

    public DeviceListSppCallback(BluetoothDevice device, int count, List packages) {
        this.opcode = 0;
        this.device = device;
        this.count = count;
        this.payload = packages;
    }

    public DeviceListSppCallback(BluetoothDevice device, UUID uuid, int commandFlag) {
        this.opcode = 1;
        this.device = device;
        this.payload = uuid;
        this.count = commandFlag;
    }

    @Override
    public final void onCallback(Object object) {
        // The opcode is only ever 0 or 1, set by the constructors, so each cast of payload matches
        // the value that was stored. Only the listener cast depends on the caller.
        switch (opcode) {
            case 0:
                BluetoothEventCbManager.r(device, count, (List) payload, (IBluetoothEventCallback) object);
                break;
            default:
                SppEventCbManager.d(device, (UUID) payload, count, (OnBtSppListener) object);
                break;
        }
    }
}
