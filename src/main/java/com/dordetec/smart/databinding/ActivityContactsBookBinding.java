/*
 * Turns the activity_contacts_book layout into a typed holder of an add button, a title binding
 * and a RecyclerView. The inflate overloads build the tree and pass its root to bind, which checks
 * the three ids in a fixed order and constructs the binding only when all are found. The first
 * missing id is reported by name in a NullPointerException, and the root must be a
 * ConstraintLayout to pass the cast.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;

public final class ActivityContactsBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnAddContact;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContactsBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnAddContact, @NonNull TitleViewBinding includeTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root, not the parent, comes back for bind; attaching, when
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBookBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in `id`.
    int id;
    // Because id is set before each search, a missing btn_addContact stops the search at once and
    // the message names it, whatever the later views are.
    missingId: {
      id = R.id.btn_addContact;
      StateButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title's views are bound here, before recyclerView is looked up.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityContactsBookBinding((ConstraintLayout) rootView, btnAddContact,
          binding_includeTitle, recyclerView);
    }
    // Only a break reaches this point, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
