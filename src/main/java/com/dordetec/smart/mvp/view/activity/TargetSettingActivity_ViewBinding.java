/*
 * Binds the four goal rows of TargetSettingActivity to its onClick method. The constructor looks
 * up each row by id in the given root view and installs a listener that forwards the tapped view.
 * unbind removes those listeners and drops every reference, and the one-argument constructor uses
 * the activity's window decor view as the root.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class TargetSettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private TargetSettingActivity target;
    
    /**
     * Each row is kept so unbind can detach its listener later.
     */
    private View rlStepView;
     private View rlCalorieView;
     private View rlDistanceView;
     private View rlStandView;
  
    @UiThread
    public TargetSettingActivity_ViewBinding(TargetSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }
  
    @UiThread
    public TargetSettingActivity_ViewBinding(final TargetSettingActivity target, View source) {
        this.target = target;
        
        // findRequiredView throws if the id is missing from the layout, and the description names
        // the bound method in that error.
        this.rlStepView = Utils.findRequiredView(source, com.dordetec.smart.R.id.rl_step, "method 'onClick'");
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double
        // tap opens a dialog once.
        this.rlStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.rlCalorieView = Utils.findRequiredView(source, com.dordetec.smart.R.id.rl_calorie, "method 'onClick'");
        this.rlCalorieView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.rlDistanceView = Utils.findRequiredView(source, com.dordetec.smart.R.id.rl_distance, "method 'onClick'");
        this.rlDistanceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.rlStandView = Utils.findRequiredView(source, com.dordetec.smart.R.id.rl_stand, "method 'onClick'");
        this.rlStandView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
  
    @CallSuper
    @Override
    public void unbind() {
        TargetSettingActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;
        // Each listener is removed before its reference is dropped, so the rows no longer hold
        // callbacks into the activity.
        this.rlStepView.setOnClickListener(null);
        this.rlStepView = null;
        this.rlCalorieView.setOnClickListener(null);
        this.rlCalorieView = null;
        this.rlDistanceView.setOnClickListener(null);
        this.rlDistanceView = null;
        this.rlStandView.setOnClickListener(null);
        this.rlStandView = null;
    }
}
