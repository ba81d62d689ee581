package com.dordetec.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordetec.commonlib.BaseApplication;

/**
 * The second preference store, kept apart from SPUtils for values that must outlive any reset of
 * the settings cache: privacy consent, first start, last device MAC, last location. Needs
 * BaseApplication.onCreate to have run.
 */
public class SPNeverUtils {

    public static final String FILE_NAME = "jto_sp_never";

    private static SharedPreferences getSp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }
}
