/*
 * Wires the five profile rows to the activity's onClick, using click listeners that suppress rapid
 * repeat taps, and keeps each row so unbind can detach it. Binding a row that is missing from the
 * layout fails at once through findRequiredView.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PersonalInformationActivity target;

    private View genderView;
    private View heightView;
    private View weightView;
    private View yearOfBirthView;
    private View stepLengthView;

    @UiThread
    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the row id is not found.
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row forwards to the same onClick, which tells rows apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_height, "method 'onClick'");
        heightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onClick'");
        weightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yearOfBirth, "method 'onClick'");
        yearOfBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_stepLength, "method 'onClick'");
        stepLengthView = view;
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
        PersonalInformationActivity target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener lets the rows stop calling into the activity before the
        // references are dropped.
        genderView.setOnClickListener(null);
        genderView = null;
        heightView.setOnClickListener(null);
        heightView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        yearOfBirthView.setOnClickListener(null);
        yearOfBirthView = null;
        stepLengthView.setOnClickListener(null);
        stepLengthView = null;
    }
}
