/*
 * Packages a device and a BaseError for later delivery to watch callbacks or RCSP callbacks. kind
 * matters only in onCallback, where 0 selects WatchCallbackManager.n and any other value selects
 * k. onPost always forwards to RcspCallbackManager.i.
 */
package rcsp.dispatch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

public final class DeviceErrorCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    // Selects which watch callback method onCallback() forwards to
    public final int kind;
    public final BaseError error;

    public DeviceErrorCallback(BluetoothDevice bluetoothDevice, BaseError baseError, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.error = baseError;
    }

    /**
     * A final field assigned in the constructor; declaring it below the constructor does not
     * change when it is set.
     */
    public final BluetoothDevice device;

    @Override
    public void onCallback(OnWatchCallback onWatchCallback) {
        switch (this.kind) {
            case 0:
                WatchCallbackManager.n(this.device, this.error, onWatchCallback);
                return;
            default:
                WatchCallbackManager.k(this.device, this.error, onWatchCallback);
                return;
        }
    }

    @Override
    public void onPost(Object callback) {
        // kind is ignored here, so instances built with different kinds post identically.
        RcspCallbackManager.i(this.device, this.error, (OnRcspCallback) callback);
    }
}
