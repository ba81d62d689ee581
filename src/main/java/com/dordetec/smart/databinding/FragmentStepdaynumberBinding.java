/*
 * Binds the fragment_stepdaynumber layout so callers reach its chart, gesture view, included date
 * selector and text views through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up every required child of the given root in a fixed order and
 * calls the private constructor only after all of them are found, so every field of a built
 * instance refers to a view. The first absent child stops binding with a NullPointerException that
 * names its id. The root must be a ConstraintLayout, because bind casts it before construction.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentStepdaynumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcStep;

  @NonNull
  public final GestureRollView gestureRollView;

  /**
   * Holds a nested binding built from the included date-selector view, not the raw View, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutDateSelectorBinding includeDate;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvUnitDistance;

  @NonNull
  public final TextView tvUnitStep;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view; the
   * constructor itself stores the references without checking them.
   */
  private FragmentStepdaynumberBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart bcStep,
      @NonNull GestureRollView gestureRollView, @NonNull LayoutDateSelectorBinding includeDate,
      @NonNull RelativeLayout rlChart, @NonNull TextView tvCalorie, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvStep, @NonNull TextView tvStepTime,
      @NonNull TextView tvSteps, @NonNull TextView tvUnitDistance, @NonNull TextView tvUnitStep) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.gestureRollView = gestureRollView;
    this.includeDate = includeDate;
    this.rlChart = rlChart;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvStep = tvStep;
    this.tvStepTime = tvStepTime;
    this.tvSteps = tvSteps;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitStep = tvUnitStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepdaynumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepdaynumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so a non-null parent still supplies layout params while
    // the inflater returns the inflated root rather than the parent; the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_stepdaynumber, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepdaynumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failing id, which
    // skips construction and goes to the error path below.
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

      id = R.id.includeDate;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups, and the constructor receives that binding.
      LayoutDateSelectorBinding binding_includeDate = LayoutDateSelectorBinding.bind(includeDate);

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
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

      id = R.id.tv_stepTime;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentStepdaynumberBinding((ConstraintLayout) rootView, bcStep, gestureRollView,
          binding_includeDate, rlChart, tvCalorie, tvDistance, tvDuration, tvStep, tvStepTime,
          tvSteps, tvUnitDistance, tvUnitStep);
    }
    // Turns the numeric id into a name of the form package:id/entry, so a missing tv_stepTime is
    // reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
