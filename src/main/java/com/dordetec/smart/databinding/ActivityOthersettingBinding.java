/*
 * Gives the other-settings screen typed access to the views of its layout. inflate builds the view
 * tree detached and passes its root to bind. bind finds each required view by id in layout order,
 * wraps the title include in its own TitleViewBinding, and only then calls the private
 * constructor. The first id that finds no view stops the search and ends bind with a
 * NullPointerException naming that resource, so dropping or renaming an id in the layout fails as
 * soon as the screen binds rather than later on use.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

/**
 * Binding for R.layout.activity_othersetting: the title include, the raise-to-wake switch and the
 * status texts of the setting rows. All eleven views are required.
 */
public final class ActivityOthersettingBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view: the title bar's own child views are reached through this object.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MySwitchButton msbBright;

  @NonNull
  public final TextView tvBoWarning;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvDnd;

  @NonNull
  public final TextView tvHeartWarning;

  @NonNull
  public final TextView tvMenstrualCycle;

  @NonNull
  public final TextView tvScreenDuration;

  @NonNull
  public final TextView tvSitReminder;

  @NonNull
  public final TextView tvTimeFormat;

  /**
   * Private so that bind, after finding every view, is the only way to build one, which means no
   * field of a built binding is null; the arguments arrive in the same order as the fields.
   */
  private ActivityOthersettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull MySwitchButton msbBright,
      @NonNull TextView tvBoWarning, @NonNull TextView tvCallStatus, @NonNull TextView tvDnd,
      @NonNull TextView tvHeartWarning, @NonNull TextView tvMenstrualCycle,
      @NonNull TextView tvScreenDuration, @NonNull TextView tvSitReminder,
      @NonNull TextView tvTimeFormat) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.msbBright = msbBright;
    this.tvBoWarning = tvBoWarning;
    this.tvCallStatus = tvCallStatus;
    this.tvDnd = tvDnd;
    this.tvHeartWarning = tvHeartWarning;
    this.tvMenstrualCycle = tvMenstrualCycle;
    this.tvScreenDuration = tvScreenDuration;
    this.tvSitReminder = tvSitReminder;
    this.tvTimeFormat = tvTimeFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent, and returns it
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityOthersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params and gets the view at most once.
    View root = inflater.inflate(R.layout.activity_othersetting, parent, false);
    // Passing true here with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthersettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed and the
      // error names that view.
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      // findChildViewById is generic, so a view with this id that is not a MySwitchButton fails
      // with ClassCastException rather than being reported as missing.
      id = R.id.msb_bright;
      MySwitchButton msbBright = ViewBindings.findChildViewById(rootView, id);
      if (msbBright == null) {
        break missingId;
      }

      id = R.id.tv_boWarning;
      TextView tvBoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvBoWarning == null) {
        break missingId;
      }

      id = R.id.tv_callStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_dnd;
      TextView tvDnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDnd == null) {
        break missingId;
      }

      id = R.id.tv_heartWarning;
      TextView tvHeartWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartWarning == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_cycle;
      TextView tvMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualCycle == null) {
        break missingId;
      }

      id = R.id.tv_screenDuration;
      TextView tvScreenDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDuration == null) {
        break missingId;
      }

      id = R.id.tv_sitReminder;
      TextView tvSitReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSitReminder == null) {
        break missingId;
      }

      id = R.id.tv_timeFormat;
      TextView tvTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFormat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOthersettingBinding((LinearLayout) rootView, binding_includeTitle,
          msbBright, tvBoWarning, tvCallStatus, tvDnd, tvHeartWarning, tvMenstrualCycle,
          tvScreenDuration, tvSitReminder, tvTimeFormat);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads like the
    // id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
