package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for the crash-reporting service's client. The service is an outside server that can't be
 * had here (the app names only a placeholder app id), so starting the reporting connects to nothing.
 */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
