/*
 * Connects three rows of `SedentaryActivity` (duration, start time, end time) to its `onClick`
 * method through debouncing click listeners, and keeps the rows so `unbind` can detach them later.
 * Each row is looked up by id in the source view.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class SedentaryActivity_ViewBinding implements Unbinder {
  private SedentaryActivity target;

  private View llDuration;

  private View llStartTime;

  private View llEndTime;

  @UiThread
  public SedentaryActivity_ViewBinding(SedentaryActivity target) {
    // Uses the activity window's decor view as the root in which the rows are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SedentaryActivity_ViewBinding(final SedentaryActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when the id is absent from `source`, using the given description in
    // its error message.
    view = Utils.findRequiredView(source, R.id.ll_duration, "method 'onClick'");
    llDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    llStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    llEndTime = view;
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
    SedentaryActivity target = this.target;
    // A second call to `unbind` throws because `target` was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llDuration.setOnClickListener(null);
    llDuration = null;
    llStartTime.setOnClickListener(null);
    llStartTime = null;
    llEndTime.setOnClickListener(null);
    llEndTime = null;
  }
}
