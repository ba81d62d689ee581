/*
 * Gives typed access to the views of R.layout.fragment_sleep_week: a BarChart, a GestureRollView,
 * two ImageButtons, four layout containers and six TextViews. inflate produces the view tree and
 * hands it to bind, which looks up fourteen children in a fixed order and calls the private
 * constructor only when all were found. It mirrors the month binding but uses bc_sleep, ll_week,
 * tv_date, tv_sleep and tv_timerange where that binding has its own IDs.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dordetec.smart.R;
import com.dordetec.smart.widget.GestureRollView;

public final class FragmentSleepWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcSleep;

  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPre;

  @NonNull
  public final LinearLayout llSleepInfo;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlSwitchDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeepDuration;

  @NonNull
  public final TextView tvReviveNumber;

  @NonNull
  public final TextView tvShallowDuration;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvTimerange;

  /**
   * Parameters are positional, with six TextViews in a row, so a changed order here or in bind's
   * call compiles yet assigns views to the wrong fields.
   */
  private FragmentSleepWeekBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart bcSleep,
      @NonNull GestureRollView gestureRollView, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPre, @NonNull LinearLayout llSleepInfo, @NonNull LinearLayout llWeek,
      @NonNull RelativeLayout rlChart, @NonNull RelativeLayout rlSwitchDate,
      @NonNull TextView tvDate, @NonNull TextView tvDeepDuration, @NonNull TextView tvReviveNumber,
      @NonNull TextView tvShallowDuration, @NonNull TextView tvSleep, @NonNull TextView tvTimerange) {
    this.rootView = rootView;
    this.bcSleep = bcSleep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llSleepInfo = llSleepInfo;
    this.llWeek = llWeek;
    this.rlChart = rlChart;
    this.rlSwitchDate = rlSwitchDate;
    this.tvDate = tvDate;
    this.tvDeepDuration = tvDeepDuration;
    this.tvReviveNumber = tvReviveNumber;
    this.tvShallowDuration = tvShallowDuration;
    this.tvSleep = tvSleep;
    this.tvTimerange = tvTimerange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which keeps its return value the layout root rather
    // than parent; a given parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_sleep_week, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding the failing ID; only a successful run reaches the
    // return inside the block.
    missingId: {
      id = R.id.bc_sleep;
      // findChildViewById searches only under rootView and returns null when no descendant has the
      // ID.
      BarChart bcSleep = ViewBindings.findChildViewById(rootView, id);
      if (bcSleep == null) {
        break missingId;
      }

      id = R.id.gestureRollView;
      GestureRollView gestureRollView = ViewBindings.findChildViewById(rootView, id);
      if (gestureRollView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageButton ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageButton ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_sleepInfo;
      LinearLayout llSleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSleepInfo == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rl_switchDate;
      RelativeLayout rlSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deepDuration;
      TextView tvDeepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepDuration == null) {
        break missingId;
      }

      id = R.id.tv_reviveNumber;
      TextView tvReviveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReviveNumber == null) {
        break missingId;
      }

      id = R.id.tv_shallowDuration;
      TextView tvShallowDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShallowDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_timerange;
      TextView tvTimerange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerange == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException after every lookup has passed.
      return new FragmentSleepWeekBinding((ConstraintLayout) rootView, bcSleep, gestureRollView,
          ivNext, ivPre, llSleepInfo, llWeek, rlChart, rlSwitchDate, tvDate, tvDeepDuration,
          tvReviveNumber, tvShallowDuration, tvSleep, tvTimerange);
    }
    // The full resource name, e.g. "com.dordetec.smart:id/bc_sleep", is used so the message points at
    // the XML ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when bc_sleep is missing, the first lookup breaks out at once, so the exception
    // names bc_sleep even if later children are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
