/*
 * Binds two required views, iv_pre and iv_next, from the source view to the target's onClick
 * through debouncing click listeners. It keeps both views in fields so that unbind can detach the
 * listeners and drop every reference later.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class StepMonthNumberFragment_ViewBinding implements Unbinder {
  private StepMonthNumberFragment target;

  private View viewIvPre;

  private View viewIvNext;

  @UiThread
  public StepMonthNumberFragment_ViewBinding(final StepMonthNumberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view; the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    viewIvPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    viewIvNext = view;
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
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvPre.setOnClickListener(null);
    viewIvPre = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
