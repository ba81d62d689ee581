/*
 * Binds the heart home item layout: a card, a divider, an info LinearLayout and six text views
 * become final fields on one object. Callers inflate through one of two overloads or bind an
 * existing view, and both inflate forms finish in bind. bind fills the fields only after
 * confirming every child exists, so code using an instance never needs null checks on them.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class HomeItemHeartViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the received root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHeartInfo;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private HomeItemHeartViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDev,
      @NonNull View line, @NonNull LinearLayout llHeartInfo, @NonNull TextView tvAvg,
      @NonNull TextView tvDateTime, @NonNull TextView tvHeart, @NonNull TextView tvHeartValue,
      @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.llHeartInfo = llHeartInfo;
    this.tvAvg = tvAvg;
    this.tvDateTime = tvDateTime;
    this.tvHeart = tvHeart;
    this.tvHeartValue = tvHeartValue;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHeartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination that is valid
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHeartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false regardless of attachToParent; the flag is honoured by
    // the addView call below instead.
    View root = inflater.inflate(R.layout.home_item_heart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHeartViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Nine lookups guard this block. Breaking out of it is the only way to reach the throw, and
    // returning from inside is the only way to get an instance.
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

      id = R.id.ll_heartInfo;
      LinearLayout llHeartInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeartInfo == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_heartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new HomeItemHeartViewBinding((LinearLayout) rootView, cvAddDev, line, llHeartInfo,
          tvAvg, tvDateTime, tvHeart, tvHeartValue, tvMax, tvMin);
    }
    // For a missing tv_min, id holds R.id.tv_min and the message ends with its entry name, tv_min,
    // after the package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
