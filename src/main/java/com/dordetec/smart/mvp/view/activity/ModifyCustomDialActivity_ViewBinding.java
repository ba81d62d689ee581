/*
 * Connects the ll_album, btn_sure and ll_default views of ModifyCustomDialActivity to its onClick
 * method, and removes that connection on unbind. The constructor finds each view in the given root
 * and keeps a reference to it. It then sets a debouncing listener that passes the clicked view on.
 * unbind clears the target, removes each listener and drops the references.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class ModifyCustomDialActivity_ViewBinding implements Unbinder {
    private ModifyCustomDialActivity target;

    private View view7f0901ff;

    private View view7f0900ae;

    private View view7f09020c;

    @UiThread
    public ModifyCustomDialActivity_ViewBinding(ModifyCustomDialActivity target) {
        // Searches the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyCustomDialActivity_ViewBinding(final ModifyCustomDialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the string names what was
        // being bound in that failure.
        view = Utils.findRequiredView(source, R.id.ll_album, "method 'onClick'");
        view7f0901ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_default, "method 'onClick'");
        view7f09020c = view;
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
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0901ff.setOnClickListener(null);
        view7f0901ff = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
    }
}
