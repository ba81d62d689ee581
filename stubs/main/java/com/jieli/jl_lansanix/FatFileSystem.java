// Stands in for the watch vendor's SDK (jl_lansanix), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_lansanix;

import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;

/**
 * Only the two result hand-offs that the in-tree task classes run (app/lansanix/ops): each gives
 * the bytes to the listener's single result method.
 */
public class FatFileSystem {

    public static void d(OnFatFsOpResultListener listener, byte[] data) {
        listener.onResult(data);
    }

    public static void q(OnFatFsOpResultListener listener, byte[] data) {
        listener.onResult(data);
    }
}
