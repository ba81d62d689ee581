package com.dordetec.commonlib.utils;

import androidx.appcompat.app.AppCompatDelegate;

import com.dordetec.commonlib.Constants;

/**
 * Day/night mode of the whole app. The mode is kept in SPUtils under
 * Constants.SPKEY.KEY_CURRENT_MODEL as an AppCompatDelegate night mode; when nothing was saved the
 * app stays in day mode.
 */
public class DarkModeUtils {

    /**
     * Applies the saved mode. Call once from Application.onCreate, before any activity starts.
     */
    public static void init() {
        AppCompatDelegate.setDefaultNightMode(SPUtils.getInt(Constants.SPKEY.KEY_CURRENT_MODEL, AppCompatDelegate.MODE_NIGHT_NO));
    }
}
