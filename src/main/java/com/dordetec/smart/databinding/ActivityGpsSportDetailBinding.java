/*
 * Inflates or wraps the activity_gps_sport_detail layout and exposes its LinearLayout root with
 * seventeen required children. They are the included title as a nested TitleViewBinding, a
 * MapLayout, an ImageView, a RelativeLayout and thirteen TextViews. Both inflate overloads end in
 * bind, which looks up each child in a fixed order and stops at the first absent one. When all are
 * found, bind passes them to the private constructor in that same order. Instances keep no shared
 * state, and no field changes after construction.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.gpsmapsport.proxy.MapLayout;
import com.dordetec.smart.R;

public final class ActivityGpsSportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the tv-prefixed text fields, this one sits under gps_sign_level. It is looked up first,
   * so its absence is reported before any other.
   */
  @NonNull
  public final TextView gpsSignLevel;

  /**
   * A nested binding rather than a view; bind resolves it from the include's root view.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivSpeedLine;

  /**
   * Held with its declared class; a view of another class under map_layout fails with
   * ClassCastException during lookup rather than with the missing-view error.
   */
  @NonNull
  public final MapLayout mapLayout;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final TextView tvAvgHeart;

  @NonNull
  public final TextView tvCadence;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDifferent;

  @NonNull
  public final TextView tvDifferentInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxHeart;

  @NonNull
  public final TextView tvMinHeart;

  @NonNull
  public final TextView tvPacing;

  @NonNull
  public final TextView tvSteps;

  /**
   * The parameter order matches both the lookup order in bind and the field order. Because many
   * arguments are same-typed TextViews, the types will not flag a swapped pair, so keep all three
   * in step when adding or removing a view.
   */
  private ActivityGpsSportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gpsSignLevel, @NonNull TitleViewBinding includeTitle,
      @NonNull ImageView ivSpeedLine, @NonNull MapLayout mapLayout,
      @NonNull RelativeLayout rlLength, @NonNull TextView tvAvgHeart, @NonNull TextView tvCadence,
      @NonNull TextView tvCalorie, @NonNull TextView tvDateTime, @NonNull TextView tvDifferent,
      @NonNull TextView tvDifferentInfo, @NonNull TextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvMaxHeart, @NonNull TextView tvMinHeart, @NonNull TextView tvPacing,
      @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.gpsSignLevel = gpsSignLevel;
    this.includeTitle = includeTitle;
    this.ivSpeedLine = ivSpeedLine;
    this.mapLayout = mapLayout;
    this.rlLength = rlLength;
    this.tvAvgHeart = tvAvgHeart;
    this.tvCadence = tvCadence;
    this.tvCalorie = tvCalorie;
    this.tvDateTime = tvDateTime;
    this.tvDifferent = tvDifferent;
    this.tvDifferentInfo = tvDifferentInfo;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvMaxHeart = tvMaxHeart;
    this.tvMinHeart = tvMinHeart;
    this.tvPacing = tvPacing;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent with attach false, so bind receives the layout root
    // and not the parent. The explicit addView below then needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gps_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsSportDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Thirteen of the seventeen lookups are TextViews that differ only by ID. A renamed or
      // removed ID in the layout therefore shows up here as an exception that names it, not as a
      // null field later.
      id = R.id.gps_sign_level;
      TextView gpsSignLevel = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignLevel == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped. The title's inner views are
      // resolved by TitleViewBinding.bind, not by the sequence here.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_speed_line;
      ImageView ivSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedLine == null) {
        break missingId;
      }

      id = R.id.map_layout;
      MapLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rl_length;
      RelativeLayout rlLength = ViewBindings.findChildViewById(rootView, id);
      if (rlLength == null) {
        break missingId;
      }

      id = R.id.tv_avgHeart;
      TextView tvAvgHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeart == null) {
        break missingId;
      }

      id = R.id.tv_cadence;
      TextView tvCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvCadence == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_different;
      TextView tvDifferent = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferent == null) {
        break missingId;
      }

      id = R.id.tv_differentInfo;
      TextView tvDifferentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferentInfo == null) {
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

      id = R.id.tv_maxHeart;
      TextView tvMaxHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeart == null) {
        break missingId;
      }

      id = R.id.tv_minHeart;
      TextView tvMinHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHeart == null) {
        break missingId;
      }

      id = R.id.tv_pacing;
      TextView tvPacing = ViewBindings.findChildViewById(rootView, id);
      if (tvPacing == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityGpsSportDetailBinding((LinearLayout) rootView, gpsSignLevel,
          binding_includeTitle, ivSpeedLine, mapLayout, rlLength, tvAvgHeart, tvCadence, tvCalorie,
          tvDateTime, tvDifferent, tvDifferentInfo, tvDistance, tvDuration, tvMaxHeart, tvMinHeart,
          tvPacing, tvSteps);
    }
    // For example, if only tv_cadence is missing, the first six lookups pass, id is left at
    // R.id.tv_cadence, and the message ends in ":id/tv_cadence".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
