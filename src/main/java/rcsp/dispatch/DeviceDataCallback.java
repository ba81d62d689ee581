/*
 * Carries a device, an int code and a byte array so they can be delivered later to a watch
 * callback or an RCSP event listener. onCallback always forwards to WatchCallbackManager.o
 * whatever the kind. Only onPost reads kind, sending 1 to RcspEventListenerManager.o and every
 * other value to j.
 */
package rcsp.dispatch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class DeviceDataCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    // Selects which listener method onPost() forwards to
    public final int kind;
    public final int code;
    /**
     * The array reference is stored as given, so changes the caller makes to it before delivery
     * show up in what the listener receives.
     */
    public final byte[] data;
    public final BluetoothDevice device;

    public DeviceDataCallback(BluetoothDevice bluetoothDevice, int code, byte[] data, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.code = code;
        this.data = data;
    }

    @Override
    public void onCallback(OnWatchCallback onWatchCallback) {
        WatchCallbackManager.o(this.device, this.code, this.data, onWatchCallback);
    }

    @Override
    public void onPost(Object callback) {
        switch (this.kind) {
            case 1:
                RcspEventListenerManager.o(this.device, this.code, this.data, (OnRcspEventListener) callback);
                return;
            default:
                RcspEventListenerManager.j(this.device, this.code, this.data, (OnRcspEventListener) callback);
                return;
        }
    }
}
