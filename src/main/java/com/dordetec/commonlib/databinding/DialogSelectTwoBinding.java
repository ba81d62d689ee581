/*
 * Wraps the dialog_select_two layout and its six required children: left and right
 * PlanPickerViews, a FrameLayout, two TextViews and a plain View. The no-parent inflate delegates
 * to the three-argument form, which inflates, optionally attaches, and passes the root to bind.
 * bind resolves the children in declared order and either builds the binding or throws naming the
 * first absent ID.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.PlanPickerView;

public final class DialogSelectTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanPickerView npvSelectLeft;

  @NonNull
  public final PlanPickerView npvSelectRight;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewPoint;

  private DialogSelectTwoBinding(@NonNull LinearLayout rootView,
      @NonNull PlanPickerView npvSelectLeft, @NonNull PlanPickerView npvSelectRight,
      @NonNull FrameLayout rlRight, @NonNull TextView tvRight, @NonNull TextView tvTop,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.npvSelectLeft = npvSelectLeft;
    this.npvSelectRight = npvSelectRight;
    this.rlRight = rlRight;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root while still taking parent's layout
    // params; addView attaches it afterwards when requested, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID; on the first null the block is left, so id still holds
    // that ID for the error message.
    missingId: {
      id = R.id.npv_select_left;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      PlanPickerView npvSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectLeft == null) {
        break missingId;
      }

      id = R.id.npv_select_right;
      PlanPickerView npvSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectRight == null) {
        break missingId;
      }

      id = R.id.rl_right;
      FrameLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // All six children were found; the root is cast to LinearLayout, which fails if the layout
      // root is of another type.
      return new DialogSelectTwoBinding((LinearLayout) rootView, npvSelectLeft, npvSelectRight,
          rlRight, tvRight, tvTop, viewPoint);
    }
    // Only a break reaches here, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
