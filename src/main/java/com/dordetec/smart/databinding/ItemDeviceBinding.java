/*
 * Binds the device-list card layout to typed fields, so callers can reach its views without
 * repeated lookups. Either inflate overload reads the layout and hands its root to bind. bind
 * finds four child views by id and stops at the first one that is absent, throwing an exception
 * that names it. Otherwise it wraps the four views with the root in a new instance. The private
 * constructor sets every field once, so a binding always matches one inflated view tree.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  private ItemDeviceBinding(@NonNull CardView rootView, @NonNull LinearLayout llItem,
      @NonNull TextView name, @NonNull TextView tvDevId, @NonNull TextView tvDevMac) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.name = name;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build layout params from
    // the parent without adding the view. Adding happens below only when asked, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and any miss jumps past the return to the error
    // path after this block.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_devId;
      TextView tvDevId = ViewBindings.findChildViewById(rootView, id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tv_devMac;
      TextView tvDevMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDevMac == null) {
        break missingId;
      }

      // The root is cast to CardView, so a view tree with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemDeviceBinding((CardView) rootView, llItem, name, tvDevId, tvDevMac);
    }
    // id still holds the resource that failed. For example, a layout lacking tv_devMac reports
    // that id after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
