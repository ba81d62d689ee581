/*
 * Provides typed access to the item_devdial layout: a ConstraintLayout root with an ImageView and
 * a TextView found by ID. Inflation always goes through bind, which builds the holder only when
 * both iv_dial and tv_name exist under the root.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemDevdialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, with both views already checked.
   */
  private ItemDevdialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDial,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDial = ivDial;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevdialBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevdialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_devdial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevdialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_dial is looked up first, so it is the ID reported if both views are missing.
      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemDevdialBinding((ConstraintLayout) rootView, ivDial, tvName);
    }
    // This is reached only by a break, and turns the stored int ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
