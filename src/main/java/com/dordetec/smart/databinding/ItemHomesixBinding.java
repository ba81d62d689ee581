/*
 * Binds a home-screen item layout, a RelativeLayout root holding a HomeItemBloodOxygenView exposed
 * as homeBOView, to typed fields. inflate reads the layout and passes the root to bind. bind looks
 * up homeBOView and wraps it with the root. If the view is missing, bind throws a
 * NullPointerException whose message carries the id's resource name.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;
import com.dordetec.smart.widget.HomeItemBloodOxygenView;

public final class ItemHomesixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeItemBloodOxygenView homeBOView;

  private ItemHomesixBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeItemBloodOxygenView homeBOView) {
    this.rootView = rootView;
    this.homeBOView = homeBOView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomesixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomesixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homesix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomesixBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is stored before searching so the error path can report it.
      id = R.id.homeBOView;
      HomeItemBloodOxygenView homeBOView = ViewBindings.findChildViewById(rootView, id);
      if (homeBOView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHomesixBinding((RelativeLayout) rootView, homeBOView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
