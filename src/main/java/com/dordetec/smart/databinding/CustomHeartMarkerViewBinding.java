/*
 * Holds the views of custom_heart_marker_view: a FrameLayout root that is also exposed as rlBg,
 * and two text views for content and time. inflate creates the tree and passes its root to bind,
 * which checks only the two text views by id and throws on the first one missing.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class CustomHeartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rlBg is the same object as rootView; bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final FrameLayout rlBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTime;

  private CustomHeartMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlBg,
      @NonNull TextView tvContent, @NonNull TextView tvContentTime) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvContent = tvContent;
    this.tvContentTime = tvContentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_heart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeartMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taking the root itself means this entry can never be missing, so no id check guards it; a
      // root that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout rlBg = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_content was found but tvContent_time was not, id now holds this value and the
      // exception names tvContent_time.
      id = R.id.tvContent_time;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      return new CustomHeartMarkerViewBinding((FrameLayout) rootView, rlBg, tvContent,
          tvContentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
