/*
 * Holds typed references to the views of the activity_inituserinfo layout: a FloatingActionButton,
 * five RelativeLayout rows for gender, height, step length, weight and year of birth, and six
 * TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * twelve ids in a fixed order and calls the private constructor only once all of them are found.
 * Otherwise it throws an exception naming the first missing id. The rows and their text views are
 * separate fields, so a caller can reach a row container and the text beside it independently.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordetec.smart.R;

public final class ActivityInituserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatAction;

  /**
   * The five row fields hold the containers; the text shown in each row is held in the matching
   * TextView field further down.
   */
  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlStepLength;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RelativeLayout rlYearOfBirth;

  /**
   * tvBirth goes with rlYearOfBirth, and tvStepLen goes with rlStepLength; the names differ, so
   * pair them by these fields rather than by spelling.
   */
  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvStepLen;

  /**
   * tvTitle has no matching row and is looked up like the other text views.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  private ActivityInituserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatAction, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlHeight, @NonNull RelativeLayout rlStepLength,
      @NonNull RelativeLayout rlWeight, @NonNull RelativeLayout rlYearOfBirth,
      @NonNull TextView tvBirth, @NonNull TextView tvGender, @NonNull TextView tvHeight,
      @NonNull TextView tvStepLen, @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.floatAction = floatAction;
    this.rlGender = rlGender;
    this.rlHeight = rlHeight;
    this.rlStepLength = rlStepLength;
    this.rlWeight = rlWeight;
    this.rlYearOfBirth = rlYearOfBirth;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvStepLen = tvStepLen;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInituserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInituserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent only supplies layout params, and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_inituserinfo, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInituserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, starting with floatAction. If floatAction and the five rows
    // resolve but tv_birth does not, id holds R.id.tv_birth at the break, and the remaining five
    // text views are skipped.
    missingId: {
      id = R.id.floatAction;
      FloatingActionButton floatAction = ViewBindings.findChildViewById(rootView, id);
      if (floatAction == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rl_stepLength;
      RelativeLayout rlStepLength = ViewBindings.findChildViewById(rootView, id);
      if (rlStepLength == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      // The year-of-birth row is checked after the weight row, so a layout missing both reports
      // rl_weight.
      id = R.id.rl_yearOfBirth;
      RelativeLayout rlYearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (rlYearOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_stepLen;
      TextView tvStepLen = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException for any other type.
      return new ActivityInituserinfoBinding((ConstraintLayout) rootView, floatAction, rlGender,
          rlHeight, rlStepLength, rlWeight, rlYearOfBirth, tvBirth, tvGender, tvHeight, tvStepLen,
          tvTitle, tvWeight);
    }
    // Gives a readable name such as "com.dordetec.smart:id/tv_weight" in place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call, so fixing it may reveal the next missing id on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
