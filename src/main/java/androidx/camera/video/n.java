/*
 * Runnable that forwards two stored objects to one of four static helpers chosen by a: a
 * RecordingRecord with a VideoRecordEvent, a VideoCapture$2 with a SessionConfig.Builder, a
 * Recorder with an Encoder, or a Recorder with a VideoOutput.SourceState. Values above 2, and
 * negative ones, reach the last branch.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

public final class n implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public n(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.RecordingRecord.f((Recorder.RecordingRecord) this.b, (VideoRecordEvent) this.c);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) this.b, (SessionConfig.Builder) this.c);
                return;
            case 2:
                Recorder.f((Recorder) this.b, (Encoder) this.c);
                return;
            default:
                Recorder.m((Recorder) this.b, (VideoOutput.SourceState) this.c);
                return;
        }
    }
}
