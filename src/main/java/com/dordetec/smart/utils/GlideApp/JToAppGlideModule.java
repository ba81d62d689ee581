package com.dordetec.smart.utils.GlideApp;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp in this package from it,
 * with the options of MyGlideExtension (circleImage, roundedImage) that GlideAppUtils uses.
 */
@GlideModule
public final class JToAppGlideModule extends AppGlideModule {

    /**
     * No module is declared in the manifest, so Glide need not look there.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
