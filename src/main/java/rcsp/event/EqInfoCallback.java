/*
 * Wraps a device and its EqInfo for later delivery to an RCSP event listener. onPost casts the
 * posted object to OnRcspEventListener and forwards to RcspEventListenerManager.D when kind is 0,
 * or to q for any other kind. The fields are final, so every onPost call uses the same device and
 * EqInfo reference.
 */
package rcsp.event;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.EqInfo;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class EqInfoCallback implements BaseCallbackManager.CallbackImpl {
    // Selects which listener method onPost() forwards to
    public final int kind;
    public final BluetoothDevice device;
    public final EqInfo eq;

    public EqInfoCallback(BluetoothDevice bluetoothDevice, EqInfo eqInfo, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.eq = eqInfo;
    }

    @Override
    public final void onPost(Object callback) {
        switch (this.kind) {
            case 0:
                RcspEventListenerManager.D(this.device, this.eq, (OnRcspEventListener) callback);
                return;
            default:
                RcspEventListenerManager.q(this.device, this.eq, (OnRcspEventListener) callback);
                return;
        }
    }
}
