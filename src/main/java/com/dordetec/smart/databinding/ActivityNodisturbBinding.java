/*
 * Gives typed access to the views of the activity_nodisturb layout: a title include, a
 * MySwitchButton inside rlSwitch, two LinearLayout rows each paired with a TextView, a content
 * container and a plain View under the id line. inflate creates the tree and delegates to bind.
 * bind looks up nine views in field order, wraps the include in TitleViewBinding, and passes
 * everything with the root to the constructor. A missing view ends bind with an exception naming
 * its resource, so callers get either a complete binding or none.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivityNodisturbBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the title layout's children are reached through it.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final MySwitchButton msbNdn;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityNodisturbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull MySwitchButton msbNdn, @NonNull RelativeLayout rlSwitch, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.line = line;
    this.llContent = llContent;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.msbNdn = msbNdn;
    this.rlSwitch = rlSwitch;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes from the XML are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_nodisturb, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodisturbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Breaking out skips the return and lands on the throw below, with id still naming the failed
    // lookup.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped before the next lookups, so its own binding exists by the time the
      // constructor runs.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.msb_ndn;
      // Assigning the generic result to MySwitchButton casts it; a view with this id but another
      // class throws ClassCastException here.
      MySwitchButton msbNdn = ViewBindings.findChildViewById(rootView, id);
      if (msbNdn == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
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

      // Cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityNodisturbBinding((ConstraintLayout) rootView, binding_includeTitle, line,
          llContent, llEndTime, llStartTime, msbNdn, rlSwitch, tvEndTime, tvStartTime);
    }
    // Lookups stop at the first missing view: if tv_end_time is absent, the message names it and
    // tv_start_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
