/*
 * Wraps the views of the blood-oxygen home item layout as typed, non-null fields so callers need
 * no findViewById of their own. Both inflate overloads end in bind, which resolves every child by
 * resource ID and builds the object only when all six are present, throwing otherwise. All fields
 * are final and set once by the private constructor.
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

public final class HomeItemBloodOxygenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar pbBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBoValue;

  @NonNull
  public final TextView tvDateTime;

  private HomeItemBloodOxygenViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDev,
      @NonNull View line, @NonNull ProgressBar pbBloodOxygen, @NonNull TextView tvBloodOxygen,
      @NonNull TextView tvBoValue, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.pbBloodOxygen = pbBloodOxygen;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBoValue = tvBoValue;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBloodOxygenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params to borrow; the flag must stay false, because the
    // three-argument form calls addView on the parent when it is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBloodOxygenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params. Passing false keeps the
    // root detached, so attachment happens, if at all, in the step below.
    View root = inflater.inflate(R.layout.home_item_blood_oxygen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBloodOxygenViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found. For example, a layout lacking tv_boValue exits at the fifth check with id set to
    // R.id.tv_boValue.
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

      id = R.id.pb_bloodOxygen;
      ProgressBar pbBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (pbBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_bloodOxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_boValue;
      TextView tvBoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoValue == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new HomeItemBloodOxygenViewBinding((LinearLayout) rootView, cvAddDev, line,
          pbBloodOxygen, tvBloodOxygen, tvBoValue, tvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
