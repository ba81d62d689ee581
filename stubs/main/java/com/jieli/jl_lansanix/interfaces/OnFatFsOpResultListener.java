// Stands in for the watch vendor's SDK (jl_lansanix), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_lansanix.interfaces;

/**
 * Receives the result of one file-system operation.
 */
public interface OnFatFsOpResultListener {
    void onResult(Object result);
}
