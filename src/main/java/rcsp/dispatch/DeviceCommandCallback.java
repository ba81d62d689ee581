/*
 * Wraps a command and its device for later delivery to watch callbacks or RCSP callbacks, with the
 * int kind choosing the manager method on each path. The two switches test different values, so
 * one kind picks a pair of targets: kind 0 gives WatchCallbackManager.e and RcspCallbackManager.f,
 * kind 2 gives i and e, and any other kind gives i and f.
 */
package rcsp.dispatch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

public final class DeviceCommandCallback implements WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {
    // Selects which manager methods the callbacks forward to
    public final int kind;
    public final CommandBase command;
    public final BluetoothDevice device;

    public DeviceCommandCallback(BluetoothDevice bluetoothDevice, CommandBase commandBase, int kind) {
        this.kind = kind;
        this.device = bluetoothDevice;
        this.command = commandBase;
    }

    @Override
    public void onCallback(OnWatchCallback onWatchCallback) {
        // Only 0 is tested here, so kind 2, 1 or a negative value all fall to the default.
        switch (this.kind) {
            case 0:
                WatchCallbackManager.e(this.device, this.command, onWatchCallback);
                return;
            default:
                WatchCallbackManager.i(this.device, this.command, onWatchCallback);
                return;
        }
    }

    @Override
    public void onPost(Object callback) {
        switch (this.kind) {
            // Here 2 is the only tested value, so kind 0, which picked e in onCallback, falls to
            // f.
            case 2:
                RcspCallbackManager.e(this.device, this.command, (OnRcspCallback) callback);
                return;
            default:
                RcspCallbackManager.f(this.device, this.command, (OnRcspCallback) callback);
                return;
        }
    }
}
