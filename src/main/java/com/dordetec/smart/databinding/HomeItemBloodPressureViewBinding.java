/*
 * Binds the blood-pressure home item layout to typed fields: a RangeSeekBar alongside card,
 * divider and text views. Callers get an instance through either inflate overload, or through bind
 * on a root that is already inflated. All three routes meet in bind, which either returns a fully
 * populated binding or throws.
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

import com.dordetec.commonlib.widget.seekbar.RangeSeekBar;
import com.dordetec.smart.R;

public final class HomeItemBloodPressureViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type, which bind's cast
   * guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final TextView tvBpValue;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTemp;

  private HomeItemBloodPressureViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddDev, @NonNull View line, @NonNull RangeSeekBar sbRange,
      @NonNull TextView tvBpValue, @NonNull TextView tvDateTime, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.sbRange = sbRange;
    this.tvBpValue = tvBpValue;
    this.tvDateTime = tvDateTime;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBloodPressureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBloodPressureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the value handed to bind is the
    // inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.home_item_blood_pressure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBloodPressureViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // ViewBindings.findChildViewById searches rootView's descendants rather than rootView itself,
    // and returns null for every ID if rootView is not a ViewGroup. Such a root therefore fails at
    // the first check, on cv_addDev.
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

      id = R.id.sb_range;
      RangeSeekBar sbRange = ViewBindings.findChildViewById(rootView, id);
      if (sbRange == null) {
        break missingId;
      }

      id = R.id.tv_bpValue;
      TextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      return new HomeItemBloodPressureViewBinding((LinearLayout) rootView, cvAddDev, line, sbRange,
          tvBpValue, tvDateTime, tvTemp);
    }
    // getResourceName renders id in package:type/entry form; if tv_temp were absent, the message
    // would end in id/tv_temp after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
