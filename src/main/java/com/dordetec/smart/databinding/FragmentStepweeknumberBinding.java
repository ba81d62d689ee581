/*
 * Binds the fragment_stepweeknumber layout, giving callers typed final fields for its bar chart,
 * gesture view, previous/next image buttons, week row, chart and date-switch containers, and text
 * views. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing root to bind. bind searches for sixteen children in a fixed order and builds an
 * instance through the private constructor only when none of them is missing, so no field of a
 * built instance is null. The first missing child aborts the search with a NullPointerException
 * naming its id. A root that is not a ConstraintLayout fails the cast in bind.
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

public final class FragmentStepweeknumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcStep;

  @NonNull
  public final GestureRollView gestureRollView;

  /**
   * Declared as ImageButton; bind's generic lookup is cast to this type on assignment, so a
   * different widget class behind iv_next makes bind throw ClassCastException rather than return.
   */
  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPre;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlSwitchDate;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTimerange;

  @NonNull
  public final TextView tvUnitDistance;

  @NonNull
  public final TextView tvUnitStep;

  /**
   * Private so instances exist only after bind has found every view; the constructor stores the
   * references it is given.
   */
  private FragmentStepweeknumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart bcStep, @NonNull GestureRollView gestureRollView,
      @NonNull ImageButton ivNext, @NonNull ImageButton ivPre, @NonNull LinearLayout llWeek,
      @NonNull RelativeLayout rlChart, @NonNull RelativeLayout rlSwitchDate,
      @NonNull TextView tvCalorie, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvStep, @NonNull TextView tvSteps,
      @NonNull TextView tvTimerange, @NonNull TextView tvUnitDistance,
      @NonNull TextView tvUnitStep) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.gestureRollView = gestureRollView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llWeek = llWeek;
    this.rlChart = rlChart;
    this.rlSwitchDate = rlSwitchDate;
    this.tvCalorie = tvCalorie;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvStep = tvStep;
    this.tvSteps = tvSteps;
    this.tvTimerange = tvTimerange;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitStep = tvUnitStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepweeknumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root that has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepweeknumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; a non-null
    // parent still shapes the root's layout params, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_stepweeknumber, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepweeknumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any null result jump straight to the error path with id left at the
    // failing lookup. If only tv_date is absent, the eight earlier lookups succeed, the break
    // happens with id equal to R.id.tv_date, and the later views are never searched.
    missingId: {
      id = R.id.bc_step;
      BarChart bcStep = ViewBindings.findChildViewById(rootView, id);
      if (bcStep == null) {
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

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_timerange;
      TextView tvTimerange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerange == null) {
        break missingId;
      }

      id = R.id.tv_unitDistance;
      TextView tvUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistance == null) {
        break missingId;
      }

      id = R.id.tv_unitStep;
      TextView tvUnitStep = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStep == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded; the ConstraintLayout cast is the
      // last point where bind can fail.
      return new FragmentStepweeknumberBinding((ConstraintLayout) rootView, bcStep, gestureRollView,
          ivNext, ivPre, llWeek, rlChart, rlSwitchDate, tvCalorie, tvDate, tvDistance, tvDuration,
          tvStep, tvSteps, tvTimerange, tvUnitDistance, tvUnitStep);
    }
    // Maps the failing id to its package:id/entry name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
