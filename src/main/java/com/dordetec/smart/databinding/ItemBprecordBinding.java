/*
 * Finds the tv_dateTime and tv_value TextViews inside the item_bprecord layout's ConstraintLayout
 * root and stores them in final fields. Both inflate overloads end in bind, the only place that
 * checks the views and builds the holder, so no instance exists with a missing view.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemBprecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor is private and stores the views unchanged; bind has already confirmed that
   * each one is non-null.
   */
  private ItemBprecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBprecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, so the returned view is this layout's root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_bprecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBprecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still set
    // to the failing ID.
    missingId: {
      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws if the root view is not a ConstraintLayout.
      return new ItemBprecordBinding((ConstraintLayout) rootView, tvDateTime, tvValue);
    }
    // A missing tv_dateTime produces a message ending in id/tv_dateTime; it is reported first even
    // if tv_value is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
