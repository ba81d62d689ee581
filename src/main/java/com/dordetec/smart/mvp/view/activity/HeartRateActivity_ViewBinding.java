/*
 * Binds HeartRateActivity's btn_check view. The single-argument constructor searches the window's
 * decor view. Clicks go through a debouncing listener to target.onClick, and unbind removes the
 * listener and drops both references.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class HeartRateActivity_ViewBinding implements Unbinder {
  private HeartRateActivity target;

  private View btnCheck;

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClick'");
    btnCheck = view;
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
    HeartRateActivity target = this.target;
    // Calling unbind a second time throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnCheck.setOnClickListener(null);
    btnCheck = null;
  }
}
