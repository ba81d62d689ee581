/*
 * Wires the four clickable views of the sleep week layout to SleepWeekFragment.onClick through
 * Butter Knife debouncing listeners. It keeps a reference to each view so unbind can detach them
 * again.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class SleepWeekFragment_ViewBinding implements Unbinder {
  private SleepWeekFragment target;

  private View llWeekView;

  private View tvTimerangeView;

  private View ivPreView;

  private View ivNextView;

  @UiThread
  public SleepWeekFragment_ViewBinding(final SleepWeekFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onClick'");
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timerange, "method 'onClick'");
    tvTimerangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only one call is allowed, since target is cleared first and a second call throws. Clearing the
   * listeners and fields stops the views from holding the fragment after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llWeekView.setOnClickListener(null);
    llWeekView = null;
    tvTimerangeView.setOnClickListener(null);
    tvTimerangeView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
