/*
 * Binds a home-screen item layout that exposes only its RelativeLayout root. bind performs no
 * child lookups; it checks the root for null and then wraps it. inflate reads the layout, adds it
 * to the parent when asked, and binds it.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordetec.smart.R;

public final class ItemHomefourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemHomefourBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomefourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomefourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_homefour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomefourBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root is named in the exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new ItemHomefourBinding((RelativeLayout) rootView);
  }
}
