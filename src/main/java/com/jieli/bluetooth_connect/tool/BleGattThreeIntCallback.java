/*
 * Carries a GATT handle and three ints to a BleEventCbManager method: m for opcode 0, and p for
 * any other value. The listener must be an OnBtBleListener on both paths.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Forwards a GATT event with three int arguments to a listener; {@code opcode} selects the handler.
 */
public final class BleGattThreeIntCallback implements BaseCbManager.CallbackImpl {
    public final BluetoothGatt gatt;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;
    public final int opcode;

    public BleGattThreeIntCallback(BluetoothGatt gatt, int firstArg, int secondArg, int thirdArg, int opcode) {
        this.opcode = opcode;
        this.gatt = gatt;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onCallback(Object object) {
        // Any nonzero opcode, not just 1, selects BleEventCbManager.p. The three ints are
        // forwarded unchanged after gatt.
        switch (opcode) {
            case 0:
                BleEventCbManager.m(gatt, firstArg, secondArg, thirdArg, (OnBtBleListener) object);
                break;
            default:
                BleEventCbManager.p(gatt, firstArg, secondArg, thirdArg, (OnBtBleListener) object);
                break;
        }
    }
}
