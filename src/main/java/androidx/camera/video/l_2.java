/*
 * Consumer holding two objects whose types depend on a: 0 forwards MediaStoreOutputOptions, a
 * Context and the accepted Uri; any other value forwards a Recorder, a
 * CallbackToFutureAdapter.Completer and the accepted Throwable.
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class l_2 implements Consumer {
    public final int a;
    public final Object b;
    public final Object c;

    public l_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.b((MediaStoreOutputOptions) this.b, (Context) this.c, (Uri) obj);
                return;
            default:
                Recorder.o((Recorder) this.b, (CallbackToFutureAdapter.Completer) this.c, (Throwable) obj);
                return;
        }
    }
}
