/*
 * Wires the btn_upgrade view of a FirmwareUpgradeActivity to its onClick through a debouncing
 * listener, and unbind detaches that listener again.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class FirmwareUpgradeActivity_ViewBinding implements Unbinder {
  private FirmwareUpgradeActivity target;

  private View btnUpgrade;

  @UiThread
  public FirmwareUpgradeActivity_ViewBinding(FirmwareUpgradeActivity target) {
    // Uses the window's decor view as the root in which btn_upgrade is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmwareUpgradeActivity_ViewBinding(final FirmwareUpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView needs the button to exist under source; the string names the bound method
    // for its error message.
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "method 'onClick'");
    btnUpgrade = view;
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
    // A second unbind throws, because target is set to null on the first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnUpgrade.setOnClickListener(null);
    btnUpgrade = null;
  }
}
