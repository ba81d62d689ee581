package com.dordetec.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.databinding.DialogLoadingBinding;

/**
 * The app's one loading dialog (layout dialog_loading, style loadingDialog): a spinner with a
 * line of text. There is one dialog at a time, tied to the context it was first shown for: every
 * show for that context reuses it, and stopLoading only hides it, so a caller holding it may show
 * it again. Showing it for another context closes and drops the old one. Call from the main
 * thread.
 */
public class FitLoader {

    private static AppCompatDialog loader;
    private static Context owner;
    private static TextView loadingText;

    /**
     * Shows the dialog with the default text; the back key closes it. Returns its text view, so
     * the caller can write progress into it.
     */
    public static TextView showLoading(Context context) {
        return showLoading(context, true);
    }

    /**
     * Same, with cancelable telling whether the back key closes it.
     */
    public static TextView showLoading(Context context, boolean cancelable) {
        show(context, cancelable, WordUtil.getString(R.string.loading_please_wait));
        return loadingText;
    }

    /**
     * Same, with text in place of the default text. Returns the dialog itself.
     */
    public static AppCompatDialog showLoading(Context context, boolean cancelable, String text) {
        show(context, cancelable, text);
        return loader;
    }

    private static void show(Context context, boolean cancelable, String text) {
        if (loader != null && owner != context) {
            if (loader.isShowing()) {
                try {
                    loader.dismiss();
                } catch (IllegalArgumentException e) {
                    // the window was already gone with its activity
                }
            }
            loader = null;
        }
        if (loader == null) {
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
            loader = new AppCompatDialog(context, R.style.loadingDialog);
            loader.setContentView(binding.getRoot());
            loader.setCanceledOnTouchOutside(false);
            loadingText = binding.tvLoading;
            owner = context;
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY && owner == context) {
                        loader = null;
                        owner = null;
                        loadingText = null;
                    }
                });
            }
        }
        loader.setCancelable(cancelable);
        loadingText.setText(text);
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!loader.isShowing()) {
            loader.show();
        }
    }

    /**
     * Closes the dialog if it belongs to this context; a dialog of another context stays. Once the
     * activity is finishing, the dialog is dropped too.
     */
    public static void stopLoading(Context context) {
        if (loader == null || owner != context) {
            return;
        }
        if (loader.isShowing()) {
            try {
                loader.dismiss();
            } catch (IllegalArgumentException e) {
                // the window was already gone with its activity
            }
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            loader = null;
            owner = null;
            loadingText = null;
        }
    }
}
