/*
 * Holds one int key and serves two callback interfaces. The OnWatchCallback overload forwards the
 * key to WatchCallbackManager.f whatever opType is. The Object overload casts the observer to
 * FileObserver for opType 0 and to LrcReadObserver otherwise, so the observer must match the
 * opType.
 */
package app.filebrowse.callbacks;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_filebrowse.tool.LrcReadObserverHelper;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;

// Passes an int value to a watch callback, a file observer (opType 0) or a lyrics reader (any other opType)
public final class WatchIndexCallback implements CallbackImpl, WatchCallbackManager.WatchCallbackImpl {
    public final int key;

    public final int opType;

    public WatchIndexCallback(int key, int opType) {
        this.opType = opType;
        this.key = key;
    }

    @Override
    public void onCallback(OnWatchCallback callback) {
        WatchCallbackManager.f(this.key, callback);
    }

    @Override
    public void onCallback(Object observer) {
        switch (this.opType) {
            case 0: {
                FileObserverHelper.e(this.key, (FileObserver)observer);
                break;
            }
            default: {
                LrcReadObserverHelper.b(this.key, (LrcReadObserver)observer);
            }
        }
    }
}
