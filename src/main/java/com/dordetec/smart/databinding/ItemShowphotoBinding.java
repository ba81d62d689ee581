/*
 * Holds the item_showphoto layout's RelativeLayout root and its single IconImageView child. Both
 * inflate overloads funnel into bind, which finds the child by id, then casts the root and
 * constructs the binding.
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
import com.xuexiang.xui.widget.imageview.IconImageView;

public final class ItemShowphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconImageView iv;

  private ItemShowphotoBinding(@NonNull RelativeLayout rootView, @NonNull IconImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_showphoto, parent, false);
    // Attaching here, rather than passing true to inflate, keeps root pointing at the inflated
    // layout. inflate with attachToRoot true would return the parent, and bind needs the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowphotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv;
      IconImageView iv = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, a missing R.id.iv is the only way to reach the throw below.
      if (iv == null) {
        break missingId;
      }

      return new ItemShowphotoBinding((RelativeLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
