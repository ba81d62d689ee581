/*
 * Consumer pairing one stored object with each accepted value: 0 pairs MediaStoreOutputOptions
 * with a Uri, 1 pairs a ParcelFileDescriptor with a Uri, and any other value pairs a
 * QualitySelector with a VideoSpec.Builder. The stored object is fixed, so every accepted value
 * reuses it.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.util.Consumer;

public final class k_2 implements Consumer {
    public final int a;
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.a((MediaStoreOutputOptions) this.b, (Uri) obj);
                return;
            case 1:
                Recorder.RecordingRecord.c((ParcelFileDescriptor) this.b, (Uri) obj);
                return;
            default:
                Recorder.Builder.a((QualitySelector) this.b, (VideoSpec.Builder) obj);
                return;
        }
    }
}
