/*
 * Gives typed, non-null access to the tab_item_view tree: two ImageViews, imageview and
 * iv_bottom_updateflag, and a TextView textview under a RelativeLayout root. inflate builds the
 * tree detached, adds it to a parent only when asked, and passes it to bind. bind resolves the
 * three children in a fixed order and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class TabItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivBottomUpdateflag;

  @NonNull
  public final TextView textview;

  private TabItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView ivBottomUpdateflag, @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivBottomUpdateflag = ivBottomUpdateflag;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; keeping attach false makes the
    // returned view the tab item itself, which bind needs as its search root.
    View root = inflater.inflate(R.layout.tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Falling off the end of this block means every lookup succeeded. Any break jumps to the error
    // path with id still set to the failing lookup; for example, a layout lacking both
    // iv_bottom_updateflag and textview reports only iv_bottom_updateflag, since textview is never
    // checked.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_bottom_updateflag;
      ImageView ivBottomUpdateflag = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomUpdateflag == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new TabItemViewBinding((RelativeLayout) rootView, imageview, ivBottomUpdateflag,
          textview);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
