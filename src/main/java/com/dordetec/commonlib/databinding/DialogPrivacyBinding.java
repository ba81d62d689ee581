/*
 * Wraps the dialog_privacy layout. inflate builds the tree and optionally attaches it to a parent.
 * bind then looks up four required children in order and either returns a binding holding them or
 * throws naming the first one absent.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementLinear;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvPolicy;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementLinear, @NonNull CheckBox cbAgree,
      @NonNull TextView tvAgreements, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.agreementLinear = agreementLinear;
    this.cbAgree = cbAgree;
    this.tvAgreements = tvAgreements;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps parent's layout params
    // while returning the new root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run agreementLinear, cb_agree, tv_agreements, tv_policy; id is set before each
    // search, so on break it holds the ID that came back null.
    missingId: {
      id = R.id.agreementLinear;
      LinearLayout agreementLinear = ViewBindings.findChildViewById(rootView, id);
      if (agreementLinear == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreements;
      TextView tvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreements == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout, otherwise the
      // cast throws.
      return new DialogPrivacyBinding((LinearLayout) rootView, agreementLinear, cbAgree,
          tvAgreements, tvPolicy);
    }
    // Turns the numeric ID into its resource name for the message, for example the full name of
    // tv_policy when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
