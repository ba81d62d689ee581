/*
 * Binds the activity_blood_oxygen_warning layout: a LinearLayout root with an included title
 * section, four MySwitchButton toggles and three RelativeLayout rows. inflate produces the tree,
 * and bind resolves the views by id: the title first, then the switches, then the rows. It returns
 * a binding only when every lookup succeeds. A failed lookup raises a NullPointerException naming
 * the missing id, so the layout and this binding must keep the same ids.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivityBloodOxygenWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MySwitchButton msbOnOff;

  @NonNull
  public final MySwitchButton msbPopup;

  @NonNull
  public final MySwitchButton msbRing;

  @NonNull
  public final MySwitchButton msbVibration;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final RelativeLayout rlRing;

  @NonNull
  public final RelativeLayout rlVibration;

  /**
   * Stores references only and sets no listener or state on the views, so any wiring must happen
   * after bind returns.
   */
  private ActivityBloodOxygenWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull MySwitchButton msbOnOff,
      @NonNull MySwitchButton msbPopup, @NonNull MySwitchButton msbRing,
      @NonNull MySwitchButton msbVibration, @NonNull RelativeLayout rlPopup,
      @NonNull RelativeLayout rlRing, @NonNull RelativeLayout rlVibration) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.msbOnOff = msbOnOff;
    this.msbPopup = msbPopup;
    this.msbRing = msbRing;
    this.msbVibration = msbVibration;
    this.rlPopup = rlPopup;
    this.rlRing = rlRing;
    this.rlVibration = rlVibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller receives a detached root and is responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the view is not added twice. The addView below
    // attaches it only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block through break is the only path to the throw below; a fully populated
    // layout always leaves through the return.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // TitleViewBinding.bind runs before the switches are checked, so a layout missing msb_onOff
      // still runs the title's bind first.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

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
      // Rows and switches are separate lookups, so a row without its switch, or a switch without
      // its row, fails binding just the same.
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

      // A root element that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityBloodOxygenWarningBinding((LinearLayout) rootView, binding_includeTitle,
          msbOnOff, msbPopup, msbRing, msbVibration, rlPopup, rlRing, rlVibration);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
