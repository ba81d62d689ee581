/*
 * Gives typed access to the views of the activity_targetsetting layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up 29 required descendant views by
 * id, wraps the included title in its own TitleViewBinding, and passes everything to the private
 * constructor. The resulting object only holds final references to views in that one tree. Lookups
 * run in a fixed order and stop at the first absent id, which is then reported by name in a
 * NullPointerException.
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

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

/**
 * Holds the found views as public final fields, so callers reach each view directly instead of
 * searching by id again.
 */
public final class ActivityTargetsettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the bind argument narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the title's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  /**
   * The line views are kept as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The four switch buttons use the MySwitchButton type from the common library; bind fails unless
   * each id resolves to a view of that type.
   */
  @NonNull
  public final MySwitchButton msbPopup;

  @NonNull
  public final MySwitchButton msbRing;

  @NonNull
  public final MySwitchButton msbSwitch;

  @NonNull
  public final MySwitchButton msbVibration;

  /**
   * The rl_ fields hold the RelativeLayout containers found by id; bind requires every one of them
   * to be present.
   */
  @NonNull
  public final RelativeLayout rlCalorie;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final RelativeLayout rlReminderSwitch;

  @NonNull
  public final RelativeLayout rlRing;

  @NonNull
  public final RelativeLayout rlStand;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlVibration;

  /**
   * The value and unit TextViews are looked up separately, so text can be set on each without
   * touching its row container.
   */
  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final TextView tvStand;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvUnitCalorie;

  @NonNull
  public final TextView tvUnitDistance;

  @NonNull
  public final TextView tvUnitStand;

  @NonNull
  public final TextView tvUnitStep;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has passed
   * its null check.
   */
  private ActivityTargetsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull MySwitchButton msbPopup,
      @NonNull MySwitchButton msbRing, @NonNull MySwitchButton msbSwitch,
      @NonNull MySwitchButton msbVibration, @NonNull RelativeLayout rlCalorie,
      @NonNull RelativeLayout rlDistance, @NonNull RelativeLayout rlPopup,
      @NonNull RelativeLayout rlReminderSwitch, @NonNull RelativeLayout rlRing,
      @NonNull RelativeLayout rlStand, @NonNull RelativeLayout rlStep,
      @NonNull RelativeLayout rlSwitch, @NonNull RelativeLayout rlVibration,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvDistance, @NonNull TextView tvPopup,
      @NonNull TextView tvRing, @NonNull TextView tvStand, @NonNull TextView tvStepValue,
      @NonNull TextView tvUnitCalorie, @NonNull TextView tvUnitDistance,
      @NonNull TextView tvUnitStand, @NonNull TextView tvUnitStep) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.msbPopup = msbPopup;
    this.msbRing = msbRing;
    this.msbSwitch = msbSwitch;
    this.msbVibration = msbVibration;
    this.rlCalorie = rlCalorie;
    this.rlDistance = rlDistance;
    this.rlPopup = rlPopup;
    this.rlReminderSwitch = rlReminderSwitch;
    this.rlRing = rlRing;
    this.rlStand = rlStand;
    this.rlStep = rlStep;
    this.rlSwitch = rlSwitch;
    this.rlVibration = rlVibration;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistance = tvDistance;
    this.tvPopup = tvPopup;
    this.tvRing = tvRing;
    this.tvStand = tvStand;
    this.tvStepValue = tvStepValue;
    this.tvUnitCalorie = tvUnitCalorie;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitStand = tvUnitStand;
    this.tvUnitStep = tvUnitStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy or a new lookup.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not create LayoutParams from the root's layout attributes,
   * and the root is left unattached.
   */
  @NonNull
  public static ActivityTargetsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build LayoutParams for
    // that parent, and attaching is then done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_targetsetting, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any required id fails here with
    // the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated, as long as that view is a ConstraintLayout
   * containing every required id.
   */
  @NonNull
  public static ActivityTargetsettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below, so no partly filled binding is ever built.
    missingId: {
      id = R.id.includeTitle;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null triggers the break.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title view is wrapped at once, so its own inner lookups run before the
      // remaining ids here are checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.msb_popup;
      // The result is assigned straight to MySwitchButton with no explicit cast; a view with this
      // id of another type would fail at this assignment.
      MySwitchButton msbPopup = ViewBindings.findChildViewById(rootView, id);
      if (msbPopup == null) {
        break missingId;
      }

      id = R.id.msb_ring;
      MySwitchButton msbRing = ViewBindings.findChildViewById(rootView, id);
      if (msbRing == null) {
        break missingId;
      }

      id = R.id.msb_switch;
      MySwitchButton msbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msbSwitch == null) {
        break missingId;
      }

      id = R.id.msb_vibration;
      MySwitchButton msbVibration = ViewBindings.findChildViewById(rootView, id);
      if (msbVibration == null) {
        break missingId;
      }

      id = R.id.rl_calorie;
      RelativeLayout rlCalorie = ViewBindings.findChildViewById(rootView, id);
      if (rlCalorie == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rl_popup;
      RelativeLayout rlPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlPopup == null) {
        break missingId;
      }

      id = R.id.rl_reminder_switch;
      RelativeLayout rlReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderSwitch == null) {
        break missingId;
      }

      id = R.id.rl_ring;
      RelativeLayout rlRing = ViewBindings.findChildViewById(rootView, id);
      if (rlRing == null) {
        break missingId;
      }

      id = R.id.rl_stand;
      RelativeLayout rlStand = ViewBindings.findChildViewById(rootView, id);
      if (rlStand == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rl_vibration;
      RelativeLayout rlVibration = ViewBindings.findChildViewById(rootView, id);
      if (rlVibration == null) {
        break missingId;
      }

      id = R.id.tv_calorieValue;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      TextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      id = R.id.tv_ring;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.tv_stand;
      TextView tvStand = ViewBindings.findChildViewById(rootView, id);
      if (tvStand == null) {
        break missingId;
      }

      id = R.id.tv_stepValue;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_unitCalorie;
      TextView tvUnitCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCalorie == null) {
        break missingId;
      }

      id = R.id.tv_unitDistance;
      TextView tvUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistance == null) {
        break missingId;
      }

      id = R.id.tv_unitStand;
      TextView tvUnitStand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStand == null) {
        break missingId;
      }

      id = R.id.tv_unitStep;
      TextView tvUnitStep = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStep == null) {
        break missingId;
      }

      // The root is cast only after all 29 lookups have succeeded; a root that is not a
      // ConstraintLayout gives a ClassCastException here, not the missing-id error.
      return new ActivityTargetsettingBinding((ConstraintLayout) rootView, binding_includeTitle,
          line, line1, line2, line3, line4, msbPopup, msbRing, msbSwitch, msbVibration, rlCalorie,
          rlDistance, rlPopup, rlReminderSwitch, rlRing, rlStand, rlStep, rlSwitch, rlVibration,
          tvCalorieValue, tvDistance, tvPopup, tvRing, tvStand, tvStepValue, tvUnitCalorie,
          tvUnitDistance, tvUnitStand, tvUnitStep);
    }
    // Example: if includeTitle, line and line1 are found but line2 is absent, id still holds
    // R.id.line2 at the break, so the message ends with the full resource name of line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
