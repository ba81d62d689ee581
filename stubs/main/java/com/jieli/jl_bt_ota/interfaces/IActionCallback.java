// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
