/*
 * Turns an inflated GPS-run home item layout into an object with ten typed child fields plus the
 * root. inflate chooses the layout resource and whether to attach, then defers to bind. bind looks
 * up the ten children in a fixed order, stops at the first absent one, and hands all of them to
 * the private constructor in one call. Nothing in the class changes after construction.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class HomeItemGpsViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields give direct access to the children but not to
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar pbGpsRun;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGpsRun;

  @NonNull
  public final TextView tvPacing;

  private HomeItemGpsViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDev,
      @NonNull View line, @NonNull LinearLayout llInfo, @NonNull ProgressBar pbGpsRun,
      @NonNull TextView tvCalorie, @NonNull TextView tvDateTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvGpsRun, @NonNull TextView tvPacing) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.llInfo = llInfo;
    this.pbGpsRun = pbGpsRun;
    this.tvCalorie = tvCalorie;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvGpsRun = tvGpsRun;
    this.tvPacing = tvPacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGpsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root's XML layout
    // attributes produce no LayoutParams, since there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGpsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_gps_view, parent, false);
    // Attachment is done by addView after inflation; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGpsViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, cv_addDev first and tv_pacing last. If both ll_info and
    // tv_pacing were missing, only ll_info, the third check, would be reported.
    missingId: {
      id = R.id.cv_addDev;
      CardView cvAddDev = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDev == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.pb_gpsRun;
      ProgressBar pbGpsRun = ViewBindings.findChildViewById(rootView, id);
      if (pbGpsRun == null) {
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

      id = R.id.tv_gpsRun;
      TextView tvGpsRun = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsRun == null) {
        break missingId;
      }

      id = R.id.tv_pacing;
      TextView tvPacing = ViewBindings.findChildViewById(rootView, id);
      if (tvPacing == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextViews, so
      // swapping two of them would still compile but bind the wrong views.
      return new HomeItemGpsViewBinding((LinearLayout) rootView, cvAddDev, line, llInfo, pbGpsRun,
          tvCalorie, tvDateTime, tvDistance, tvDuration, tvGpsRun, tvPacing);
    }
    // Reached only through a break, so id is always an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
