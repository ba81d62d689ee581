/*
 * Connects seven clickable views in a BackgroundRunningActivity layout to the activity's single
 * onClick(View), which then tells them apart by view id. The constructor finds each view under a
 * root view, keeps it in a field and installs a debouncing listener on it. unbind later detaches
 * each listener and drops the references. Both are marked for the UI thread, and unbind may run
 * only once per instance.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class BackgroundRunningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as released and makes a second unbind
   * throw.
   */
  private BackgroundRunningActivity target;

  /**
   * Each view field is kept only so unbind can remove that view's listener.
   */
  private View startupManagerView;

  private View sumsungView;

  private View huaweiView;

  private View xiaomiView;

  private View oppoView;

  private View vivoView;

  private View otherView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the lookups below throw.
   */
  @UiThread
  public BackgroundRunningActivity_ViewBinding(BackgroundRunningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackgroundRunningActivity_ViewBinding(final BackgroundRunningActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the given description when the id is
    // absent under source, so all seven ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.miv_startupManager, "method 'onClick'");
    startupManagerView = view;
    // The debouncing listener ignores further clicks on any debounced view until a runnable it
    // posts re-enables them. It then forwards the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_sumsung, "method 'onClick'");
    sumsungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_huawei, "method 'onClick'");
    huaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_xiaomi, "method 'onClick'");
    xiaomiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_oppo, "method 'onClick'");
    oppoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_vivo, "method 'onClick'");
    vivoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_other, "method 'onClick'");
    otherView = view;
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
    // Clearing target first makes a repeat call fail fast. The anonymous listeners captured the
    // activity directly, so removing them below is what releases it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startupManagerView.setOnClickListener(null);
    startupManagerView = null;
    sumsungView.setOnClickListener(null);
    sumsungView = null;
    huaweiView.setOnClickListener(null);
    huaweiView = null;
    xiaomiView.setOnClickListener(null);
    xiaomiView = null;
    oppoView.setOnClickListener(null);
    oppoView = null;
    vivoView.setOnClickListener(null);
    vivoView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
