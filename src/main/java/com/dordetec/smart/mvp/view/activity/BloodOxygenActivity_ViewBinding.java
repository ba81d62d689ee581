/*
 * Routes clicks on btn_check in a BloodOxygenActivity to its onClick(View) through a debouncing
 * listener, and detaches that listener again on unbind.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class BloodOxygenActivity_ViewBinding implements Unbinder {
  private BloodOxygenActivity target;

  private View btnCheckView;

  @UiThread
  public BloodOxygenActivity_ViewBinding(BloodOxygenActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodOxygenActivity_ViewBinding(final BloodOxygenActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_check, with the onClick binding named in the message.
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClick'");
    btnCheckView = view;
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
    // A second call throws; dropping the listener below releases the activity it captured.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
