/*
 * Forwards two flags to one of three listener families, so the opcode fixes both the manager and
 * the listener type. Opcodes 0 and 1 need an IBluetoothEventCallback, opcode 2 needs an
 * OnBtDiscoveryListener, and any other value needs an OnBtDevicePairListener.
 */
package com.jieli.bluetooth_connect.tool;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

/**
 * Forwards an event with two flags to event, discovery or pairing listeners; {@code opcode} selects the handler.
 */
public final class BooleanPairCallback implements BaseCbManager.CallbackImpl {
    public final int opcode;
    public final boolean flagA;
    public final boolean flagB;

    public BooleanPairCallback(boolean flagA, boolean flagB, int opcode) {
        this.opcode = opcode;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final void onCallback(Object object) {
        // Only 0, 1 and 2 are matched, so 3 or any other value reaches BtPairEventCbManager.b. A
        // listener of the wrong type for the chosen branch causes a ClassCastException. flagA and
        // flagB keep their order in every call.
        switch (opcode) {
            case 0:
                BluetoothEventCbManager.l(flagA, flagB, (IBluetoothEventCallback) object);
                break;
            case 1:
                BluetoothEventCbManager.j(flagA, flagB, (IBluetoothEventCallback) object);
                break;
            case 2:
                BtDiscoveryCbManager.c(flagA, flagB, (OnBtDiscoveryListener) object);
                break;
            default:
                BtPairEventCbManager.b(flagA, flagB, (OnBtDevicePairListener) object);
                break;
        }
    }
}
