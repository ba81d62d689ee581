// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-device facts learned from the watch, keyed by device address. WatchOpImpl fills the display
 * facts when the watch answers INFO and drops them when the device disconnects.
 */
public class DeviceStatusManager {
    private static final DeviceStatusManager INSTANCE = new DeviceStatusManager();

    private final Map<String, ExternalFlashMsgResponse> extFlashMsgs = new ConcurrentHashMap<>();

    public static DeviceStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the device is null or has not answered INFO since it connected.
     */
    public ExternalFlashMsgResponse getExtFlashMsg(BluetoothDevice device) {
        return device == null ? null : extFlashMsgs.get(device.getAddress());
    }

    public void updateExtFlashMsg(BluetoothDevice device, ExternalFlashMsgResponse msg) {
        if (device != null) {
            extFlashMsgs.put(device.getAddress(), msg);
        }
    }

    public void clear(BluetoothDevice device) {
        if (device != null) {
            extFlashMsgs.remove(device.getAddress());
        }
    }
}
