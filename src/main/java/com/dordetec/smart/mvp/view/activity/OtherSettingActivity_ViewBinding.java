/*
 * Connects thirteen rows of OtherSettingActivity to its onClick method and later detaches them.
 * The constructor looks up each row by id in the source view, keeps it in a field, and sets a
 * debouncing listener that forwards the tap to target.onClick. unbind reverses this: it clears the
 * target, removes every listener and drops the view references. It can run only once per instance.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class OtherSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private OtherSettingActivity target;

  /**
   * Each view field keeps one bound row so that unbind can remove its listener.
   */
  private View dndView;

  private View incomingView;

  private View findWatchView;

  private View longSittingReminderView;

  private View allDayHeartView;

  private View systemSettingsView;

  private View factoryResetView;

  private View heartRateWarningView;

  private View lowBloodOxygenWarningView;

  private View setUnitView;

  private View menstrualCycleView;

  private View setTimeFormatView;

  private View screenTimeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content has to be set
   * already.
   */
  @UiThread
  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherSettingActivity_ViewBinding(final OtherSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the id and the 'onClick' method if
    // the row is missing from the layout, so every id has to exist.
    view = Utils.findRequiredView(source, R.id.rl_dnd, "method 'onClick'");
    dndView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the frame has passed, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same lookup, store and listener steps repeat for each remaining row. The order only
    // decides which lookup would fail first.
    view = Utils.findRequiredView(source, R.id.rl_incoming, "method 'onClick'");
    incomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_findWatch, "method 'onClick'");
    findWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_longSittingReminder, "method 'onClick'");
    longSittingReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_day_heart, "method 'onClick'");
    allDayHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system_settings, "method 'onClick'");
    systemSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_factoryReset, "method 'onClick'");
    factoryResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heartRateWarning, "method 'onClick'");
    heartRateWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_low_blood_oxygen_warning, "method 'onClick'");
    lowBloodOxygenWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setUnit, "method 'onClick'");
    setUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menstrual_cycle, "method 'onClick'");
    menstrualCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setTimeFormat, "method 'onClick'");
    setTimeFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_screenTime, "method 'onClick'");
    screenTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before touching the views makes a repeated call fail at the null check
    // instead of working on views already released.
    OtherSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops taps from reaching the activity after unbinding, and nulling
    // the field releases this binder's reference to the view.
    dndView.setOnClickListener(null);
    dndView = null;
    incomingView.setOnClickListener(null);
    incomingView = null;
    findWatchView.setOnClickListener(null);
    findWatchView = null;
    longSittingReminderView.setOnClickListener(null);
    longSittingReminderView = null;
    allDayHeartView.setOnClickListener(null);
    allDayHeartView = null;
    systemSettingsView.setOnClickListener(null);
    systemSettingsView = null;
    factoryResetView.setOnClickListener(null);
    factoryResetView = null;
    heartRateWarningView.setOnClickListener(null);
    heartRateWarningView = null;
    lowBloodOxygenWarningView.setOnClickListener(null);
    lowBloodOxygenWarningView = null;
    setUnitView.setOnClickListener(null);
    setUnitView = null;
    menstrualCycleView.setOnClickListener(null);
    menstrualCycleView = null;
    setTimeFormatView.setOnClickListener(null);
    setTimeFormatView = null;
    screenTimeView.setOnClickListener(null);
    screenTimeView = null;
  }
}
