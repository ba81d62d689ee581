/*
 * Forwards one ErrorInfo to BluetoothEventCbManager.o when the opcode is 0, which needs an
 * IBluetoothEventCallback. Any other opcode sends it to BtDiscoveryCbManager.e, which needs an
 * OnBtDiscoveryListener.
 */
package com.jieli.bluetooth_connect.tool;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

/**
 * Forwards an error to event or discovery listeners; {@code opcode} selects the handler.
 */
public final class ErrorInfoCallback implements BaseCbManager.CallbackImpl {
    public final int opcode;
    public final ErrorInfo errorInfo;

    public ErrorInfoCallback(ErrorInfo errorInfo, int opcode) {
        this.opcode = opcode;
        this.errorInfo = errorInfo;
    }

    @Override
    public final void onCallback(Object object) {
        // Only 0 is matched, so every other value, such as 1 or -1, reports the error through the
        // discovery path.
        switch (opcode) {
            case 0:
                BluetoothEventCbManager.o(errorInfo, (IBluetoothEventCallback) object);
                break;
            default:
                BtDiscoveryCbManager.e(errorInfo, (OnBtDiscoveryListener) object);
                break;
        }
    }
}
