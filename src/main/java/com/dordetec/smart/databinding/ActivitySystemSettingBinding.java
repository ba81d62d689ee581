/*
 * Binds the activity_system_setting layout and exposes its views as final fields: a title section,
 * three SeekBars, seven TextViews, a switch, two RelativeLayout rows and more. Both inflate
 * overloads end in bind. bind checks all sixteen child ids in a fixed order. It either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. Nothing is set on the views here; values, listeners and visibility are left to
 * the code that holds the binding.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, typed as LinearLayout to match the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout, so its inner views are reached through this nested binding
   * rather than directly.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivJt;

  /**
   * A child LinearLayout found beneath the root, separate from rootView, which is the layout's top
   * view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MySwitchButton msbOffScreen;

  @NonNull
  public final RelativeLayout rlOffScreenDisplay;

  @NonNull
  public final RelativeLayout rlScreenTime;

  /**
   * The three SeekBars come back as plain widgets. Their range and progress come from the layout
   * or from callers, not from this class.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbRingingVolume;

  @NonNull
  public final SeekBar sbVibrationIntensity;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRingingVolume;

  @NonNull
  public final TextView tvScreenTime;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVibrationIntensity;

  /**
   * Arguments follow the same order as the lookups in bind, except that the nested binding
   * replaces the raw include view. Swapping two same-typed arguments, such as the SeekBars, would
   * compile but bind the wrong widgets.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull ImageView ivJt,
      @NonNull LinearLayout llContent, @NonNull MySwitchButton msbOffScreen,
      @NonNull RelativeLayout rlOffScreenDisplay, @NonNull RelativeLayout rlScreenTime,
      @NonNull SeekBar sbBrightness, @NonNull SeekBar sbRingingVolume,
      @NonNull SeekBar sbVibrationIntensity, @NonNull TextView tvBrightness,
      @NonNull TextView tvOne, @NonNull TextView tvRingingVolume, @NonNull TextView tvScreenTime,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull TextView tvVibrationIntensity) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivJt = ivJt;
    this.llContent = llContent;
    this.msbOffScreen = msbOffScreen;
    this.rlOffScreenDisplay = rlOffScreenDisplay;
    this.rlScreenTime = rlScreenTime;
    this.sbBrightness = sbBrightness;
    this.sbRingingVolume = sbRingingVolume;
    this.sbVibrationIntensity = sbVibrationIntensity;
    this.tvBrightness = tvBrightness;
    this.tvOne = tvOne;
    this.tvRingingVolume = tvRingingVolume;
    this.tvScreenTime = tvScreenTime;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvVibrationIntensity = tvVibrationIntensity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. The next step calls addView
    // directly, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // The include is found as a plain View before being wrapped. If the include is missing, the
      // chain stops before any other lookup.
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      // From here id tracks the current lookup again, so an error after this point names the plain
      // view, not the include.
      id = R.id.iv_jt;
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.msb_off_screen;
      MySwitchButton msbOffScreen = ViewBindings.findChildViewById(rootView, id);
      if (msbOffScreen == null) {
        break missingId;
      }

      id = R.id.rl_off_screen_display;
      RelativeLayout rlOffScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlOffScreenDisplay == null) {
        break missingId;
      }

      id = R.id.rl_screen_time;
      RelativeLayout rlScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenTime == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_ringing_volume;
      SeekBar sbRingingVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbRingingVolume == null) {
        break missingId;
      }

      id = R.id.sb_vibration_intensity;
      SeekBar sbVibrationIntensity = ViewBindings.findChildViewById(rootView, id);
      if (sbVibrationIntensity == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_ringing_volume;
      TextView tvRingingVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRingingVolume == null) {
        break missingId;
      }

      id = R.id.tv_screenTime;
      TextView tvScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTime == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_vibration_intensity;
      TextView tvVibrationIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrationIntensity == null) {
        break missingId;
      }

      // With all sixteen found, the root is cast to LinearLayout; another root class would throw
      // ClassCastException here.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, binding_includeTitle, ivJt,
          llContent, msbOffScreen, rlOffScreenDisplay, rlScreenTime, sbBrightness, sbRingingVolume,
          sbVibrationIntensity, tvBrightness, tvOne, tvRingingVolume, tvScreenTime, tvThree, tvTwo,
          tvVibrationIntensity);
    }
    // Worked case: if only tv_two is absent, fourteen lookups pass and break leaves id at
    // R.id.tv_two. The message is then the fixed prefix plus that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
