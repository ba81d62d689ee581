/*
 * Carries a GATT handle and four ints to one of two managers, each through its own method u. With
 * opcode 0 the listener must be an OnBtBleListener. With any other opcode it must be an
 * IBluetoothEventCallback, so the caller must pair the opcode with the right listener registry.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Forwards a GATT event with four int arguments; {@code opcode} selects the BLE or the generic Bluetooth handler.
 */
public final class BleGattFourIntCallback implements BaseCbManager.CallbackImpl {
    public final BluetoothGatt gatt;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;
    public final int fourthArg;
    public final int opcode;

    public BleGattFourIntCallback(BluetoothGatt gatt, int firstArg, int secondArg, int thirdArg, int fourthArg, int opcode) {
        this.opcode = opcode;
        this.gatt = gatt;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void onCallback(Object object) {
        // The four ints reach either handler unchanged and in declaration order, so firstArg is
        // always the second argument after gatt. The branch decides both the target manager and
        // the cast, so a wrong opcode for a given listener throws ClassCastException.
        switch (opcode) {
            case 0:
                BleEventCbManager.u(gatt, firstArg, secondArg, thirdArg, fourthArg, (OnBtBleListener) object);
                break;
            default:
                BluetoothEventCbManager.u(gatt, firstArg, secondArg, thirdArg, fourthArg, (IBluetoothEventCallback) object);
                break;
        }
    }
}
