/*
 * Runnable carrying three stored objects and a selector, so a three-argument call can be posted to
 * an executor and run later. Cases 0 and 1 reach VideoCapture and AudioSource helpers, cases 2 to
 * 4 pass a BluetoothDevice as the second object, and the last two branches pass a DataInfo with a
 * BaseError to one of two data handler classes.
 */
package androidx.camera.video;

import android.bluetooth.BluetoothDevice;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.AudioSource;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements Runnable {
    /**
     * Any value outside 0 to 5 reaches the DataHandlerOld branch, so an out-of-range selector is
     * not rejected and only fails if the casts there disagree with the stored objects.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public p_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void run() {
        // Each cast is unchecked: b, c and d must have the types of the selected branch, or run
        // throws ClassCastException on the executing thread.
        switch (this.a) {
            case 0:
                VideoCapture.s((AtomicBoolean) this.b, (SessionConfig.Builder) this.c, (CameraCaptureCallback) this.d);
                return;
            case 1:
                AudioSource.c((AudioSource) this.b, (Executor) this.c, (AudioSource.AudioSourceCallback) this.d);
                return;
            case 2:
                RcspAuth.a((RcspAuth) this.b, (BluetoothDevice) this.c, (RcspAuth.AuthTask) this.d);
                return;
            case 3:
                RcspOpImpl.b((RcspCommandCallback) this.b, (BluetoothDevice) this.c, (BaseError) this.d);
                return;
            case 4:
                WatchOpImpl.f((WatchOpImpl) this.b, (BluetoothDevice) this.c, (ExternalFlashMsgResponse) this.d);
                return;
            case 5:
                DataHandlerModify.e((DataHandlerModify) this.b, (DataInfo) this.c, (BaseError) this.d);
                return;
            default:
                DataHandlerOld.b((DataHandlerOld) this.b, (DataInfo) this.c, (BaseError) this.d);
                return;
        }
    }
}
