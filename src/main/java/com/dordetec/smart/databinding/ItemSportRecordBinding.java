/*
 * Binds the item_sport_record layout, a RelativeLayout root with twelve required children: three
 * ImageViews, a RelativeLayout, a LinearLayout, a FrameLayout and six TextViews. The inflate
 * overloads create the tree and call bind. bind checks the children one by one in a fixed order
 * and constructs the binding only after all twelve are found. Each field therefore refers to a
 * view inside the root returned by getRoot, and the binding holds no other state.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCicleBg;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llSportType;

  @NonNull
  public final FrameLayout rlIcon;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSportName;

  /**
   * Takes the root, then the children in the same order bind resolves them. Adding a view means
   * extending the field list, this parameter list, the lookup sequence and the final constructor
   * call together.
   */
  private ItemSportRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCicleBg,
      @NonNull ImageView ivSport, @NonNull ImageView ivWatch, @NonNull RelativeLayout llInfo,
      @NonNull LinearLayout llSportType, @NonNull FrameLayout rlIcon,
      @NonNull TextView tvCalories, @NonNull TextView tvDateTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvPace, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.ivCicleBg = ivCicleBg;
    this.ivSport = ivSport;
    this.ivWatch = ivWatch;
    this.llInfo = llInfo;
    this.llSportType = llSportType;
    this.rlIcon = rlIcon;
    this.tvCalories = tvCalories;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvPace = tvPace;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build layout params for the root; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // findChildViewById searches below the root's direct children as well, so these ids may sit at
    // any depth within the root.
    missingId: {
      id = R.id.iv_cicle_bg;
      ImageView ivCicleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCicleBg == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The field type must match the element type in the layout, or this assignment throws
      // ClassCastException.
      RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_sportType;
      LinearLayout llSportType = ViewBindings.findChildViewById(rootView, id);
      if (llSportType == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      FrameLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all twelve references are non-null.
      id = R.id.tv_sportName;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemSportRecordBinding((RelativeLayout) rootView, ivCicleBg, ivSport, ivWatch,
          llInfo, llSportType, rlIcon, tvCalories, tvDateTime, tvDistance, tvDuration, tvPace,
          tvSportName);
    }
    // For example, if tv_pace were absent, id would still hold R.id.tv_pace, and the message would
    // end with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
