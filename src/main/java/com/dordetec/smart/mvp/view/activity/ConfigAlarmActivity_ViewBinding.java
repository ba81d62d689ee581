/*
 * Connects the period row and the save button of ConfigAlarmActivity to its onClick method. The
 * constructor looks up both views in the given root, or in the window's decor view for the
 * one-argument form. It gives each view a debounced listener that forwards the click. unbind
 * detaches both listeners, drops the references, and may run only once.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class ConfigAlarmActivity_ViewBinding implements Unbinder {
  private ConfigAlarmActivity target;

  private View itvPeriodView;

  private View btnSaveView;

  @UiThread
  public ConfigAlarmActivity_ViewBinding(ConfigAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigAlarmActivity_ViewBinding(final ConfigAlarmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.itv_period, "method 'onClick'");
    itvPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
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
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    itvPeriodView.setOnClickListener(null);
    itvPeriodView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
