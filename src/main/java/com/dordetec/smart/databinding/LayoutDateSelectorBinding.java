/*
 * Binds the layout_date_selector layout, whose LinearLayout root contains a CalenderSelectorView,
 * a LinearLayout and a TextView. inflate builds the tree and calls bind. bind finds csv_calender,
 * ll_data and tv_date by id, while llRootDate is the root view itself, so llRootDate and getRoot
 * return the same object. The binding is constructed only after all three child lookups succeed.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.CalenderSelectorView;
import com.dordetec.smart.R;

public final class LayoutDateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalenderSelectorView csvCalender;

  @NonNull
  public final LinearLayout llData;

  /**
   * The same object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final LinearLayout llRootDate;

  @NonNull
  public final TextView tvDate;

  private LayoutDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CalenderSelectorView csvCalender, @NonNull LinearLayout llData,
      @NonNull LinearLayout llRootDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.csvCalender = csvCalender;
    this.llData = llData;
    this.llRootDate = llRootDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.csv_calender;
      CalenderSelectorView csvCalender = ViewBindings.findChildViewById(rootView, id);
      if (csvCalender == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById searches only below the root, so an id on
      // the root itself would never be found. The root is cast instead.
      LinearLayout llRootDate = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as llRootDate.
      return new LayoutDateSelectorBinding((LinearLayout) rootView, csvCalender, llData,
          llRootDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers that catch ClassCastException or
    // Resources.NotFoundException will not see a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
