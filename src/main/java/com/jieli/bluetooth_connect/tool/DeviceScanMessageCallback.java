/*
 * Forwards a BluetoothDevice and its BleScanMessage to one of four handlers. Opcodes 0 and 1 go to
 * BluetoothEventCbManager.s and q and need an IBluetoothEventCallback. Opcode 2 and any other
 * value go to BtDiscoveryCbManager.b and d and need an OnBtDiscoveryListener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

/**
 * Forwards a device and its scan message to event or discovery listeners; {@code opcode} selects the handler.
 */
public final class DeviceScanMessageCallback implements BaseCbManager.CallbackImpl {
    public final int opcode;
    public final BluetoothDevice device;
    public final BleScanMessage scanMessage;

    public DeviceScanMessageCallback(BluetoothDevice device, BleScanMessage scanMessage, int opcode) {
        this.opcode = opcode;
        this.device = device;
        this.scanMessage = scanMessage;
    }

    @Override
    public final void onCallback(Object object) {
        // The opcode picks both the manager and the listener cast, so posting an instance with
        // opcode 0 to a discovery listener throws ClassCastException. Values above 2 or below 0
        // all reach BtDiscoveryCbManager.d. The device and scan message are forwarded as stored.
        switch (opcode) {
            case 0:
                BluetoothEventCbManager.s(device, scanMessage, (IBluetoothEventCallback) object);
                break;
            case 1:
                BluetoothEventCbManager.q(device, scanMessage, (IBluetoothEventCallback) object);
                break;
            case 2:
                BtDiscoveryCbManager.b(device, scanMessage, (OnBtDiscoveryListener) object);
                break;
            default:
                BtDiscoveryCbManager.d(device, scanMessage, (OnBtDiscoveryListener) object);
                break;
        }
    }
}
