/*
 * Stores three untyped values and an opcode, and reads them in one of two ways. As a BaseCbManager
 * callback the values are a BluetoothDevice, a UUID and a byte array, sent to
 * BluetoothEventCbManager.v for opcode 0 or to SppEventCbManager.b otherwise. As an
 * OnFatFsOpResultListener they are a FatFsWatch, an OnUpdateResourceCallback and a String, passed
 * with the result list to FatFsWatch.d.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtSppListener;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Shared holder for three values: as an event callback they are device, UUID and data;
 * as a LansaNix result listener they are the watch, the update callback and a path.
 */
public final class LansaNixResultCallback implements BaseCbManager.CallbackImpl, OnFatFsOpResultListener {
    public final int opcode;
    /**
     * Typed Object because it holds a BluetoothDevice on the event path or a FatFsWatch on the
     * result path. The same applies to uuid and data.
     */
    public final Object device;
    public final Object uuid;
    public final Object data;

    public LansaNixResultCallback(Object device, Object uuid, Object data, int opcode) {
        this.opcode = opcode;
        this.device = device;
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public void onCallback(Object object) {
        // Only 0 is matched, so any other opcode uses the SPP branch. The three stored values must
        // be a BluetoothDevice, a UUID and a byte array, or the casts throw ClassCastException.
        switch (opcode) {
            case 0:
                BluetoothEventCbManager.v((BluetoothDevice) device, (UUID) uuid, (byte[]) data, (IBluetoothEventCallback) object);
                break;
            default:
                SppEventCbManager.b((BluetoothDevice) device, (UUID) uuid, (byte[]) data, (OnBtSppListener) object);
                break;
        }
    }

    @Override
    public void onResult(Object object) {
        // The opcode plays no part here. The result object must be an ArrayList, and the stored
        // values must match the FatFsWatch path, so an instance built for the event path fails its
        // casts if it is used as a result listener.
        FatFsWatch.d((FatFsWatch) device, (OnUpdateResourceCallback) uuid, (String) data, (ArrayList) object);
    }
}
