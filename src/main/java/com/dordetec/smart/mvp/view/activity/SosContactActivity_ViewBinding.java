/*
 * Connects btn_addSos in SosContactActivity's layout to the activity's onClick through a
 * debouncing listener, and unbind detaches it. No fields of the activity are assigned.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class SosContactActivity_ViewBinding implements Unbinder {
  private SosContactActivity target;

  private View btnAddSosView;

  @UiThread
  public SosContactActivity_ViewBinding(SosContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SosContactActivity_ViewBinding(final SosContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_addSos, "method 'onClick'");
    btnAddSosView = view;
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
    SosContactActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    btnAddSosView.setOnClickListener(null);
    btnAddSosView = null;
  }
}
