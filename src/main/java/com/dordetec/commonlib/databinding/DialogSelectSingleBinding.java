/*
 * Wraps the dialog_select_single layout, whose required children are a PlanPickerView, a second
 * view held only as a plain View, and two TextViews. inflate creates the tree and optionally
 * attaches it. bind finds each child in order, returning a binding or throwing with the first
 * missing ID.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.PlanPickerView;

public final class DialogSelectSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanPickerView npvSelectSingle;

  @NonNull
  public final View npvSelectYear;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  private DialogSelectSingleBinding(@NonNull LinearLayout rootView,
      @NonNull PlanPickerView npvSelectSingle, @NonNull View npvSelectYear,
      @NonNull TextView tvRight, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.npvSelectSingle = npvSelectSingle;
    this.npvSelectYear = npvSelectYear;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView then attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // names exactly that view.
    missingId: {
      id = R.id.npv_select_single;
      // findChildViewById is generic, so a view under this ID that is not a PlanPickerView fails
      // with ClassCastException here rather than at the null check.
      PlanPickerView npvSelectSingle = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectSingle == null) {
        break missingId;
      }

      id = R.id.npv_select_year;
      // Typed as View, so any view class with this ID is accepted.
      View npvSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogSelectSingleBinding((LinearLayout) rootView, npvSelectSingle, npvSelectYear,
          tvRight, tvTop);
    }
    // Only reached by a break; getResourceName converts the remembered ID into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
