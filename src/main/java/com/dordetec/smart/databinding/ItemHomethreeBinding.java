/*
 * Binds a home-screen item layout, a RelativeLayout root containing a HomeItemHeartView named
 * heartView, to typed fields. inflate reads the layout and calls bind. bind finds heartView among
 * the root's children and returns it paired with the root. When the view is absent, bind throws a
 * NullPointerException naming the id.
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
import com.dordetec.smart.widget.HomeItemHeartView;

public final class ItemHomethreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeItemHeartView heartView;

  private ItemHomethreeBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeItemHeartView heartView) {
    this.rootView = rootView;
    this.heartView = heartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomethreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomethreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true then adds the view
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_homethree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomethreeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.heartView;
      // Only the root's descendants are searched, so heartView must be a child in the layout.
      HomeItemHeartView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast.
      return new ItemHomethreeBinding((RelativeLayout) rootView, heartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
