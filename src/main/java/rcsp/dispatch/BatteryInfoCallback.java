/*
 * Captures a Bluetooth device and its BatteryInfo so the same report can be delivered later to
 * either listener type. onCallback hands the pair to WatchCallbackManager.d together with an
 * OnWatchCallback, and onPost hands it to RcspEventListenerManager.A; neither path has a kind
 * switch.
 */
package rcsp.dispatch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class BatteryInfoCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    public final BatteryInfo battery;
    public final BluetoothDevice device;

    public BatteryInfoCallback(BluetoothDevice bluetoothDevice, BatteryInfo batteryInfo) {
        this.device = bluetoothDevice;
        this.battery = batteryInfo;
    }

    @Override
    public void onCallback(OnWatchCallback onWatchCallback) {
        WatchCallbackManager.d(this.device, this.battery, onWatchCallback);
    }

    @Override
    public void onPost(Object callback) {
        // The posted object arrives as Object, so anything that is not an OnRcspEventListener
        // makes this cast throw ClassCastException, while null passes through the cast unchanged.
        RcspEventListenerManager.A(this.device, this.battery, (OnRcspEventListener) callback);
    }
}
