/*
 * Turns the activity_blood_pressure layout into a typed holder of its views. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up each required child by
 * id and passes them all to the private constructor. A binding therefore exists only when every
 * listed view was found. The included title is kept as its own TitleViewBinding rather than as a
 * raw View. A missing view ends in a NullPointerException naming the resource, and a root that is
 * not a ConstraintLayout fails on the cast in bind.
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

import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.commonlib.widget.seekbar.RangeSeekBar;
import com.dordetec.smart.R;
import com.dordetec.smart.widget.BloodPressureLastSevenView;

public final class ActivityBloodPressureBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnCheck;

  /**
   * Holds the binding built over the included title view, not the included View itself.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final BloodPressureLastSevenView lastSevenStatusView;

  @NonNull
  public final RelativeLayout rlSbRange;

  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  private ActivityBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnCheck, @NonNull TitleViewBinding includeTitle,
      @NonNull BloodPressureLastSevenView lastSevenStatusView, @NonNull RelativeLayout rlSbRange,
      @NonNull RangeSeekBar sbRange, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.includeTitle = includeTitle;
    this.lastSevenStatusView = lastSevenStatusView;
    this.rlSbRange = rlSbRange;
    this.sbRange = sbRange;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the container the caller later adds the root to supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; with attach true the
    // inflater would return the parent instead of the layout's root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in `id`.
    int id;
    // Every lookup stores its id before searching, so a break leaves id on the first view not
    // found, in this order; for example, if btn_check is present but includeTitle is not, the
    // message names includeTitle and the later views are never searched.
    missingId: {
      id = R.id.btn_check;
      // The generic result takes its type from the variable, so a view of another class carrying
      // this id fails with ClassCastException rather than null.
      StateButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's own views are bound here, before the remaining lookups run.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.lastSevenStatusView;
      BloodPressureLastSevenView lastSevenStatusView = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenStatusView == null) {
        break missingId;
      }

      id = R.id.rl_sbRange;
      RelativeLayout rlSbRange = ViewBindings.findChildViewById(rootView, id);
      if (rlSbRange == null) {
        break missingId;
      }

      id = R.id.sb_range;
      RangeSeekBar sbRange = ViewBindings.findChildViewById(rootView, id);
      if (sbRange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast matches getRoot's ConstraintLayout return type.
      return new ActivityBloodPressureBinding((ConstraintLayout) rootView, btnCheck,
          binding_includeTitle, lastSevenStatusView, rlSbRange, sbRange, tvContent, tvDate, tvValue);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
