package com.google.android.gms.common.internal;

import androidx.core.content.ContextCompat;

import com.dordetec.smart.JToApplication;

/**
 * App colour helper: resolves a colour resource against the application context.
 */
public class a {

    /**
     * The colour int of a colour resource id, in the current theme.
     */
    public static int b(int colorResId) {
        return ContextCompat.getColor(JToApplication.getInstance(), colorResId);
    }
}
