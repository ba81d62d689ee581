/*
 * Gives typed access to the views of R.layout.fragment_sleep_day: a GestureRollView, a
 * SleepDataView, two layout containers, four TextViews and a nested LayoutDateSelectorBinding for
 * an included date selector. Inflation flows through inflate into bind, which finds each child by
 * ID in a fixed order, builds the nested date-selector binding, and only then calls the private
 * constructor. A missing child ends bind with a NullPointerException naming that child, and no
 * binding is built.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;
import com.dordetec.smart.widget.GestureRollView;
import com.dordetec.smart.widget.SleepDataView;

public final class FragmentSleepDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureRollView gestureRollView;

  /**
   * Holds a binding rather than a raw View, so the date selector's own children are reached
   * through includeDate rather than looked up again from this root.
   */
  @NonNull
  public final LayoutDateSelectorBinding includeDate;

  @NonNull
  public final LinearLayout llSleepInfo;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final SleepDataView sleepDataView;

  @NonNull
  public final TextView tvDeepDuration;

  @NonNull
  public final TextView tvShallowDuration;

  @NonNull
  public final TextView tvTopCountTime;

  @NonNull
  public final TextView tvWakeupDuration;

  /**
   * Arguments are positional and four share the TextView type, so changing their order here or in
   * bind's call would still compile but swap the views.
   */
  private FragmentSleepDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureRollView gestureRollView, @NonNull LayoutDateSelectorBinding includeDate,
      @NonNull LinearLayout llSleepInfo, @NonNull RelativeLayout rlChart,
      @NonNull SleepDataView sleepDataView, @NonNull TextView tvDeepDuration,
      @NonNull TextView tvShallowDuration, @NonNull TextView tvTopCountTime,
      @NonNull TextView tvWakeupDuration) {
    this.rootView = rootView;
    this.gestureRollView = gestureRollView;
    this.includeDate = includeDate;
    this.llSleepInfo = llSleepInfo;
    this.rlChart = rlChart;
    this.sleepDataView = sleepDataView;
    this.tvDeepDuration = tvDeepDuration;
    this.tvShallowDuration = tvShallowDuration;
    this.tvTopCountTime = tvTopCountTime;
    this.tvWakeupDuration = tvWakeupDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent; with parent
    // set, the root still takes that container's layout parameters.
    View root = inflater.inflate(R.layout.fragment_sleep_day, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.gestureRollView;
      GestureRollView gestureRollView = ViewBindings.findChildViewById(rootView, id);
      if (gestureRollView == null) {
        break missingId;
      }

      id = R.id.includeDate;
      // Fetched as a plain View because it is only handed to LayoutDateSelectorBinding.bind, which
      // wraps it in the included layout's binding.
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutDateSelectorBinding binding_includeDate = LayoutDateSelectorBinding.bind(includeDate);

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

      id = R.id.sleep_data_view;
      SleepDataView sleepDataView = ViewBindings.findChildViewById(rootView, id);
      if (sleepDataView == null) {
        break missingId;
      }

      id = R.id.tv_deepDuration;
      TextView tvDeepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepDuration == null) {
        break missingId;
      }

      id = R.id.tv_shallowDuration;
      TextView tvShallowDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShallowDuration == null) {
        break missingId;
      }

      id = R.id.tv_topCountTime;
      TextView tvTopCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCountTime == null) {
        break missingId;
      }

      id = R.id.tv_wakeupDuration;
      TextView tvWakeupDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupDuration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentSleepDayBinding((ConstraintLayout) rootView, gestureRollView,
          binding_includeDate, llSleepInfo, rlChart, sleepDataView, tvDeepDuration,
          tvShallowDuration, tvTopCountTime, tvWakeupDuration);
    }
    // The full resource name, e.g. "com.dordetec.smart:id/includeDate", is used so the message points
    // at the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    // With every child present except tv_wakeupDuration, the last lookup breaks out with id equal
    // to R.id.tv_wakeupDuration, and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
