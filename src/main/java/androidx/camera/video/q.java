/*
 * VideoOutput that tells every SurfaceRequest no surface will be provided and otherwise answers
 * with the defaults from s: a null-valued media spec observable, StreamInfo.c as stream info, and
 * nothing done on source state changes. The singleton a serves all callers since the class holds
 * no state.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;

public final class q implements VideoOutput {
    public static final q a = new q();

    @Override  // androidx.camera.video.VideoOutput
    public Observable getMediaSpec() {
        return s.a(this);
    }

    @Override  // androidx.camera.video.VideoOutput
    public Observable getStreamInfo() {
        return s.b(this);
    }

    @Override  // androidx.camera.video.VideoOutput
    public void onSourceStateChanged(VideoOutput.SourceState state) {
        s.c(this, state);
    }

    @Override  // androidx.camera.video.VideoOutput
    public final void onSurfaceRequested(SurfaceRequest request) {
        request.willNotProvideSurface();
    }
}
