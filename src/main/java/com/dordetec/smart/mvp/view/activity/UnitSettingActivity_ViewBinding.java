/*
 * Connects the ten unit views of UnitSettingActivity to its click handlers, and later disconnects
 * them. The constructor finds each view by id, keeps it in a field and sets a debouncing listener
 * that calls the handler for that view's pair. Both views of a pair share one handler, which tells
 * them apart by view id. unbind clears every listener and reference and may run only once.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class UnitSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UnitSettingActivity target;

  /**
   * Each of these ten view fields holds one bound view so that unbind can remove its listener
   * later.
   */
  private View view7f090461;

  private View view7f090440;

  private View view7f0904a4;

  private View view7f0904a2;

  private View view7f090415;

  private View view7f090416;

  private View view7f090455;

  private View view7f090477;

  private View view7f090456;

  private View view7f090465;

  @UiThread
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitSettingActivity_ViewBinding(final UnitSettingActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing under source; the third argument names
    // the handler in that error message.
    view = Utils.findRequiredView(source, R.id.tv_md, "method 'onDateSettingClick'");
    view7f090461 = view;
    // The anonymous listener captures the final target parameter, not the field, so a click still
    // reaches the activity once unbind has nulled the field, unless unbind has also removed this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dm, "method 'onDateSettingClick'");
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateSettingClick(p0);
      }
    });
    // From here on, each pair of views routes to one shared handler in the same way as the date
    // pair above.
    view = Utils.findRequiredView(source, R.id.tv_timeTw, "method 'onTimeSettingClick'");
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeTf, "method 'onTimeSettingClick'");
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Centigrade, "method 'onTemperatureSettingClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTemperatureSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Fahrenheit, "method 'onTemperatureSettingClick'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTemperatureSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kg, "method 'onWeightSettingClick'");
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pounds, "method 'onWeightSettingClick'");
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightSettingClick(p0);
      }
    });
    // The length pair also binds only tv_km and tv_miles, so the length handler's default branch
    // is reached here only by tv_miles.
    view = Utils.findRequiredView(source, R.id.tv_km, "method 'onLengthSettingClick'");
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLengthSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miles, "method 'onLengthSettingClick'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLengthSettingClick(p0);
      }
    });
  }

  /**
   * Meant to run once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the views are released, so even a partial teardown marks the
    // bindings as cleared.
    this.target = null;

    // Removing each listener stops later clicks from reaching the activity through the captured
    // target.
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
  }
}
