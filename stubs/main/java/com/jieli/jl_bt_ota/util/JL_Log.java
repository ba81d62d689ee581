// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.util;

import android.util.Log;

public class JL_Log {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
