/*
 * Turns the activity_config_alarm layout, whose root is a LinearLayout, into a typed holder of
 * seven views. Both inflate overloads end in bind, which finds each child by id in declaration
 * order and builds the binding only after the last one is found. The title include is wrapped in
 * its own TitleViewBinding, and the two pickers share one class, so their ids alone keep them
 * apart. A missing view raises a NullPointerException naming its resource id.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.dialog.PlanPickerView;
import com.dordetec.commonlib.widget.MyItemView;
import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;

public final class ActivityConfigAlarmBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnSave;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MyItemView itvPeriod;

  /**
   * Same class as npvMin; only the id used in bind decides which picker lands in which field.
   */
  @NonNull
  public final PlanPickerView npvHour;

  @NonNull
  public final PlanPickerView npvMin;

  @NonNull
  public final FrameLayout rlRight;

  /**
   * Typed as plain View, so any widget carrying view_point satisfies the lookup.
   */
  @NonNull
  public final View viewPoint;

  private ActivityConfigAlarmBinding(@NonNull LinearLayout rootView, @NonNull StateButton btnSave,
      @NonNull TitleViewBinding includeTitle, @NonNull MyItemView itvPeriod,
      @NonNull PlanPickerView npvHour, @NonNull PlanPickerView npvMin, @NonNull FrameLayout rlRight,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includeTitle = includeTitle;
    this.itvPeriod = itvPeriod;
    this.npvHour = npvHour;
    this.npvMin = npvMin;
    this.rlRight = rlRight;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back; with true the inflater would return
    // the parent.
    View root = inflater.inflate(R.layout.activity_config_alarm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigAlarmBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in `id`.
    int id;
    // Each id is stored before its search, so a break reports the first absent view; if npv_hour
    // exists but npv_min does not, the message names npv_min and rl_right and view_point are never
    // searched.
    missingId: {
      id = R.id.btn_save;
      StateButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's own views are bound here, before the pickers are looked up.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.itv_period;
      MyItemView itvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itvPeriod == null) {
        break missingId;
      }

      id = R.id.npv_hour;
      // Swapping the npv_hour and npv_min ids in the layout would still bind without error, with
      // the fields exchanged.
      PlanPickerView npvHour = ViewBindings.findChildViewById(rootView, id);
      if (npvHour == null) {
        break missingId;
      }

      id = R.id.npv_min;
      PlanPickerView npvMin = ViewBindings.findChildViewById(rootView, id);
      if (npvMin == null) {
        break missingId;
      }

      id = R.id.rl_right;
      FrameLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityConfigAlarmBinding((LinearLayout) rootView, btnSave, binding_includeTitle,
          itvPeriod, npvHour, npvMin, rlRight, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
