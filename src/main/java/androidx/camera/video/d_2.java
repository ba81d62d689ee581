/*
 * Consumes results for a Recorder, forwarding each accepted value with the stored recorder to a
 * static helper chosen by a. Selector 1 treats the value as a Uri; 0 and every other value both
 * treat it as a SurfaceRequest.Result and call the same helper.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class d_2 implements Consumer {
    public final int a;
    public final Recorder b;

    public d_2(Recorder recorder, int i) {
        this.a = i;
        this.b = recorder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                Recorder.e(this.b, (SurfaceRequest.Result) obj);
                return;
            case 1:
                Recorder.c(this.b, (Uri) obj);
                return;
            default:
                Recorder.e(this.b, (SurfaceRequest.Result) obj);
                return;
        }
    }
}
