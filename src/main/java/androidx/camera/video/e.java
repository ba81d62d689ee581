/*
 * Runnable that later calls one of two Recorder helpers with the stored recorder and
 * SurfaceRequest, so the work can be posted to an executor. Selector 0 picks one helper; any other
 * value picks the other.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;

public final class e implements Runnable {
    public final int a;
    public final Recorder b;
    public final SurfaceRequest c;

    public e(Recorder recorder, SurfaceRequest surfaceRequest, int i) {
        this.a = i;
        this.b = recorder;
        this.c = surfaceRequest;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.q(this.b, this.c);
                return;
            default:
                Recorder.l(this.b, this.c);
                return;
        }
    }
}
