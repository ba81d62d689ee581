/*
 * Captures a boolean and a selector so the same flag can later be handed to each FileObserver
 * passed to onCallback. opType 0 calls FileObserverHelper.d and every other value calls
 * FileObserverHelper.c.
 */
package app.filebrowse.callbacks;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;

// Notifies a file observer with a flag, in the way selected by opType
public final class FileBoolObserverCallback implements CallbackImpl {
    public final boolean flag;

    public final int opType;

    public FileBoolObserverCallback(boolean flag, int opType) {
        this.opType = opType;
        this.flag = flag;
    }

    @Override
    public final void onCallback(Object observer) {
        switch (this.opType) {
            case 0: {
                FileObserverHelper.d(this.flag, (FileObserver)observer);
                break;
            }
            default: {
                FileObserverHelper.c(this.flag, (FileObserver)observer);
            }
        }
    }
}
