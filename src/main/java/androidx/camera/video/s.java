/*
 * Holds the default VideoOutput answers used by q, plus an EncoderFactory that builds EncoderImpl
 * instances. a, b and c ignore their output argument, so every output gets the same results.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;

import java.util.concurrent.Executor;

public final class s implements EncoderFactory {
    public static final s a = new s();

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable a(VideoOutput output) {
        // A new observable each call, whose constant value is null, so observers receive null as
        // the media spec.
        return ConstantObservable.withValue(null);
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable b(VideoOutput output) {
        return StreamInfo.c;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static void c(VideoOutput output, @NonNull VideoOutput.SourceState state) {
    }

    /**
     * Modifies the builder in place and returns its whole contents, including anything appended
     * earlier; a builder holding "size=" with 42 and "ms" gives "size=42ms".
     */
    public static String d(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override  // androidx.camera.video.internal.encoder.EncoderFactory
    public Encoder createEncoder(Executor executor, EncoderConfig config) {
        try {
            return new EncoderImpl(executor, config);
        } catch (Throwable thrown) {
            // Any Throwable from the constructor, checked or not, propagates unchanged; rethrow
            // never returns normally, and the throw keyword only lets this branch end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates as is,
        // even one createEncoder does not declare.
        throw (T) thrown;
    }
}
