/*
 * Binds a home-screen item layout, a RelativeLayout root holding a HomeItemSleepView named
 * sleepView, to typed fields. inflate reads the layout and passes the root to bind. bind looks up
 * sleepView and wraps it with the root. If the view is missing, bind throws a NullPointerException
 * naming the id.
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
import com.dordetec.smart.widget.HomeItemSleepView;

public final class ItemHometwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeItemSleepView sleepView;

  private ItemHometwoBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeItemSleepView sleepView) {
    this.rootView = rootView;
    this.sleepView = sleepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHometwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHometwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is added below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hometwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHometwoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is recorded before the lookup so the error path can name it.
      id = R.id.sleepView;
      HomeItemSleepView sleepView = ViewBindings.findChildViewById(rootView, id);
      if (sleepView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown.
      return new ItemHometwoBinding((RelativeLayout) rootView, sleepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
