/*
 * Binds the common_set_switch layout, which holds three switch buttons and three RelativeLayout
 * rows, paired by the suffixes popup, ring and vibration. Callers use either inflate overload or
 * call bind on an existing tree; both paths end in bind, which resolves all six children before
 * constructing the holder. Because each lookup is guarded, an instance exists only when all six
 * views were present, so its public fields can be used without null checks.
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

public final class CommonSetSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private CommonSetSwitchBinding(@NonNull LinearLayout rootView, @NonNull MySwitchButton msbPopup,
      @NonNull MySwitchButton msbRing, @NonNull MySwitchButton msbVibration,
      @NonNull RelativeLayout rlPopup, @NonNull RelativeLayout rlRing,
      @NonNull RelativeLayout rlVibration) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static CommonSetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.common_set_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSetSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Switches are looked up first, then rows; if several are missing, only the first in this
    // order is reported, e.g. missing msb_ring and rl_popup gives an error naming msb_ring.
    missingId: {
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

      // rootView must be a LinearLayout; a root of another type fails here with ClassCastException
      // even though all children were found.
      return new CommonSetSwitchBinding((LinearLayout) rootView, msbPopup, msbRing, msbVibration,
          rlPopup, rlRing, rlVibration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
