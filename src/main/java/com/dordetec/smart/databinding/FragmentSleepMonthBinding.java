/*
 * Gives typed access to the views of R.layout.fragment_sleep_month: a BarChart, a GestureRollView,
 * two ImageButtons, four layout containers and six TextViews. Both inflate overloads end in bind,
 * which finds the fourteen children by ID in a fixed order and passes them to the private
 * constructor only when all exist. Otherwise bind throws a NullPointerException naming the first
 * missing child, and no binding is built.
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

public final class FragmentSleepMonthBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcSleepMonth;

  @NonNull
  public final GestureRollView gestureRollView;

  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPre;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSleepInfo;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlSwitchDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeepDuration;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReviveNumber;

  @NonNull
  public final TextView tvShallowDuration;

  @NonNull
  public final TextView tvSleepTime;

  /**
   * Arguments are positional: six are TextViews and four are layouts of two types, so reordering
   * them here or in bind's call compiles but wires views to the wrong fields.
   */
  private FragmentSleepMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart bcSleepMonth, @NonNull GestureRollView gestureRollView,
      @NonNull ImageButton ivNext, @NonNull ImageButton ivPre, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSleepInfo, @NonNull RelativeLayout rlChart,
      @NonNull RelativeLayout rlSwitchDate, @NonNull TextView tvDay,
      @NonNull TextView tvDeepDuration, @NonNull TextView tvMonth,
      @NonNull TextView tvReviveNumber, @NonNull TextView tvShallowDuration,
      @NonNull TextView tvSleepTime) {
    this.rootView = rootView;
    this.bcSleepMonth = bcSleepMonth;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llDate = llDate;
    this.llSleepInfo = llSleepInfo;
    this.rlChart = rlChart;
    this.rlSwitchDate = rlSwitchDate;
    this.tvDay = tvDay;
    this.tvDeepDuration = tvDeepDuration;
    this.tvMonth = tvMonth;
    this.tvReviveNumber = tvReviveNumber;
    this.tvShallowDuration = tvShallowDuration;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, not parent; attaching is
    // done separately below, while parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_sleep_month, parent, false);
    // A true value with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the ID whose lookup failed; falling out of the block is the only
    // way to reach the error path below.
    missingId: {
      id = R.id.bc_sleepMonth;
      BarChart bcSleepMonth = ViewBindings.findChildViewById(rootView, id);
      if (bcSleepMonth == null) {
        break missingId;
      }

      // IDs such as R.id.gestureRollView and R.id.rl_chart are also looked up by the day and week
      // sleep bindings; findChildViewById searches only under this rootView, so the same ID in
      // another layout does not interfere.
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

      // For example, if both iv_pre and tv_day are absent, the lookup of iv_pre comes first and
      // breaks out, so only iv_pre is named in the exception.
      id = R.id.iv_pre;
      ImageButton ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sleepInfo;
      LinearLayout llSleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSleepInfo == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_deepDuration;
      TextView tvDeepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepDuration == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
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

      id = R.id.tv_sleepTime;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSleepMonthBinding((ConstraintLayout) rootView, bcSleepMonth,
          gestureRollView, ivNext, ivPre, llDate, llSleepInfo, rlChart, rlSwitchDate, tvDay,
          tvDeepDuration, tvMonth, tvReviveNumber, tvShallowDuration, tvSleepTime);
    }
    // The full resource name, e.g. "com.dordetec.smart:id/bc_sleepMonth", is used so the message points
    // at the XML ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the name from getResourceName, so each failure
    // names a single ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
