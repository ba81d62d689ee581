/*
 * Resolves a future for video recording or capture: attachCompleter picks one of three static
 * helpers by a and passes both stored objects plus the completer. Selectors 0 and 1 need a
 * Recorder and a RecordingRecord; any other value needs a VideoCapture and a
 * SessionConfig.Builder.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return Recorder.d((Recorder) this.b, (Recorder.RecordingRecord) this.c, completer);
            case 1:
                return Recorder.b((Recorder) this.b, (Recorder.RecordingRecord) this.c, completer);
            default:
                return VideoCapture.r((VideoCapture) this.b, (SessionConfig.Builder) this.c, completer);
        }
    }
}
