/*
 * Holds one descriptor event (a GATT handle, the descriptor and an int) in final fields so
 * BaseCbManager can replay it against each listener object it passes to onCallback. The stored
 * opcode picks the handler: 0 goes to BleEventCbManager.q and any other value goes to
 * BleEventCbManager.j.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Forwards a descriptor event to a BLE listener; {@code opcode} selects the handler.
 */
public final class BleDescriptorCallback implements BaseCbManager.CallbackImpl {
    public final BluetoothGatt gatt;
    public final BluetoothGattDescriptor descriptor;
    public final int value;
    public final int opcode;

    public BleDescriptorCallback(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int value, int opcode) {
        this.opcode = opcode;
        this.gatt = gatt;
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public final void onCallback(Object object) {
        // Only 0 is matched explicitly, so every nonzero opcode goes to BleEventCbManager.j. Both
        // paths expect an OnBtBleListener, and the cast fails for any other listener type.
        switch (opcode) {
            case 0:
                BleEventCbManager.q(gatt, descriptor, value, (OnBtBleListener) object);
                break;
            default:
                BleEventCbManager.j(gatt, descriptor, value, (OnBtBleListener) object);
                break;
        }
    }
}
