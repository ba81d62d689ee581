/*
 * Wraps the item_compliance layout, whose LinearLayout root is exposed both through getRoot and as
 * llItem, alongside a SportView and two TextViews found by ID. inflate produces the root and
 * passes it to bind, the single place that checks the children and builds the holder.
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

import com.dordetec.commonlib.widget.SportView;
import com.dordetec.smart.R;

public final class ItemComplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llItem is the same object as rootView: bind takes it from the root itself rather than by
   * lookup, because findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SportView svSteps;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  private ItemComplianceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull SportView svSteps, @NonNull TextView tvDate, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.svSteps = svSteps;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplianceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no null check because it is @NonNull, but this cast throws
      // ClassCastException at once if the root is not a LinearLayout, before any child is looked
      // up.
      LinearLayout llItem = (LinearLayout) rootView;

      // id is first assigned here, so the root cast above can never be reported as a missing ID.
      id = R.id.sv_steps;
      SportView svSteps = ViewBindings.findChildViewById(rootView, id);
      if (svSteps == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so llItem and the first argument are one
      // object.
      return new ItemComplianceBinding((LinearLayout) rootView, llItem, svSteps, tvDate, tvPercent);
    }
    // This is reached only through a break, and names, for example, id/tv_percent if that was the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
