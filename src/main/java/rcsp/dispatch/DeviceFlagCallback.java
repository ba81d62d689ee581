/*
 * Delivers a device and a boolean flag to watch callbacks or RCSP listeners, and kind also decides
 * which listener type onPost expects. For kind 2 the posted object must be an OnRcspCallback and
 * goes to RcspCallbackManager.b. For every other kind it must be an OnRcspEventListener and goes
 * to RcspEventListenerManager.I.
 */
package rcsp.dispatch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class DeviceFlagCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    // Selects which manager methods the callbacks forward to
    public final int kind;
    public final boolean flag;

    public DeviceFlagCallback(BluetoothDevice bluetoothDevice, boolean flag, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.flag = flag;
    }

    public final BluetoothDevice device;

    @Override
    public void onCallback(OnWatchCallback onWatchCallback) {
        // Kind 0 forwards to g and everything else to m, so kind 2 pairs m with the
        // RcspCallbackManager branch in onPost.
        switch (this.kind) {
            case 0:
                WatchCallbackManager.g(this.device, this.flag, onWatchCallback);
                return;
            default:
                WatchCallbackManager.m(this.device, this.flag, onWatchCallback);
                return;
        }
    }

    @Override
    public void onPost(Object callback) {
        switch (this.kind) {
            case 2:
                RcspCallbackManager.b(this.device, this.flag, (OnRcspCallback) callback);
                return;
            default:
                // Posting an object of the wrong listener type for this kind fails with
                // ClassCastException at this cast.
                RcspEventListenerManager.I(this.device, this.flag, (OnRcspEventListener) callback);
                return;
        }
    }
}
