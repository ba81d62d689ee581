package com.dordetec.commonlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dordetec.commonlib.BaseApplication;

/**
 * Short toasts on the application context. Safe to call from any thread: the toast is always
 * shown on the main thread. A new toast replaces the one still on screen.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void show(int resId) {
        show(WordUtil.getString(resId));
    }

    public static void show(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
