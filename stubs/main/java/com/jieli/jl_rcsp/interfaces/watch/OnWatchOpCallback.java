// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

/**
 * Outcome of one watch operation; called on the main thread.
 */
public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
