/*
 * Binds the layout_emptyview layout: a RelativeLayout root with a TextView and an ImageView.
 * inflate inflates unattached, optionally adds the root to the parent, and calls bind. bind looks
 * up the two children and throws naming the first one missing. The root appears twice, as the
 * private rootView behind getRoot and as the public rlEmpty field; both hold the same object.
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

public final class LayoutEmptyviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTipsShow;

  @NonNull
  public final ImageView imShowIco;

  /**
   * Same object as rootView: bind assigns the root view to both.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  private LayoutEmptyviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTipsShow, @NonNull ImageView imShowIco,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.emptyTipsShow = emptyTipsShow;
    this.imShowIco = imShowIco;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root for bind; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id naming that view.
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

      // Taken from the root, not looked up, so no break can follow. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      return new LayoutEmptyviewBinding((RelativeLayout) rootView, emptyTipsShow, imShowIco,
          rlEmpty);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
