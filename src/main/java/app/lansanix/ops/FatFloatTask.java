/*
 * Defers a call that passes one float to either a FatFileSystem or an RcspWatch instance. The
 * untyped target is cast in run, so opType 0 needs a FatFileSystem and any other value needs an
 * RcspWatch; a mismatch throws ClassCastException.
 */
package app.lansanix.ops;

import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;

// Passes a float value to a file system (opType 0) or a watch (any other opType)
public final class FatFloatTask implements Runnable {
    public final Object target;
    public final float ratio;

    public final int opType;

    public FatFloatTask(Object target, float ratio, int opType) {
        this.opType = opType;
        this.target = target;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        switch (this.opType) {
            case 0: {
                FatFileSystem.a((FatFileSystem)this.target, this.ratio);
                break;
            }
            default: {
                RcspWatch.h((RcspWatch)this.target, this.ratio);
            }
        }
    }
}
