/*
 * Binds one home-screen item layout, a RelativeLayout root holding a HomeItemBloodPressureView, to
 * typed fields. inflate reads the layout and passes the root to bind. bind finds that single child
 * by id and wraps it with the root, or throws an exception naming the id when it is missing.
 * Callers reach the custom view through the public field and the root through getRoot.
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
import com.dordetec.smart.widget.HomeItemBloodPressureView;

public final class ItemHomefiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeItemBloodPressureView homeItemBloodPressureView;

  private ItemHomefiveBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeItemBloodPressureView homeItemBloodPressureView) {
    this.rootView = rootView;
    this.homeItemBloodPressureView = homeItemBloodPressureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomefiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomefiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false sizes the root from the parent's layout params.
    // attachToParent true adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homefive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomefiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeItemBloodPressureView;
      // The lookup searches the root's descendants, not the root itself, so the custom view must
      // be a child in the layout.
      HomeItemBloodPressureView homeItemBloodPressureView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBloodPressureView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemHomefiveBinding((RelativeLayout) rootView, homeItemBloodPressureView);
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
