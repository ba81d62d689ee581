/*
 * Runnable whose single stored object must match the selector: 0 and 1 expect a Recorder, any
 * other value expects an Encoder. A mismatch fails with ClassCastException only when run executes,
 * not at construction.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

public final class g_2 implements Runnable {
    public final int a;
    public final Object b;

    public g_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((Recorder) this.b).G();
                return;
            case 1:
                Recorder.j((Recorder) this.b);
                return;
            default:
                Recorder.k((Encoder) this.b);
                return;
        }
    }
}
