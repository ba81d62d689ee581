/*
 * Binds the home-screen step item layout, a RelativeLayout root wrapping a HomeItemStepView, to
 * typed fields. inflate reads the layout and hands the root to bind. bind looks up
 * homeItemStepView and returns it paired with the root. When the view is absent, bind throws a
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
import com.dordetec.smart.widget.HomeItemStepView;

public final class ItemHomeoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeItemStepView homeItemStepView;

  private ItemHomeoneBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeItemStepView homeItemStepView) {
    this.rootView = rootView;
    this.homeItemStepView = homeItemStepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homeone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is recorded first so the error path after the block can name it.
      id = R.id.homeItemStepView;
      HomeItemStepView homeItemStepView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemStepView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new ItemHomeoneBinding((RelativeLayout) rootView, homeItemStepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
