/*
 * Defers a Recorder action on one RecordingRecord to whatever thread runs it; selector 0 calls one
 * static helper and every other value calls a second one, both receiving the same recorder and
 * record.
 */
package androidx.camera.video;

public final class f_2 implements Runnable {
    public final int a;
    public final Recorder b;
    public final Recorder.RecordingRecord c;

    public f_2(Recorder recorder, Recorder.RecordingRecord recordingRecord, int i) {
        this.a = i;
        this.b = recorder;
        this.c = recordingRecord;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.g(this.b, this.c);
                return;
            default:
                Recorder.a(this.b, this.c);
                return;
        }
    }
}
