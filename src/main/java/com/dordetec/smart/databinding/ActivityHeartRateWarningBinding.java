/*
 * Gives typed access to the views of the activity_heart_rate_warning layout: the included title,
 * two limit rows with their text views, four MySwitchButton instances and three RelativeLayout
 * rows. Callers obtain an instance only through inflate or bind. Both inflate overloads delegate
 * to bind after inflating, and bind resolves all twelve ids in a fixed order before calling the
 * private constructor. The first id that cannot be found stops the process with a
 * NullPointerException, so a partially filled binding never exists. Every field is final, so the
 * binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivityHeartRateWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of the included title layout rather than its root view.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llLowerLimit;

  @NonNull
  public final LinearLayout llUpperLimit;

  /**
   * The four switch fields are looked up in the order onOff, popup, ring, vibration; that order
   * decides which id a failure reports.
   */
  @NonNull
  public final MySwitchButton msbOnOff;

  @NonNull
  public final MySwitchButton msbPopup;

  @NonNull
  public final MySwitchButton msbRing;

  @NonNull
  public final MySwitchButton msbVibration;

  /**
   * These are the row containers for the popup, ring and vibration settings, stored separately
   * from the switches looked up by msb_popup, msb_ring and msb_vibration.
   */
  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final RelativeLayout rlRing;

  @NonNull
  public final RelativeLayout rlVibration;

  @NonNull
  public final TextView tvLowerLimit;

  @NonNull
  public final TextView tvUpperLimit;

  private ActivityHeartRateWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull LinearLayout llLowerLimit,
      @NonNull LinearLayout llUpperLimit, @NonNull MySwitchButton msbOnOff,
      @NonNull MySwitchButton msbPopup, @NonNull MySwitchButton msbRing,
      @NonNull MySwitchButton msbVibration, @NonNull RelativeLayout rlPopup,
      @NonNull RelativeLayout rlRing, @NonNull RelativeLayout rlVibration,
      @NonNull TextView tvLowerLimit, @NonNull TextView tvUpperLimit) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llLowerLimit = llLowerLimit;
    this.llUpperLimit = llUpperLimit;
    this.msbOnOff = msbOnOff;
    this.msbPopup = msbPopup;
    this.msbRing = msbRing;
    this.msbVibration = msbVibration;
    this.rlPopup = rlPopup;
    this.rlRing = rlRing;
    this.rlVibration = rlVibration;
    this.tvLowerLimit = tvLowerLimit;
    this.tvUpperLimit = tvUpperLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater; attaching is done explicitly below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_heart_rate_warning, parent, false);
    if (attachToParent) {
      // This step depends on a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at any break it names the view that failed. For
    // example, if the first five views resolve but msb_ring does not, the message names msb_ring
    // and the later six ids are never searched.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This delegates to TitleViewBinding.bind, which resolves the views inside the included
      // title layout.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_lowerLimit;
      LinearLayout llLowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLowerLimit == null) {
        break missingId;
      }

      id = R.id.ll_upperLimit;
      LinearLayout llUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (llUpperLimit == null) {
        break missingId;
      }

      id = R.id.msb_onOff;
      MySwitchButton msbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (msbOnOff == null) {
        break missingId;
      }

      id = R.id.msb_popup;
      MySwitchButton msbPopup = ViewBindings.findChildViewById(rootView, id);
      if (msbPopup == null) {
        break missingId;
      }

      id = R.id.msb_ring;
      MySwitchButton msbRing = ViewBindings.findChildViewById(rootView, id);
      if (msbRing == null) {
        break missingId;
      }

      id = R.id.msb_vibration;
      MySwitchButton msbVibration = ViewBindings.findChildViewById(rootView, id);
      if (msbVibration == null) {
        break missingId;
      }

      id = R.id.rl_popup;
      RelativeLayout rlPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlPopup == null) {
        break missingId;
      }

      id = R.id.rl_ring;
      RelativeLayout rlRing = ViewBindings.findChildViewById(rootView, id);
      if (rlRing == null) {
        break missingId;
      }

      id = R.id.rl_vibration;
      RelativeLayout rlVibration = ViewBindings.findChildViewById(rootView, id);
      if (rlVibration == null) {
        break missingId;
      }

      id = R.id.tv_lowerLimit;
      TextView tvLowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLimit == null) {
        break missingId;
      }

      id = R.id.tv_upperLimit;
      TextView tvUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityHeartRateWarningBinding((LinearLayout) rootView, binding_includeTitle,
          llLowerLimit, llUpperLimit, msbOnOff, msbPopup, msbRing, msbVibration, rlPopup, rlRing,
          rlVibration, tvLowerLimit, tvUpperLimit);
    }
    // The resource name makes the message readable, instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
