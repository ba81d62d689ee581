package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A central location for storing and retrieving quirks related to a specific device model. */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DeviceQuirks {

    /**
     * Built once in the static initializer and never replaced, so every lookup sees the same set
     * for the life of the process.
     */
    @NonNull
    private static final Quirks QUIRKS;

    // List of all the quirks should be created here.
    static {
        // Each check runs once at class load; a quirk whose condition is false is simply absent,
        // so get returns null for it.
        List<Quirk> quirks = new ArrayList<>();

        // It will decide whether PixelHdrPlusQuirk should be added from the logic in
        // addPixelHdrPlusQuirkIfNeeded().
        addPixelHdrPlusQuirkIfNeeded(quirks);

        if (ExtraCroppingQuirk.a()) {
            quirks.add(new ExtraCroppingQuirk());
        }

        if (Nexus4AndroidLTargetAspectRatioQuirk.a()) {
            quirks.add(new Nexus4AndroidLTargetAspectRatioQuirk());
        }

        // Checks ExcludedSupportedSizesQuirk for all devices.
        if (ExcludedSupportedSizesQuirk.a()) {
            quirks.add(new ExcludedSupportedSizesQuirk());
        }

        // The model is upper-cased with Locale.US so the match does not depend on the device's
        // default locale; entries in this list must be upper-case to match.
        if (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.a.contains(
                Build.MODEL.toUpperCase(Locale.US))) {
            quirks.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        }

        // Checks PreviewPixelHDRnetQuirk for all devices.
        if (PreviewPixelHDRnetQuirk.a()) {
            quirks.add(new PreviewPixelHDRnetQuirk());
        }

        if (isStillCaptureFlashStopRepeatingRequired()) {
            quirks.add(new StillCaptureFlashStopRepeatingQuirk());
        }

        if (ExtraSupportedSurfaceCombinationsQuirk.a()) {
            quirks.add(new ExtraSupportedSurfaceCombinationsQuirk());
        }

        // Checks FlashAvailabilityBufferUnderflowQuirk for all devices.
        if (FlashAvailabilityBufferUnderflowQuirk.a()) {
            quirks.add(new FlashAvailabilityBufferUnderflowQuirk());
        }

        if (RepeatingStreamConstraintForVideoRecordingQuirk.isHuaweiMate9()) {
            quirks.add(new RepeatingStreamConstraintForVideoRecordingQuirk());
        }

        // Applies on API levels up to and including M, while the next quirk applies only below M.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            quirks.add(new TextureViewIsClosedQuirk());
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            quirks.add(new CaptureSessionOnClosedNotCalledQuirk());
        }

        // Unlike the check above, this one lower-cases the model, so this list must hold
        // lower-case entries.
        if (TorchIsClosedAfterImageCapturingQuirk.BUILD_MODELS.contains(
                Build.MODEL.toLowerCase(Locale.US))) {
            quirks.add(new TorchIsClosedAfterImageCapturingQuirk());
        }

        QUIRKS = new Quirks(quirks);
    }

    private DeviceQuirks() {
    }

    /**
     * Retrieve an instance of a {@link Quirk} of the given type if one is relevant to the
     * current device.
     */
    @Nullable
    public static <T extends Quirk> T get(@NonNull Class<T> type) {
        // Returns null when the quirk of that type was not added for this device.
        return QUIRKS.get(type);
    }

    /**
     * Retrieve all of the camera2 quirks for the current device.
     */
    @NonNull
    public static Quirks getAll() {
        return QUIRKS;
    }

    // Add the PixelHdrPlusQuirk only for the listed Google models running on API 26 or later.
    private static void addPixelHdrPlusQuirkIfNeeded(List<Quirk> quirks) {
        // The model must match a list entry exactly and case-sensitively, and the manufacturer
        // must equal the given string exactly; all three conditions must hold.
        boolean hasPixelHdrPlusQuirk = ImageCapturePixelHDRPlusQuirk.BUILD_MODELS
                .contains(Build.MODEL)
                && "Google".equals(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

        if (hasPixelHdrPlusQuirk) {
            quirks.add(new ImageCapturePixelHDRPlusQuirk());
        }
    }

    /**
     * The manufacturer is compared case-insensitively, and any model whose upper-cased name begins
     * with the prefix matches, so suffixed variants are included.
     */
    private static boolean isStillCaptureFlashStopRepeatingRequired() {
        // Samsung SM-A716 models.
        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL
                .toUpperCase(Locale.US)
                .startsWith("SM-A716")) {
            return true;
        }

        return false;
    }
}
