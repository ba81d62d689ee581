// Stand-in for the XUI UI library's entry point (com.xuexiang.xui.XUI): keeps the Application given
// to init so ResUtils can hand out its resources, and the debug switch.
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {

    private static Application sContext;

    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    /**
     * The Application passed to init, or null before init.
     */
    public static Application getContext() {
        return sContext;
    }
}
