/*
 * Binds the activity_blood_oxygen layout under a ConstraintLayout root: a StateButton, an included
 * title section, a BloodOxygenLastSevenView, a LinearLayout, a ProgressBar and three TextViews.
 * inflate creates the view tree, and bind resolves each child by id in field order, so a binding
 * exists only if all eight are present. Here the button is looked up before the title, which
 * decides which id a failure reports when several are missing.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;
import com.dordetec.smart.widget.BloodOxygenLastSevenView;

/**
 * Keeps no state besides the view references and does no work after construction.
 */
public final class ActivityBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnCheck;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final BloodOxygenLastSevenView lastSevenStatusView;

  @NonNull
  public final LinearLayout llBoInfo;

  @NonNull
  public final ProgressBar pbBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ActivityBloodOxygenBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnCheck, @NonNull TitleViewBinding includeTitle,
      @NonNull BloodOxygenLastSevenView lastSevenStatusView, @NonNull LinearLayout llBoInfo,
      @NonNull ProgressBar pbBloodOxygen, @NonNull TextView tvBloodOxygen,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.includeTitle = includeTitle;
    this.lastSevenStatusView = lastSevenStatusView;
    this.llBoInfo = llBoInfo;
    this.pbBloodOxygen = pbBloodOxygen;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. With attachToParent true and parent null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The break jumps past the return to the throw, and id keeps the value of the failed lookup.
    // For example, a layout lacking btn_check reports btn_check without trying the rest.
    missingId: {
      id = R.id.btn_check;
      StateButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout is found as a View and wrapped by TitleViewBinding.bind, so its own
      // inner views are resolved inside that call.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.lastSevenStatusView;
      // findChildViewById is generic, so the result is assigned to the custom view type without an
      // explicit cast. A view of another class with this id would fail with a ClassCastException
      // at this assignment.
      BloodOxygenLastSevenView lastSevenStatusView = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenStatusView == null) {
        break missingId;
      }

      id = R.id.ll_boInfo;
      LinearLayout llBoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBoInfo == null) {
        break missingId;
      }

      id = R.id.pb_bloodOxygen;
      ProgressBar pbBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (pbBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_bloodOxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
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

      // The root cast follows the same rule: a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityBloodOxygenBinding((ConstraintLayout) rootView, btnCheck, binding_includeTitle,
          lastSevenStatusView, llBoInfo, pbBloodOxygen, tvBloodOxygen, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
