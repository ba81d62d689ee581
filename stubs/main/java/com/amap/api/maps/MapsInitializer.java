// Stand-in for the AMap SDK's MapsInitializer: records that the app has shown its privacy policy
// (and whether it names AMap) and that the user agreed to it. The map renderer is not rebuilt, so
// nothing else reads these.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
