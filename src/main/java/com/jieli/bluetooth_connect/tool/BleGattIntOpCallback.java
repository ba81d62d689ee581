/*
 * Carries a GATT handle and two ints to one of three BleEventCbManager methods chosen by opcode: 0
 * goes to o, 1 goes to l, and any other value goes to i. Every path expects an OnBtBleListener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Forwards a GATT event with two int arguments to a listener; {@code opcode} selects the handler.
 */
public final class BleGattIntOpCallback implements BaseCbManager.CallbackImpl {
    public final BluetoothGatt gatt;
    public final int firstArg;
    public final int secondArg;
    public final int opcode;

    public BleGattIntOpCallback(BluetoothGatt gatt, int firstArg, int secondArg, int opcode) {
        this.opcode = opcode;
        this.gatt = gatt;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onCallback(Object object) {
        // Only 0 and 1 are matched, so opcode 2, 7 or -1 all go to BleEventCbManager.i. Both ints
        // are passed unchanged and in order.
        switch (opcode) {
            case 0:
                BleEventCbManager.o(gatt, firstArg, secondArg, (OnBtBleListener) object);
                break;
            case 1:
                BleEventCbManager.l(gatt, firstArg, secondArg, (OnBtBleListener) object);
                break;
            default:
                BleEventCbManager.i(gatt, firstArg, secondArg, (OnBtBleListener) object);
                break;
        }
    }
}
