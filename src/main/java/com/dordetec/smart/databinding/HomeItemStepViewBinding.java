/*
 * Holds typed references to the views of the home_item_step_view layout, whose root must be a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind, and bind can
 * also be called on an existing view. bind looks up all twelve child views by ID and builds the
 * holder only when every one is found, so each public field is non-null once an instance exists.
 * After that, callers read the fields and getRoot, and the holder keeps no other state.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.SportView;
import com.dordetec.smart.R;

public final class HomeItemStepViewBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept so getRoot can return it; the cast in bind means
   * it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final SportView svCalories;

  @NonNull
  public final SportView svDistance;

  @NonNull
  public final SportView svSteps;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final TextView tvTarget;

  /**
   * The constructor is private, so bind is the only way to create an instance; it stores its
   * arguments as given and checks nothing itself.
   */
  private HomeItemStepViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDev,
      @NonNull View line, @NonNull SportView svCalories, @NonNull SportView svDistance,
      @NonNull SportView svSteps, @NonNull TextView tvCalorie, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvDateTime, @NonNull TextView tvDistance, @NonNull TextView tvStep,
      @NonNull TextView tvStepNum, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.svCalories = svCalories;
    this.svDistance = svDistance;
    this.svSteps = svSteps;
    this.tvCalorie = tvCalorie;
    this.tvCurrentStep = tvCurrentStep;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvStep = tvStep;
    this.tvStepNum = tvStepNum;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left detached, so the caller must add getRoot() to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters suited to it, while false stops the
    // inflater from attaching. With true, inflate would return the parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.home_item_step_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStepViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out, it still holds the ID
    // that was not found.
    int id;
    // Any break skips the constructor and falls through to the error below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.cv_addDev;
      // ViewBindings.findChildViewById searches below rootView, so a root that is not a ViewGroup
      // finds nothing and fails at this first ID.
      CardView cvAddDev = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDev == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sv_calories;
      SportView svCalories = ViewBindings.findChildViewById(rootView, id);
      if (svCalories == null) {
        break missingId;
      }

      id = R.id.sv_distance;
      SportView svDistance = ViewBindings.findChildViewById(rootView, id);
      if (svDistance == null) {
        break missingId;
      }

      id = R.id.sv_steps;
      SportView svSteps = ViewBindings.findChildViewById(rootView, id);
      if (svSteps == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_currentStep;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_stepNum;
      TextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all children were found.
      return new HomeItemStepViewBinding((LinearLayout) rootView, cvAddDev, line, svCalories,
          svDistance, svSteps, tvCalorie, tvCurrentStep, tvDateTime, tvDistance, tvStep, tvStepNum,
          tvTarget);
    }
    // getResourceName turns the int ID into its full name, ending in id/cv_addDev when the card is
    // absent. Lookups run in field order, so only the first missing view is named in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
