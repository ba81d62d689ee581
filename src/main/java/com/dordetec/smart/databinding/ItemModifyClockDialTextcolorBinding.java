/*
 * Binds the views of the item_modify_clock_dial_textcolor layout into typed final fields: a
 * RelativeLayout root holding an ImageView and a second RelativeLayout. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind. Both paths end
 * in bind, which resolves each child by id and then calls the private constructor, so every
 * instance holds non-null references.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemModifyClockDialTextcolorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout viewChoiceBg;

  private ItemModifyClockDialTextcolorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull RelativeLayout viewChoiceBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.viewChoiceBg = viewChoiceBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyClockDialTextcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyClockDialTextcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's type build the root's layout params.
    // Attaching is done as a separate step below because inflate with attachToRoot true returns
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_modify_clock_dial_textcolor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyClockDialTextcolorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.view_choice_bg;
      RelativeLayout viewChoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewChoiceBg == null) {
        break missingId;
      }

      return new ItemModifyClockDialTextcolorBinding((RelativeLayout) rootView, iv, viewChoiceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
