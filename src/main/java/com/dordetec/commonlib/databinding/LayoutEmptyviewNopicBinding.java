/*
 * Binds the layout_emptyview_nopic layout: a RelativeLayout root with a TextView and an ImageView.
 * It looks up the same two child ids as the empty-view binding but exposes no field for the root
 * beyond getRoot. inflate inflates unattached, optionally adds the root to the parent, and passes
 * it to bind. bind returns a binding only when both children are found.
 */
package com.dordetec.commonlib.databinding;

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

import com.dordetec.commonlib.R;

public final class LayoutEmptyviewNopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTipsShow;

  @NonNull
  public final ImageView imShowIco;

  private LayoutEmptyviewNopicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTipsShow, @NonNull ImageView imShowIco) {
    this.rootView = rootView;
    this.emptyTipsShow = emptyTipsShow;
    this.imShowIco = imShowIco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyviewNopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyviewNopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_emptyview_nopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyviewNopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // If empty_tips_show is missing, the break happens with id still set to it, so im_show_ico is
    // never checked.
    missingId: {
      id = R.id.empty_tips_show;
      TextView emptyTipsShow = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsShow == null) {
        break missingId;
      }

      id = R.id.im_show_ico;
      ImageView imShowIco = ViewBindings.findChildViewById(rootView, id);
      if (imShowIco == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutEmptyviewNopicBinding((RelativeLayout) rootView, emptyTipsShow, imShowIco);
    }
    // getResourceName reports the missing view by name instead of by integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
