/*
 * Posts a device and a raw List to an RCSP event listener through one of three
 * RcspEventListenerManager methods picked by kind. The list has no element type, so nothing here
 * checks what it holds; the receiving method works with whatever was passed in.
 */
package rcsp.event;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

import java.util.List;

public final class DeviceListCallback implements BaseCallbackManager.CallbackImpl {
    // Selects which listener method onPost() forwards to
    public final int kind;
    public final List list;

    public DeviceListCallback(BluetoothDevice bluetoothDevice, List list, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.list = list;
    }

    public final BluetoothDevice device;

    @Override
    public final void onPost(Object callback) {
        // Kind 0 goes to g and 1 goes to z; any other value, such as 2 or -1, falls through to p.
        switch (this.kind) {
            case 0:
                RcspEventListenerManager.g(this.device, this.list, (OnRcspEventListener) callback);
                return;
            case 1:
                RcspEventListenerManager.z(this.device, this.list, (OnRcspEventListener) callback);
                return;
            default:
                RcspEventListenerManager.p(this.device, this.list, (OnRcspEventListener) callback);
                return;
        }
    }
}
