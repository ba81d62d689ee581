/*
 * Binds a home-screen item layout whose RelativeLayout root holds a HomeItemGPSView, exposed as
 * homeItemGpsView. inflate reads the layout and calls bind. bind finds the view by id among the
 * root's children and wraps it with the root. When the view is absent, bind throws a
 * NullPointerException carrying the id's resource name.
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
import com.dordetec.smart.widget.HomeItemGPSView;

public final class ItemHomesevenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeItemGPSView homeItemGpsView;

  private ItemHomesevenBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeItemGPSView homeItemGpsView) {
    this.rootView = rootView;
    this.homeItemGpsView = homeItemGpsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomesevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomesevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. A true
    // attachToParent then adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homeseven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomesevenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeItemGpsView;
      // The search covers the root's descendants only, so the view must sit below the root in the
      // layout.
      HomeItemGPSView homeItemGpsView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemGpsView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemHomesevenBinding((RelativeLayout) rootView, homeItemGpsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
