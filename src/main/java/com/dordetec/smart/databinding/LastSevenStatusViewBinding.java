/*
 * Binds the last_seven_status_view layout: a ConstraintLayout root with a LinearLayout, a TextView
 * and an included empty-view layout. bind resolves the two plain children directly. It then finds
 * the include's root by id and hands it to LayoutEmptyviewBinding.bind, so viewEmpty is a nested
 * binding rather than a single view. The outer binding is built only when every lookup has
 * returned a view.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.databinding.LayoutEmptyviewBinding;
import com.dordetec.smart.R;

public final class LastSevenStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * A child binding, not a view: the included layout's views are reached through it, and its root
   * is the view found under R.id.view_empty.
   */
  @NonNull
  public final LayoutEmptyviewBinding viewEmpty;

  private LastSevenStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull TextView tvInfo,
      @NonNull LayoutEmptyviewBinding viewEmpty) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvInfo = tvInfo;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastSevenStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastSevenStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_seven_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastSevenStatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Looked up as a plain View because the nested binding, not this method, deals with the
      // included layout's root type.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null.
      LayoutEmptyviewBinding binding_viewEmpty = LayoutEmptyviewBinding.bind(viewEmpty);

      return new LastSevenStatusViewBinding((ConstraintLayout) rootView, llRootView, tvInfo,
          binding_viewEmpty);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
