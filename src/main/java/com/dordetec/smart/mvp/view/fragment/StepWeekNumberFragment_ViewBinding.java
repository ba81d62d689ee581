/*
 * Attaches debounced click listeners for iv_pre and iv_next to the target week fragment's onClick,
 * using views that must exist under the source view. Both views are kept in fields so unbind can
 * remove the listeners and release the views and the target.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class StepWeekNumberFragment_ViewBinding implements Unbinder {
  private StepWeekNumberFragment target;

  private View viewIvPre;

  private View viewIvNext;

  @UiThread
  public StepWeekNumberFragment_ViewBinding(final StepWeekNumberFragment target, View source) {
    this.target = target;

    View view;
    // If iv_pre is missing, findRequiredView throws and names 'onClick' in its message.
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
    // The null target serves as the already-unbound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvPre.setOnClickListener(null);
    viewIvPre = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
