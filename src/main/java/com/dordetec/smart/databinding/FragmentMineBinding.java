/*
 * Gives typed access to the views of the R.layout.fragment_mine layout: the root plus six
 * MyItemView rows and one TextView. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so an instance exists only once every child was found. The
 * fields are final and set once, so a binding keeps pointing at the views it was built from.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MyItemView;
import com.dordetec.smart.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyItemView mivAbout;

  @NonNull
  public final MyItemView mivBackground;

  @NonNull
  public final MyItemView mivInfoSettings;

  @NonNull
  public final MyItemView mivSuggestedFeedback;

  @NonNull
  public final MyItemView mivTargetSettings;

  @NonNull
  public final MyItemView mivWechatCampaign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull MyItemView mivAbout,
      @NonNull MyItemView mivBackground, @NonNull MyItemView mivInfoSettings,
      @NonNull MyItemView mivSuggestedFeedback, @NonNull MyItemView mivTargetSettings,
      @NonNull MyItemView mivWechatCampaign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mivAbout = mivAbout;
    this.mivBackground = mivBackground;
    this.mivInfoSettings = mivInfoSettings;
    this.mivSuggestedFeedback = mivSuggestedFeedback;
    this.mivTargetSettings = mivTargetSettings;
    this.mivWechatCampaign = mivWechatCampaign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to take layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it returns the layout root itself rather
    // than the parent, and attaching is done by hand below; passing parent still lets the root
    // receive that container's layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that
    // failed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.miv_about;
      MyItemView mivAbout = ViewBindings.findChildViewById(rootView, id);
      if (mivAbout == null) {
        break missingId;
      }

      id = R.id.miv_background;
      MyItemView mivBackground = ViewBindings.findChildViewById(rootView, id);
      if (mivBackground == null) {
        break missingId;
      }

      id = R.id.miv_infoSettings;
      MyItemView mivInfoSettings = ViewBindings.findChildViewById(rootView, id);
      if (mivInfoSettings == null) {
        break missingId;
      }

      id = R.id.miv_suggestedFeedback;
      MyItemView mivSuggestedFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mivSuggestedFeedback == null) {
        break missingId;
      }

      id = R.id.miv_targetSettings;
      MyItemView mivTargetSettings = ViewBindings.findChildViewById(rootView, id);
      if (mivTargetSettings == null) {
        break missingId;
      }

      id = R.id.miv_wechatCampaign;
      MyItemView mivWechatCampaign = ViewBindings.findChildViewById(rootView, id);
      if (mivWechatCampaign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all children were found.
      return new FragmentMineBinding((ConstraintLayout) rootView, mivAbout, mivBackground,
          mivInfoSettings, mivSuggestedFeedback, mivTargetSettings, mivWechatCampaign, tvTitle);
    }
    // getResourceName yields a full name such as "com.dordetec.smart:id/tv_title", so the message names
    // the XML ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with all six items but no tv_title reaches this line with id equal to
    // R.id.tv_title, so the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
