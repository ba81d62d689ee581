/*
 * Defers a call that hands a byte array and a result listener to FatFileSystem, so the pair can be
 * queued and run later. opType 0 calls FatFileSystem.d and every other value calls
 * FatFileSystem.q. The array is stored by reference, not copied.
 */
package app.lansanix.ops;

import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;

// Delivers data to the listener in the way selected by opType
public final class FatBytesListenerTask implements Runnable {
    public final OnFatFsOpResultListener listener;
    public final byte[] data;

    public final int opType;

    public FatBytesListenerTask(OnFatFsOpResultListener listener, byte[] data, int opType) {
        this.opType = opType;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.opType) {
            case 0: {
                FatFileSystem.d(this.listener, this.data);
                break;
            }
            default: {
                FatFileSystem.q(this.listener, this.data);
            }
        }
    }
}
