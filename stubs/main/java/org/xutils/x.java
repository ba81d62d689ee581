// Stand-in for the xUtils3 entry point (org.xutils.x): keeps the Application given to Ext.init.
package org.xutils;

import android.app.Application;

public final class x {

    private static Application app;

    private x() {
    }

    public static class Ext {

        private Ext() {
        }

        public static void init(Application app) {
            x.app = app;
        }
    }
}
