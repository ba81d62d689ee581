/*
 * Serves two event shapes through one class by storing the variable part in an Object payload. The
 * (gatt, arg, opcode) constructor is meant for opcodes 0 and 1, which route to BleEventCbManager.r
 * or t. The (msgId, record) constructor fixes opcode 2, which routes to BluetoothEventCbManager.b.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Forwards either a GATT event (opcode 0 or 1) or a history record event (opcode 2).
 */
public final class BleGattHistoryCallback implements BaseCbManager.CallbackImpl {
    public final int opcode;
    public final int arg;
    /**
     * Holds a BluetoothGatt or a HistoryRecord, depending on the constructor used, and each switch
     * branch casts it back to the type it expects.
     */
    public final Object payload;

    /**
     * The opcode here should be 0 or 1. Any other value reaches the default branch, which casts
     * the stored BluetoothGatt to HistoryRecord and throws ClassCastException.
     */
    public BleGattHistoryCallback(BluetoothGatt gatt, int arg, int opcode) {
        this.opcode = opcode;
        this.payload = gatt;
        this.arg = arg;
    }

    public BleGattHistoryCallback(int msgId, HistoryRecord historyRecord){
        this.opcode = 2;
        this.arg = msgId;
        this.payload = historyRecord;
    }

    @Override
    public final void onCallback(Object object) {
        // The default branch covers opcode 2 from the history constructor. The payload and
        // listener casts there match only that constructor's values.
        switch (opcode) {
            case 0:
                BleEventCbManager.r((BluetoothGatt) payload, arg, (OnBtBleListener) object);
                break;
            case 1:
                BleEventCbManager.t((BluetoothGatt) payload, arg, (OnBtBleListener) object);
                break;
            default:
                BluetoothEventCbManager.b(arg,(HistoryRecord) payload, (IBluetoothEventCallback) object);
                break;
        }
    }
}
