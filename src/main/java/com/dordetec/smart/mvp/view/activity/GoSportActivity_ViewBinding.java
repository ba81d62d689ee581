/*
 * Attaches GoSportActivity's view fields by resource id from a root view, and routes clicks on the
 * right button, the left text and the start button to the activity's onClick. It keeps the three
 * clickable views so unbind can clear their listeners; unbind also nulls every bound field and may
 * run only once.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.commonlib.widget.RoundProgressTextView;
import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.gpsmapsport.proxy.MapLayout;
import com.dordetec.smart.R;


public class GoSportActivity_ViewBinding implements Unbinder {
  private GoSportActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners.
   */
  private View viewBtnSportRight;
  private View viewTvSportLeft;
  private View viewBtnStartSport;

  @UiThread
  public GoSportActivity_ViewBinding(GoSportActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoSportActivity_ViewBinding(final GoSportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the root, and the AsType and castView forms
    // also check the view's class, so a layout mismatch fails here instead of later.
    target.includeTitle = Utils.findRequiredView(source, R.id.includeTitle, "field 'includeTitle'");
    target.map_layout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'map_layout'", MapLayout.class);
    target.ll_ready = Utils.findRequiredViewAsType(source, R.id.ll_ready, "field 'll_ready'", LinearLayout.class);
    target.ll_bottom_start = Utils.findRequiredViewAsType(source, R.id.ll_bottom_start, "field 'll_bottom_start'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sportRight, "field 'btnSportRight' and method 'onClick'");
    target.btnSportRight = Utils.castView(view, R.id.btn_sportRight, "field 'btnSportRight'", StateButton.class);
    viewBtnSportRight = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // then passes the click to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sport_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_sport_left, "field 'tv_left'", TextView.class);
    viewTvSportLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.roundProgressTextView = Utils.findRequiredViewAsType(source, R.id.roundProgressTextView, "field 'roundProgressTextView'", RoundProgressTextView.class);
    target.ll_control = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'll_control'", LinearLayout.class);
    target.tv_showTime = Utils.findRequiredViewAsType(source, R.id.tv_showTime, "field 'tv_showTime'", TextView.class);
    target.tvPacing = Utils.findRequiredViewAsType(source, R.id.tv_pacing, "field 'tvPacing'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvHeartValue = Utils.findRequiredViewAsType(source, R.id.tv_heartValue, "field 'tvHeartValue'", TextView.class);
    // The start button has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.btn_startSport, "method 'onClick'");
    viewBtnStartSport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoSportActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.map_layout = null;
    target.ll_ready = null;
    target.ll_bottom_start = null;
    target.btnSportRight = null;
    target.tv_left = null;
    target.roundProgressTextView = null;
    target.ll_control = null;
    target.tv_showTime = null;
    target.tvPacing = null;
    target.tvDistance = null;
    target.tvHeartValue = null;

    // Removing the listeners drops their references to the activity.
    viewBtnSportRight.setOnClickListener(null);
    viewBtnSportRight = null;
    viewTvSportLeft.setOnClickListener(null);
    viewTvSportLeft = null;
    viewBtnStartSport.setOnClickListener(null);
    viewBtnStartSport = null;
  }
}
