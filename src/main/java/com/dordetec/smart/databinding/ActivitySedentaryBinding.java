/*
 * Binds layout activity_sedentary to typed final fields: two nested bindings for the included
 * switch and title layouts, four LinearLayout rows, a MySwitchButton and three TextViews. Both
 * inflate overloads end in bind, which resolves eleven ids in a fixed order. bind throws
 * NullPointerException for the first id that is absent, so a returned instance has every field
 * set. The root it was searched under must be a LinearLayout, and getRoot returns it.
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

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivitySedentaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included switch layout; its inner views are reached through
   * it, not as fields here.
   */
  @NonNull
  public final CommonSetSwitchBinding includeSwitch;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final MySwitchButton msbOnOff;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivitySedentaryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSetSwitchBinding includeSwitch, @NonNull TitleViewBinding includeTitle,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull MySwitchButton msbOnOff, @NonNull TextView tvDuration, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.includeSwitch = includeSwitch;
    this.includeTitle = includeTitle;
    this.llContent = llContent;
    this.llDuration = llDuration;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.msbOnOff = msbOnOff;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means parent is used for layout
    // params even when the view is not attached; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sedentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The includes are checked first, so a layout missing both includeSwitch and tv_start_time
      // reports includeSwitch.
      id = R.id.includeSwitch;
      View includeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitch == null) {
        break missingId;
      }
      // The nested bind looks up the included layout's own ids and can throw for one of them
      // before any later lookup here runs.
      CommonSetSwitchBinding binding_includeSwitch = CommonSetSwitchBinding.bind(includeSwitch);

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.msb_onOff;
      MySwitchButton msbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (msbOnOff == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups have passed, and it needs the layout root to
      // be a LinearLayout.
      return new ActivitySedentaryBinding((LinearLayout) rootView, binding_includeSwitch,
          binding_includeTitle, llContent, llDuration, llEndTime, llStartTime, msbOnOff,
          tvDuration, tvEndTime, tvStartTime);
    }
    // Resources.getResourceName returns package:type/entry, for example
    // com.dordetec.smart:id/tv_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
