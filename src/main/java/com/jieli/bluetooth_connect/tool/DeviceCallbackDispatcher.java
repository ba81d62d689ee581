/*
 * Wraps a single BluetoothDevice and an opcode, and implements three callback interfaces, so one
 * instance can be posted to the watch, Bluetooth-connect and RCSP callback managers. Each entry
 * point reads the same opcode with its own mapping. The watch path treats 3 as special, the
 * connect path treats 0 and 1 as special, and the RCSP path treats 5 as special.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtSppListener;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

/**
 * Forwards a device event to connection, watch or RCSP listeners; {@code opcode} selects the handler.
 */
public final class DeviceCallbackDispatcher implements BaseCbManager.CallbackImpl,
        WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final int opcode;
    public final BluetoothDevice device;

    public DeviceCallbackDispatcher(BluetoothDevice device, int opcode) {
        this.opcode = opcode;
        this.device = device;
    }

    @Override
    public void onCallback(OnWatchCallback listener) {
        // Opcode 3 selects WatchCallbackManager.c and every other value selects h. For example, an
        // instance built with opcode 0 for BleEventCbManager.g would reach h if posted here.
        switch (opcode) {
            case 3:
                WatchCallbackManager.c(device, listener);
                break;
            default:
                WatchCallbackManager.h(device, listener);
                break;
        }
    }

    /**
     * Java picks between the two onCallback overloads by the argument's static type. An
     * OnWatchCallback argument binds to the overload above, and anything typed Object binds here.
     */
    @Override
    public void onCallback(Object object) {
        // Opcode 0 needs an OnBtBleListener and opcode 1 needs an IBluetoothEventCallback. Any
        // other value, including 3 or 5, casts to OnBtSppListener and calls SppEventCbManager.c.
        switch (opcode) {
            case 0:
                BleEventCbManager.g(device, (OnBtBleListener) object);
                break;
            case 1:
                BluetoothEventCbManager.h(device, (IBluetoothEventCallback) object);
                break;
            default:
                SppEventCbManager.c(device, (OnBtSppListener) object);
                break;
        }
    }

    @Override
    public void onPost(Object object) {
        // Only opcode 5 selects RcspCallbackManager.h, and everything else selects c. Both
        // branches cast the posted object to OnRcspCallback.
        switch (opcode) {
            case 5:
                RcspCallbackManager.h(device, (OnRcspCallback) object);
                break;
            default:
                RcspCallbackManager.c(device, (OnRcspCallback) object);
                break;
        }
    }
}
