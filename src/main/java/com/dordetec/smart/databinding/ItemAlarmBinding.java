/*
 * Binds the item_alarm layout: a ConstraintLayout root holding a MySwitchButton and two TextViews,
 * which bind finds by ID and exposes as final fields. Both inflate overloads end in bind, so a
 * layout lacking msb_switch, tv_repeat or tv_time fails at once with a NullPointerException rather
 * than later, when a field is first used.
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

import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySwitchButton msbSwitch;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after checking each view for null, so the fields are never null.
   */
  private ItemAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull MySwitchButton msbSwitch,
      @NonNull TextView tvRepeat, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.msbSwitch = msbSwitch;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    // Passing a null parent with attachToParent set to true throws here, from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // msb_switch is checked first, so if several IDs are absent, the message names msb_switch.
      id = R.id.msb_switch;
      MySwitchButton msbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAlarmBinding((ConstraintLayout) rootView, msbSwitch, tvRepeat, tvTime);
    }
    // This line is reached only by a break, with id still holding the ID of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
