/*
 * ButterKnife-style binding for AboutActivity. It finds the four clickable views by id under a
 * source view and attaches a debouncing listener to each that forwards to AboutActivity.onClick.
 * It keeps each view so unbind can detach the listeners again. Construction and unbinding are
 * marked to run on the UI thread.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View mivAppVersion;
    private View mivPrivacyPolicy;
    private View mivAgreement;
    private View ivLogo;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view,
        // so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the bound method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.miv_appVersion, "method 'onClick'");
        mivAppVersion = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one, and this applies across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_privacyPolicy, "method 'onClick'");
        mivPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_agreement, "method 'onClick'");
        mivAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onClick'");
        ivLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous class that holds a reference to the activity.
        mivAppVersion.setOnClickListener(null);
        mivAppVersion = null;
        mivPrivacyPolicy.setOnClickListener(null);
        mivPrivacyPolicy = null;
        mivAgreement.setOnClickListener(null);
        mivAgreement = null;
        ivLogo.setOnClickListener(null);
        ivLogo = null;
    }
}
