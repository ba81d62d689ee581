/*
 * Captures a list and a selector so the list can later be handed to each FileObserver passed to
 * onCallback. opType 0 calls FileObserverHelper.g and every other value calls
 * FileObserverHelper.f. The list is kept by reference, so changes the caller makes before the
 * callback runs are seen.
 */
package app.filebrowse.callbacks;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;

import java.util.List;

// Notifies a file observer with a list, in the way selected by opType
public final class FileListObserverCallback implements CallbackImpl {
    public final List items;

    public final int opType;

    public FileListObserverCallback(List items, int opType) {
        this.opType = opType;
        this.items = items;
    }

    @Override
    public final void onCallback(Object observer) {
        switch (this.opType) {
            case 0: {
                FileObserverHelper.g(this.items, (FileObserver)observer);
                break;
            }
            default: {
                FileObserverHelper.f(this.items, (FileObserver)observer);
            }
        }
    }
}
