/*
 * Gives typed access to the five child views of the home_item_temp_view layout, plus its
 * LinearLayout root. Every path to an instance goes through bind, which throws an exception naming
 * the first absent ID rather than returning a holder with null fields.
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

public final class HomeItemTempViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddDev;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvSleepDuration;

  @NonNull
  public final TextView tvTemp;

  /**
   * This is reached only from bind, after all five lookups have returned non-null views.
   */
  private HomeItemTempViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddDev,
      @NonNull View line, @NonNull TextView tvDateTime, @NonNull TextView tvSleepDuration,
      @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.cvAddDev = cvAddDev;
    this.line = line;
    this.tvDateTime = tvDateTime;
    this.tvSleepDuration = tvSleepDuration;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTempViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTempViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.home_item_temp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTempViewBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up; after a break, it holds the one that was missing.
    int id;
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

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_sleepDuration;
      TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout or this cast throws, regardless of the ID checks
      // above.
      return new HomeItemTempViewBinding((LinearLayout) rootView, cvAddDev, line, tvDateTime,
          tvSleepDuration, tvTemp);
    }
    // For a missing tv_sleepDuration, getResourceName gives a name ending in id/tv_sleepDuration,
    // which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
