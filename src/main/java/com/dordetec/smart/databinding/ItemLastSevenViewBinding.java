/*
 * Binds a list item layout, a LinearLayout root holding a RectangleDataView and a value text view,
 * to typed fields. inflate reads the layout and calls bind. bind looks up rdv and then tv_value
 * and builds the binding, throwing an exception with the first missing id's name. llItem is not
 * looked up by id; bind takes it from the root itself, so llItem and getRoot() return the same
 * LinearLayout.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;
import com.dordetec.smart.widget.RectangleDataView;

public final class ItemLastSevenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RectangleDataView rdv;

  @NonNull
  public final TextView tvValue;

  private ItemLastSevenViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RectangleDataView rdv, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rdv = rdv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSevenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSevenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_last_seven_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSevenViewBinding bind(@NonNull View rootView) {
    // The lookups below search only the root's descendants, so the root is cast directly instead.
    // A root that is not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout llItem = (LinearLayout) rootView;

    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // For example, a layout lacking rdv breaks out at once and reports rdv, and tv_value is never
    // checked.
    missingId: {
      id = R.id.rdv;
      RectangleDataView rdv = ViewBindings.findChildViewById(rootView, id);
      if (rdv == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llItem.
      return new ItemLastSevenViewBinding((LinearLayout) rootView, llItem, rdv, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
