/*
 * Gives the personal-info screen typed access to the views of its layout. Both inflate methods end
 * in bind, which looks up each required view by id in a fixed order and builds the binding only
 * once all of them are found. On the way, the title include becomes its own TitleViewBinding. A
 * missing view ends bind with a NullPointerException naming that id, so a layout change that drops
 * or renames an id shows up as soon as the screen binds.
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

/**
 * Binding for R.layout.activity_personalinfo: the title include, the user id and the value texts
 * of the five profile rows. All seven views are required.
 */
public final class ActivityPersonalinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStepLen;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this, and only once every view is found, so no field of a built binding is
   * null.
   */
  private ActivityPersonalinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull TextView tvBirth,
      @NonNull TextView tvGender, @NonNull TextView tvHeight, @NonNull TextView tvId,
      @NonNull TextView tvStepLen, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvStepLen = tvStepLen;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params and gets the view at most once.
    View root = inflater.inflate(R.layout.activity_personalinfo, parent, false);
    // Attaching needs a non-null parent; with a null one addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below instead of
    // repeating it.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      // Lookups run in this fixed order, so when several ids are missing the error reports only
      // the first, e.g. tv_birth before tv_weight.
      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_stepLen;
      TextView tvStepLen = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLen == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPersonalinfoBinding((LinearLayout) rootView, binding_includeTitle,
          tvBirth, tvGender, tvHeight, tvId, tvStepLen, tvWeight);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
