/*
 * Binds the activity_testcontacts layout, whose root is a LinearLayout, to typed fields for its
 * two buttons and its list. inflate builds the tree and bind looks up each id in turn, throwing a
 * NullPointerException that names the first one missing.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ActivityTestcontactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactBackButton;

  @NonNull
  public final Button contactsDoneButton;

  @NonNull
  public final ListView list;

  private ActivityTestcontactsBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactBackButton, @NonNull Button contactsDoneButton,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.contactBackButton = contactBackButton;
    this.contactsDoneButton = contactsDoneButton;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestcontactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestcontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create LayoutParams for the root; attachToParent controls whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.activity_testcontacts, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestcontactsBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id whose lookup failed, because each id is stored before its
    // lookup.
    missingId: {
      id = R.id.contact_back_button;
      Button contactBackButton = ViewBindings.findChildViewById(rootView, id);
      if (contactBackButton == null) {
        break missingId;
      }

      id = R.id.contacts_done_button;
      Button contactsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsDoneButton == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a different root type
      // throws a ClassCastException instead.
      return new ActivityTestcontactsBinding((LinearLayout) rootView, contactBackButton,
          contactsDoneButton, list);
    }
    // Example: if contact_back_button is found but contacts_done_button is not, id is
    // R.id.contacts_done_button and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
