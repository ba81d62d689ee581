/*
 * Binds the title_view tree to typed fields: an ImageView, a RelativeLayout, five TextViews and a
 * plain View found by id, plus llMyTitle, which is the LinearLayout root itself. Callers either
 * inflate the layout or hand an existing tree to bind. Both routes run the same ordered lookups,
 * and an instance is built only after all eight child lookups succeed. Because llMyTitle and
 * rootView hold one object, changes made through either field or through getRoot affect the same
 * view.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Not a separate child: bind fills this by casting the root, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llMyTitle;

  @NonNull
  public final RelativeLayout rlRightadd;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightadd;

  @NonNull
  public final View vLine;

  private TitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llMyTitle, @NonNull RelativeLayout rlRightadd,
      @NonNull TextView tvCenter, @NonNull TextView tvDot, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvRightadd, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMyTitle = llMyTitle;
    this.rlRightadd = rlRightadd;
    this.tvCenter = tvCenter;
    this.tvDot = tvDot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRightadd = tvRightadd;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the title view's own root rather than the parent.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break always carries the id of the view that was
    // missing.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Uses the root directly, so this step has no id and cannot fail the missing-view check; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMyTitle = (LinearLayout) rootView;

      id = R.id.rl_rightadd;
      RelativeLayout rlRightadd = ViewBindings.findChildViewById(rootView, id);
      if (rlRightadd == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_rightadd;
      TextView tvRightadd = ViewBindings.findChildViewById(rootView, id);
      if (tvRightadd == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as a plain View, so a view of any class with this id passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would still compile but wire fields to the wrong views.
      return new TitleViewBinding((LinearLayout) rootView, ivHead, llMyTitle, rlRightadd,
          tvCenter, tvDot, tvLeft, tvRight, tvRightadd, vLine);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable one for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
