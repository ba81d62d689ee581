/*
 * Wraps the dialog_util_out layout: a LinearLayout content area, four TextViews and a plain line
 * View, all required. inflate produces the tree, attaches it to a parent only on request, and
 * passes it to bind. bind looks up the six children in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.R;

public final class DialogUtilOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentCustomer;

  @NonNull
  public final TextView tvOtherBut;

  @NonNull
  public final TextView tvRemoveCancel;

  @NonNull
  public final TextView tvRemoveYes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  private DialogUtilOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentCustomer, @NonNull TextView tvOtherBut,
      @NonNull TextView tvRemoveCancel, @NonNull TextView tvRemoveYes, @NonNull TextView tvTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContentCustomer = llContentCustomer;
    this.tvOtherBut = tvOtherBut;
    this.tvRemoveCancel = tvRemoveCancel;
    this.tvRemoveYes = tvRemoveYes;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtilOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root and lets parent supply layout params;
    // attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_util_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilOutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: with both tv_tip
    // and view_line absent, the break happens at tv_tip and the message names it.
    missingId: {
      id = R.id.ll_content_customer;
      LinearLayout llContentCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llContentCustomer == null) {
        break missingId;
      }

      id = R.id.tv_other_but;
      TextView tvOtherBut = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBut == null) {
        break missingId;
      }

      id = R.id.tv_remove_cancel;
      TextView tvRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove_yes;
      TextView tvRemoveYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveYes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Held as a plain View, so any view class under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogUtilOutBinding((LinearLayout) rootView, llContentCustomer, tvOtherBut,
          tvRemoveCancel, tvRemoveYes, tvTip, viewLine);
    }
    // getResourceName turns the saved numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
