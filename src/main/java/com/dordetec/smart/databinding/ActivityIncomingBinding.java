/*
 * Binds the activity_incoming layout: two included layouts, each wrapped in its own binding, plus
 * one MySwitchButton found directly by id. Both inflate methods hand the inflated root to bind.
 * bind checks includeSwitch, includeTitle and msb_onOff in that order, and it constructs the
 * binding only when all three exist.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivityIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding for the included layout with id includeSwitch, built by
   * CommonSetSwitchBinding.bind, and not the raw view.
   */
  @NonNull
  public final CommonSetSwitchBinding includeSwitch;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MySwitchButton msbOnOff;

  private ActivityIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSetSwitchBinding includeSwitch, @NonNull TitleViewBinding includeTitle,
      @NonNull MySwitchButton msbOnOff) {
    this.rootView = rootView;
    this.includeSwitch = includeSwitch;
    this.includeTitle = includeTitle;
    this.msbOnOff = msbOnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root; when requested, attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_incoming, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeSwitch;
      View includeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitch == null) {
        break missingId;
      }
      // The included view is found as a plain View first, and then its inner views are resolved by
      // CommonSetSwitchBinding.bind.
      CommonSetSwitchBinding binding_includeSwitch = CommonSetSwitchBinding.bind(includeSwitch);

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      // This lookup runs last, so if includeSwitch or includeTitle is missing, msb_onOff is never
      // searched and the error names the earlier id.
      id = R.id.msb_onOff;
      MySwitchButton msbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (msbOnOff == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityIncomingBinding((LinearLayout) rootView, binding_includeSwitch,
          binding_includeTitle, msbOnOff);
    }
    // This turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
