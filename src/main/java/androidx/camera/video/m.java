/*
 * Stateless consumer: selector 0 passes the accepted Uri to a RecordingRecord helper, any other
 * value passes a VideoSpec.Builder to a Recorder helper.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class m implements Consumer {
    /**
     * Shared instances; the selector is the only field, so one instance per selector serves every
     * caller.
     */
    public static final m b = new m(0);
    public static final m c = new m(1);
    public final int a;

    public m(int i) {
        this.a = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.g((Uri) obj);
                return;
            default:
                Recorder.h((VideoSpec.Builder) obj);
                return;
        }
    }
}
