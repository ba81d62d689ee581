/*
 * Wires the warning screen's two limit rows to HeartRateWarningActivity.onClick through
 * ButterKnife and removes that wiring on unbind.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class HeartRateWarningActivity_ViewBinding implements Unbinder {
  private HeartRateWarningActivity target;

  private View upperLimitView;

  private View lowerLimitView;

  @UiThread
  public HeartRateWarningActivity_ViewBinding(HeartRateWarningActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateWarningActivity_ViewBinding(final HeartRateWarningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The string names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_upperLimit, "method 'onClick'");
    upperLimitView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lowerLimit, "method 'onClick'");
    lowerLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateWarningActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    upperLimitView.setOnClickListener(null);
    upperLimitView = null;
    lowerLimitView.setOnClickListener(null);
    lowerLimitView = null;
  }
}
