/*
 * Binds the menstrual-cycle settings layout. inflate loads it and passes the root to bind, which
 * resolves fifteen required children in a fixed order. Two of them, includeSwitch and
 * includeTitle, are included layouts and are wrapped at once in their own binding classes; the
 * other thirteen are plain views. A null from any lookup stops bind at that id and throws with its
 * resource name, so no partly built binding is returned.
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

public final class ActivityMenstrualCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included layout rather than a View, built by
   * CommonSetSwitchBinding.bind from the view found under R.id.includeSwitch.
   */
  @NonNull
  public final CommonSetSwitchBinding includeSwitch;

  /**
   * Also a nested binding, built by TitleViewBinding.bind from the view found under
   * R.id.includeTitle.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCycleDay;

  @NonNull
  public final LinearLayout llCycleDuration;

  @NonNull
  public final LinearLayout llLastMenstrualPeriod;

  @NonNull
  public final LinearLayout llMenstrualCalendar;

  @NonNull
  public final LinearLayout llRemindersMode;

  @NonNull
  public final LinearLayout llTimeReminder;

  /**
   * Typed as MySwitchButton from the common library, not as a platform widget.
   */
  @NonNull
  public final MySwitchButton msbOnOff;

  @NonNull
  public final TextView tvCycleDay;

  @NonNull
  public final TextView tvCycleDuration;

  @NonNull
  public final TextView tvLastMenstrualPeriod;

  @NonNull
  public final TextView tvMenstrualCalendar;

  @NonNull
  public final TextView tvTimeReminder;

  /**
   * Private so every instance passes through bind; the parameters arrive in the same order bind
   * looks them up, with the two included layouts passed as their bindings.
   */
  private ActivityMenstrualCycleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSetSwitchBinding includeSwitch, @NonNull TitleViewBinding includeTitle,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCycleDay,
      @NonNull LinearLayout llCycleDuration, @NonNull LinearLayout llLastMenstrualPeriod,
      @NonNull LinearLayout llMenstrualCalendar, @NonNull LinearLayout llRemindersMode,
      @NonNull LinearLayout llTimeReminder, @NonNull MySwitchButton msbOnOff,
      @NonNull TextView tvCycleDay, @NonNull TextView tvCycleDuration,
      @NonNull TextView tvLastMenstrualPeriod, @NonNull TextView tvMenstrualCalendar,
      @NonNull TextView tvTimeReminder) {
    this.rootView = rootView;
    this.includeSwitch = includeSwitch;
    this.includeTitle = includeTitle;
    this.llContent = llContent;
    this.llCycleDay = llCycleDay;
    this.llCycleDuration = llCycleDuration;
    this.llLastMenstrualPeriod = llLastMenstrualPeriod;
    this.llMenstrualCalendar = llMenstrualCalendar;
    this.llRemindersMode = llRemindersMode;
    this.llTimeReminder = llTimeReminder;
    this.msbOnOff = msbOnOff;
    this.tvCycleDay = tvCycleDay;
    this.tvCycleDuration = tvCycleDuration;
    this.tvLastMenstrualPeriod = tvLastMenstrualPeriod;
    this.tvMenstrualCalendar = tvMenstrualCalendar;
    this.tvTimeReminder = tvTimeReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs. A non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_menstrual_cycle, parent, false);
    // attachToParent true with a null parent is not supported, since addView is then called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualCycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block; id keeps the last value assigned, so the code
    // after it always reports the view that was missing.
    missingId: {
      id = R.id.includeSwitch;
      View includeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitch == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so CommonSetSwitchBinding.bind
      // runs before any later id is looked up. While it runs, id still holds R.id.includeSwitch.
      CommonSetSwitchBinding binding_includeSwitch = CommonSetSwitchBinding.bind(includeSwitch);

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Same pattern as the switch: the title view is found as a plain View, then bound by
      // TitleViewBinding before the plain views are looked up.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cycle_day;
      LinearLayout llCycleDay = ViewBindings.findChildViewById(rootView, id);
      if (llCycleDay == null) {
        break missingId;
      }

      id = R.id.ll_cycle_duration;
      LinearLayout llCycleDuration = ViewBindings.findChildViewById(rootView, id);
      if (llCycleDuration == null) {
        break missingId;
      }

      id = R.id.ll_last_menstrual_period;
      LinearLayout llLastMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llLastMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_calendar;
      LinearLayout llMenstrualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualCalendar == null) {
        break missingId;
      }

      id = R.id.ll_reminders_mode;
      LinearLayout llRemindersMode = ViewBindings.findChildViewById(rootView, id);
      if (llRemindersMode == null) {
        break missingId;
      }

      id = R.id.ll_time_reminder;
      LinearLayout llTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (llTimeReminder == null) {
        break missingId;
      }

      id = R.id.msb_onOff;
      // findChildViewById is generic, so its result is cast to MySwitchButton on assignment. A
      // view of another type under msb_onOff fails here with a ClassCastException instead of the
      // missing-view error.
      MySwitchButton msbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (msbOnOff == null) {
        break missingId;
      }

      id = R.id.tv_cycle_day;
      TextView tvCycleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDay == null) {
        break missingId;
      }

      id = R.id.tv_cycle_duration;
      TextView tvCycleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDuration == null) {
        break missingId;
      }

      id = R.id.tv_last_menstrual_period;
      TextView tvLastMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_calendar;
      TextView tvMenstrualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualCalendar == null) {
        break missingId;
      }

      id = R.id.tv_time_reminder;
      TextView tvTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReminder == null) {
        break missingId;
      }

      // This return is reached only when all fifteen lookups succeeded; the cast then requires the
      // inflated root to be a LinearLayout.
      return new ActivityMenstrualCycleBinding((LinearLayout) rootView, binding_includeSwitch,
          binding_includeTitle, llContent, llCycleDay, llCycleDuration, llLastMenstrualPeriod,
          llMenstrualCalendar, llRemindersMode, llTimeReminder, msbOnOff, tvCycleDay,
          tvCycleDuration, tvLastMenstrualPeriod, tvMenstrualCalendar, tvTimeReminder);
    }
    // Turns the numeric id into its resource name, e.g. "com.dordetec.smart:id/tv_cycle_day", so the
    // failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
