package com.dordetec.commonlib.utils;

import com.dordetec.commonlib.BaseApplication;

/**
 * Strings from the app's resources without a Context at hand. Uses the application object, so it
 * follows the app's locale, and BaseApplication.onCreate must have run first.
 */
public class WordUtil {

    public static String getString(int resId) {
        return BaseApplication.getInstance().getResources().getString(resId);
    }
}
