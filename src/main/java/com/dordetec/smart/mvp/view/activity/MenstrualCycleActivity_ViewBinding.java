/*
 * Wires six rows of MenstrualCycleActivity to its onClick method. Each view is looked up by id in
 * the source view, kept in a field and given a debouncing listener that forwards the clicked view.
 * unbind reverses this once: it removes every listener and drops the references, so the binding no
 * longer holds the activity or its views.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class MenstrualCycleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as already released.
     */
    private MenstrualCycleActivity target;
    /**
     * Each view field is kept only so unbind can remove its listener.
     */
    private View reminderModeView;
    private View timeReminderView;
    private View lastMenstrualPeriodView;
    private View cycleDayView;
    private View cycleDurationView;
    private View menstrualCalendarView;

    @UiThread
    public MenstrualCycleActivity_ViewBinding(MenstrualCycleActivity target) {
        // Without an explicit source, the activity's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MenstrualCycleActivity_ViewBinding(final MenstrualCycleActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView fails when the id is absent from the source view; the text names the
        // bound method for that failure message.
        view = Utils.findRequiredView(source, R.id.ll_reminders_mode, "method 'onClick'");
        reminderModeView = view;
        // ButterKnife's debouncing listener ignores a click that comes in before the previous one
        // has been released, so a quick double tap opens one dialog or screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // onClick switches on the view id, so all six rows share one handler.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_reminder, "method 'onClick'");
        timeReminderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_last_menstrual_period, "method 'onClick'");
        lastMenstrualPeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cycle_day, "method 'onClick'");
        cycleDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cycle_duration, "method 'onClick'");
        cycleDurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menstrual_calendar, "method 'onClick'");
        menstrualCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MenstrualCycleActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Listeners are removed before the fields are nulled, since each anonymous listener holds
        // the target activity.
        reminderModeView.setOnClickListener(null);
        reminderModeView = null;
        timeReminderView.setOnClickListener(null);
        timeReminderView = null;
        lastMenstrualPeriodView.setOnClickListener(null);
        lastMenstrualPeriodView = null;
        cycleDayView.setOnClickListener(null);
        cycleDayView = null;
        cycleDurationView.setOnClickListener(null);
        cycleDurationView = null;
        menstrualCalendarView.setOnClickListener(null);
        menstrualCalendarView = null;
    }
}
