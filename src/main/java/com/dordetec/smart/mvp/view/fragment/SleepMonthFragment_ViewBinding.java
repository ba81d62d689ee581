/*
 * Connects the previous and next arrows of a SleepMonthFragment to its onClick through debouncing
 * listeners; unbind detaches both listeners and drops every reference.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class SleepMonthFragment_ViewBinding implements Unbinder {
    private SleepMonthFragment target;

    private View ivPreView;
    private View ivNextView;

    /**
     * Both views are required, so a layout without iv_pre or iv_next fails here rather than at
     * click time. The listeners call the target passed in, not the field.
     */
    @UiThread
    public SleepMonthFragment_ViewBinding(SleepMonthFragment target, View source) {
        this.target = target;

        ivPreView = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
        ivPreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        ivNextView = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        ivNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * A second unbind throws because target is already null. Each listener is removed before its
     * view field is cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        ivPreView.setOnClickListener(null);
        ivPreView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
    }
}
