/*
 * Holds one characteristic event (a GATT handle, the characteristic and an int) in final fields so
 * BaseCbManager can replay it against each listener object it passes to onCallback. The stored
 * opcode picks the handler: 0 goes to BleEventCbManager.h and any other value goes to
 * BleEventCbManager.d.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Forwards a characteristic event to a BLE listener; {@code opcode} selects the handler.
 */
public final class BleCharacteristicCallback implements BaseCbManager.CallbackImpl {
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final int value;
    public final int opcode;

    public BleCharacteristicCallback(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int value, int opcode) {
        this.opcode = opcode;
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.value = value;
    }

    @Override
    public final void onCallback(Object object) {
        // Only opcode 0 is special, so 1, -1 or any other value reaches BleEventCbManager.d. Both
        // branches cast the listener to OnBtBleListener, and the cast throws ClassCastException
        // for any other listener type.
        switch (opcode) {
            case 0:
                BleEventCbManager.h(gatt, characteristic, value, (OnBtBleListener) object);
                break;
            default:
                BleEventCbManager.d(gatt, characteristic, value, (OnBtBleListener) object);
                break;
        }
    }
}
