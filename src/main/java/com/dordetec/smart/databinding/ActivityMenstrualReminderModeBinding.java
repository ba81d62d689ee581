/*
 * Binds the menstrual reminder-mode layout. inflate loads it, and bind resolves one included title
 * layout, three switch buttons and two relative layouts by id, in that order. The title view is
 * wrapped in TitleViewBinding as soon as it is found. A null from any lookup sends control to the
 * error path, which throws with that id's name. Otherwise all six children and the root go to the
 * private constructor.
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

public final class ActivityMenstrualReminderModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MySwitchButton msbCycleReminders;

  @NonNull
  public final MySwitchButton msbEndOfOvulationReminder;

  @NonNull
  public final MySwitchButton msbOvulationReminder;

  @NonNull
  public final RelativeLayout rlDayBefore;

  @NonNull
  public final RelativeLayout rlOvulationReminder;

  /**
   * Private so that only bind creates instances, after every argument has passed its null check.
   */
  private ActivityMenstrualReminderModeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull MySwitchButton msbCycleReminders,
      @NonNull MySwitchButton msbEndOfOvulationReminder,
      @NonNull MySwitchButton msbOvulationReminder, @NonNull RelativeLayout rlDayBefore,
      @NonNull RelativeLayout rlOvulationReminder) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.msbCycleReminders = msbCycleReminders;
    this.msbEndOfOvulationReminder = msbEndOfOvulationReminder;
    this.msbOvulationReminder = msbOvulationReminder;
    this.rlDayBefore = rlDayBefore;
    this.rlOvulationReminder = rlOvulationReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualReminderModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualReminderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root, which bind needs.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_menstrual_reminder_mode, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualReminderModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call, and id names whichever lookup
    // returned null.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title view is bound immediately, before the switch lookups, so the nested binding
      // exists before any later id is checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.msb_cycle_reminders;
      // The generic lookup result is cast to MySwitchButton on assignment. A view of another type
      // under this id throws a ClassCastException rather than the missing-view error.
      MySwitchButton msbCycleReminders = ViewBindings.findChildViewById(rootView, id);
      if (msbCycleReminders == null) {
        break missingId;
      }

      id = R.id.msb_end_of_ovulation_reminder;
      MySwitchButton msbEndOfOvulationReminder = ViewBindings.findChildViewById(rootView, id);
      if (msbEndOfOvulationReminder == null) {
        break missingId;
      }

      id = R.id.msb_ovulation_reminder;
      MySwitchButton msbOvulationReminder = ViewBindings.findChildViewById(rootView, id);
      if (msbOvulationReminder == null) {
        break missingId;
      }

      id = R.id.rl_dayBefore;
      RelativeLayout rlDayBefore = ViewBindings.findChildViewById(rootView, id);
      if (rlDayBefore == null) {
        break missingId;
      }

      id = R.id.rl_ovulation_reminder;
      RelativeLayout rlOvulationReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlOvulationReminder == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast requires bind's root
      // to be a LinearLayout.
      return new ActivityMenstrualReminderModeBinding((LinearLayout) rootView,
          binding_includeTitle, msbCycleReminders, msbEndOfOvulationReminder, msbOvulationReminder,
          rlDayBefore, rlOvulationReminder);
    }
    // Resolves the id to its name, such as "com.dordetec.smart:id/rl_dayBefore", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
