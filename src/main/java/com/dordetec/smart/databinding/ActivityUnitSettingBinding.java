/*
 * Binds the activity_unit_setting layout to typed fields by the same inflate-then-bind path. bind
 * checks 22 ids in a fixed order, wraps the included title in a TitleViewBinding, and builds the
 * instance only when all of them are found. The bind argument is cast to ConstraintLayout and
 * stored twice, as the private rootView_ returned by getRoot and as the public rootView field, so
 * both refer to one object. A missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ActivityUnitSettingBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both end
   * up referring to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final View line1;

  /**
   * Not found by id: bind sets it from the cast bind argument, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The unit TextViews are looked up individually, so each one's text or state can be changed on
   * its own.
   */
  @NonNull
  public final TextView tvCentigrade;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDm;

  @NonNull
  public final TextView tvFahrenheit;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLengthTitle;

  @NonNull
  public final TextView tvMd;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvPounds;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTf;

  @NonNull
  public final TextView tvTimeTw;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * The view_ fields are plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewLengthcontain;

  @NonNull
  public final View viewTempcontain;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewWeightcontain;

  /**
   * Argument order must match the call in bind: the root comes first and again in fourth place as
   * rootView, with the found views between and after.
   */
  private ActivityUnitSettingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TitleViewBinding includeTitle, @NonNull View line1,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCentigrade, @NonNull TextView tvDate,
      @NonNull TextView tvDm, @NonNull TextView tvFahrenheit, @NonNull TextView tvKg,
      @NonNull TextView tvKm, @NonNull TextView tvLengthTitle, @NonNull TextView tvMd,
      @NonNull TextView tvMiles, @NonNull TextView tvPounds, @NonNull TextView tvTemperature,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTf, @NonNull TextView tvTimeTw,
      @NonNull TextView tvWeightTitle, @NonNull View viewDate, @NonNull View viewLengthcontain,
      @NonNull View viewTempcontain, @NonNull View viewTime, @NonNull View viewWeightcontain) {
    this.rootView_ = rootView_;
    this.includeTitle = includeTitle;
    this.line1 = line1;
    this.rootView = rootView;
    this.tvCentigrade = tvCentigrade;
    this.tvDate = tvDate;
    this.tvDm = tvDm;
    this.tvFahrenheit = tvFahrenheit;
    this.tvKg = tvKg;
    this.tvKm = tvKm;
    this.tvLengthTitle = tvLengthTitle;
    this.tvMd = tvMd;
    this.tvMiles = tvMiles;
    this.tvPounds = tvPounds;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTimeTf = tvTimeTf;
    this.tvTimeTw = tvTimeTw;
    this.tvWeightTitle = tvWeightTitle;
    this.viewDate = viewDate;
    this.viewLengthcontain = viewLengthcontain;
    this.viewTempcontain = viewTempcontain;
    this.viewTime = viewTime;
    this.viewWeightcontain = viewWeightcontain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create LayoutParams for the root; attaching happens on the next lines
    // when requested.
    View root = inflater.inflate(R.layout.activity_unit_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails here with the NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out here, skipping construction and reaching the throw, so no
    // partly filled binding is returned.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title view is wrapped right away, so its inner lookups run before the remaining ids
      // here are checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast partway through: a root that is not a
      // ConstraintLayout throws a ClassCastException here, after includeTitle and line1 are found
      // but before any TextView lookup.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Resource ids are case-sensitive; tv_Centigrade and tv_Fahrenheit must match the
      // capitalised ids in the layout exactly.
      id = R.id.tv_Centigrade;
      TextView tvCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCentigrade == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dm;
      TextView tvDm = ViewBindings.findChildViewById(rootView, id);
      if (tvDm == null) {
        break missingId;
      }

      id = R.id.tv_Fahrenheit;
      TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_length_title;
      TextView tvLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_md;
      TextView tvMd = ViewBindings.findChildViewById(rootView, id);
      if (tvMd == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_pounds;
      TextView tvPounds = ViewBindings.findChildViewById(rootView, id);
      if (tvPounds == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_timeTf and tv_timeTw are two separate ids, and each must be present.
      id = R.id.tv_timeTf;
      TextView tvTimeTf = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTf == null) {
        break missingId;
      }

      id = R.id.tv_timeTw;
      TextView tvTimeTw = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTw == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.view_date;
      View viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_lengthcontain;
      View viewLengthcontain = ViewBindings.findChildViewById(rootView, id);
      if (viewLengthcontain == null) {
        break missingId;
      }

      id = R.id.view_tempcontain;
      View viewTempcontain = ViewBindings.findChildViewById(rootView, id);
      if (viewTempcontain == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_weightcontain;
      View viewWeightcontain = ViewBindings.findChildViewById(rootView, id);
      if (viewWeightcontain == null) {
        break missingId;
      }

      // The root is cast again here; the first argument and rootView_ in fourth place are the same
      // object, which sets both root fields to one view.
      return new ActivityUnitSettingBinding((ConstraintLayout) rootView, binding_includeTitle,
          line1, rootView_, tvCentigrade, tvDate, tvDm, tvFahrenheit, tvKg, tvKm, tvLengthTitle,
          tvMd, tvMiles, tvPounds, tvTemperature, tvTime, tvTimeTf, tvTimeTw, tvWeightTitle,
          viewDate, viewLengthcontain, viewTempcontain, viewTime, viewWeightcontain);
    }
    // Example: if every TextView is found but view_time is absent, id still holds R.id.view_time
    // at the break, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
