/*
 * Looks up the two TextViews of the item_borecord layout, tv_dateTime and tv_value, under a
 * ConstraintLayout root and keeps them in final fields. inflate creates the layout and hands it to
 * bind, which returns a holder only when both views are present and otherwise throws.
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

public final class ItemBorecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private ItemBorecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateTime,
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
  public static ItemBorecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout parameters for that parent without
    // attaching it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_borecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id left at that lookup's ID; tv_dateTime is checked
    // before tv_value.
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

      return new ItemBorecordBinding((ConstraintLayout) rootView, tvDateTime, tvValue);
    }
    // If only tv_value is missing, the message ends with its full resource name, id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
