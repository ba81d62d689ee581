/*
 * Carries a device and an AlarmBean to a posted RCSP event listener, with kind choosing between
 * two listener-manager methods: 0 forwards to RcspEventListenerManager.d and any other value to e.
 * It implements only the BaseCallbackManager path, so unlike the dispatch callbacks it has no
 * onCallback for watch listeners.
 */
package rcsp.event;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class AlarmCallback implements BaseCallbackManager.CallbackImpl {
    // Selects which listener method onPost() forwards to
    public final int kind;
    public final AlarmBean alarm;

    public AlarmCallback(BluetoothDevice bluetoothDevice, AlarmBean alarmBean, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.alarm = alarmBean;
    }

    public final BluetoothDevice device;

    @Override
    public final void onPost(Object callback) {
        switch (this.kind) {
            case 0:
                RcspEventListenerManager.d(this.device, this.alarm, (OnRcspEventListener) callback);
                return;
            default:
                RcspEventListenerManager.e(this.device, this.alarm, (OnRcspEventListener) callback);
                return;
        }
    }
}
