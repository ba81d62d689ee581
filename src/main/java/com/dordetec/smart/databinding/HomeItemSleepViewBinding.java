/*
 * Gives the sleep home item layout a binding with eight typed children, among them a SleepDataView
 * and a tv_noData text view next to an info LinearLayout. Creating it follows one path: inflate
 * resolves the layout resource and optional attachment, then bind finds each child by ID and
 * constructs the object. If a child is absent, bind throws naming the first missing ID. Every
 * field is final, so each instance stays tied to the views it was built from.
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
import com.dordetec.smart.widget.SleepDataView;

public final class HomeItemSleepViewBinding implements ViewBinding {
  /**
   * Holds the same root bind was given, so getRoot on a binding made by bind returns the caller's
   * own view object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSleepInfo;

  @NonNull
  public final SleepDataView sdvSleepView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepDuration;

  private HomeItemSleepViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDev,
      @NonNull View line, @NonNull LinearLayout llSleepInfo, @NonNull SleepDataView sdvSleepView,
      @NonNull TextView tvDateTime, @NonNull TextView tvNoData, @NonNull TextView tvSleep,
      @NonNull TextView tvSleepDuration) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.llSleepInfo = llSleepInfo;
    this.sdvSleepView = sdvSleepView;
    this.tvDateTime = tvDateTime;
    this.tvNoData = tvNoData;
    this.tvSleep = tvSleep;
    this.tvSleepDuration = tvSleepDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSleepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits building a view before a parent is known; the result stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads use this one resource, so an edit to home_item_sleep_view that drops a listed
    // ID surfaces as the exception in bind.
    View root = inflater.inflate(R.layout.home_item_sleep_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSleepViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each found view is a local scoped to this block; they reach the constructor together only if
    // the final check passes.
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

      id = R.id.ll_sleepInfo;
      LinearLayout llSleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSleepInfo == null) {
        break missingId;
      }

      id = R.id.sdv_sleepView;
      SleepDataView sdvSleepView = ViewBindings.findChildViewById(rootView, id);
      if (sdvSleepView == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleepDuration;
      TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list, which mirrors the lookup order
      // above.
      return new HomeItemSleepViewBinding((LinearLayout) rootView, cvAddDev, line, llSleepInfo,
          sdvSleepView, tvDateTime, tvNoData, tvSleep, tvSleepDuration);
    }
    // Resolving the name needs rootView's Resources; for a missing sdv_sleepView, the message ends
    // with id/sdv_sleepView after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
