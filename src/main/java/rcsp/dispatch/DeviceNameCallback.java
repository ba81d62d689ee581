/*
 * Holds a device and a name string and forwards the pair unchanged, to WatchCallbackManager.l for
 * watch callbacks or to RcspEventListenerManager.h for posted event listeners. There is no kind
 * field, so both paths are fixed. The posted object must be an OnRcspEventListener or the cast in
 * onPost throws.
 */
package rcsp.dispatch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class DeviceNameCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final String name;

    public DeviceNameCallback(BluetoothDevice bluetoothDevice, String name) {
        this.device = bluetoothDevice;
        this.name = name;
    }

    public final BluetoothDevice device;

    @Override
    public void onCallback(OnWatchCallback onWatchCallback) {
        WatchCallbackManager.l(this.device, this.name, onWatchCallback);
    }

    @Override
    public void onPost(Object callback) {
        RcspEventListenerManager.h(this.device, this.name, (OnRcspEventListener) callback);
    }
}
