/*
 * Binds the item_pushmessage layout: a LinearLayout root with an icon ImageView, a MySwitchButton
 * and a title TextView, each exposed as a final field. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves the three children in the order icon, switch,
 * title, and constructs the binding only when all three are found. The first absent child stops
 * the search, so the exception names just that one even if later ones are missing too.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ItemPushmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushItemIcon;

  @NonNull
  public final MySwitchButton pushItemSwitch;

  @NonNull
  public final TextView pushItemTitle;

  private ItemPushmessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView pushItemIcon,
      @NonNull MySwitchButton pushItemSwitch, @NonNull TextView pushItemTitle) {
    this.rootView = rootView;
    this.pushItemIcon = pushItemIcon;
    this.pushItemSwitch = pushItemSwitch;
    this.pushItemTitle = pushItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pushmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushmessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.pushItem_icon;
      ImageView pushItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushItemIcon == null) {
        break missingId;
      }

      id = R.id.pushItem_switch;
      // The lookup's type comes from the assignment. A view with this id that is not a
      // MySwitchButton therefore fails here with ClassCastException instead of taking the
      // missing-id path.
      MySwitchButton pushItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushItemSwitch == null) {
        break missingId;
      }

      id = R.id.pushItem_title;
      TextView pushItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushItemTitle == null) {
        break missingId;
      }

      return new ItemPushmessageBinding((LinearLayout) rootView, pushItemIcon, pushItemSwitch,
          pushItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
