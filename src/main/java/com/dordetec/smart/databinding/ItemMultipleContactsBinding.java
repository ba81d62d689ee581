/*
 * Wraps the item_multiple_contacts layout, whose root is a CardView containing one
 * CheckedTextView, so callers reach that view through a typed field. The inflate overloads create
 * the view tree and hand its root to bind. bind looks up the child by id and builds the instance,
 * or throws an exception naming the missing id.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemMultipleContactsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckedTextView checkTextView;

  private ItemMultipleContactsBinding(@NonNull CardView rootView,
      @NonNull CheckedTextView checkTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.checkTextView;
      CheckedTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      // The root is cast to CardView. A root of any other type makes this throw ClassCastException
      // rather than the missing-id error.
      return new ItemMultipleContactsBinding((CardView) rootView, checkTextView);
    }
    // id still holds the identifier whose lookup failed, so getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
