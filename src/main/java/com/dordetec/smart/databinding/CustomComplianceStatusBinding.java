/*
 * Wraps the custom_compliance_status layout, whose ConstraintLayout root contains a LinearLayout
 * and two text views. bind resolves ll_rootView, tv_completeDay and tv_info in that order and
 * stops at the first absent id, throwing a NullPointerException that names it; otherwise the three
 * views and the root go into the private constructor. The inflate overloads differ only in whether
 * a parent is used and whether the new root is added to it.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class CustomComplianceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id lookup, distinct from the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvCompleteDay;

  @NonNull
  public final TextView tvInfo;

  private CustomComplianceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull TextView tvCompleteDay, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvCompleteDay = tvCompleteDay;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomComplianceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomComplianceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_compliance_status, parent, false);
    // When attaching, the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomComplianceStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_completeDay;
      TextView tvCompleteDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties this binding to that root type; binding a view of another
      // class throws ClassCastException here.
      return new CustomComplianceStatusBinding((ConstraintLayout) rootView, llRootView,
          tvCompleteDay, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
