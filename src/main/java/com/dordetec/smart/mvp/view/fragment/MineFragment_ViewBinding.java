/*
 * Connects four settings views of the MineFragment layout to the fragment's onClick and removes
 * those connections on unbind. Each view is found by id, stored in a field and given a debouncing
 * listener that forwards the clicked view, so the fragment tells the entries apart by view id.
 * unbind() may run only once and clears every listener, because each listener captures the
 * fragment and would otherwise keep it reachable from the views.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View mivInfoSettings;

  private View mivTargetSettings;

  private View mivAbout;

  private View mivBackground;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, naming onClick as the method that needed the view.
    view = Utils.findRequiredView(source, R.id.miv_infoSettings, "method 'onClick'");
    mivInfoSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_targetSettings, "method 'onClick'");
    mivTargetSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_about, "method 'onClick'");
    mivAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_background, "method 'onClick'");
    mivBackground = view;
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
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mivInfoSettings.setOnClickListener(null);
    mivInfoSettings = null;
    mivTargetSettings.setOnClickListener(null);
    mivTargetSettings = null;
    mivAbout.setOnClickListener(null);
    mivAbout = null;
    // Clears the last listener; any view added to the constructor needs the same two lines here.
    mivBackground.setOnClickListener(null);
    mivBackground = null;
  }
}
