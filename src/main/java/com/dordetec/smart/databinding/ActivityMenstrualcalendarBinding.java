/*
 * Binds the menstrual calendar layout. inflate loads it, and bind resolves, in order, a
 * CalendarView from the com.haibin.calendarview library, the included title and two text views. If
 * any is missing, bind throws with the name of the first id it cannot find. Otherwise it passes
 * them to the private constructor alongside the root.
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

import com.haibin.calendarview.CalendarView;
import com.dordetec.smart.R;

public final class ActivityMenstrualcalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A third-party CalendarView rather than the platform widget of the same simple name, as the
   * import shows.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  private ActivityMenstrualcalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TitleViewBinding includeTitle,
      @NonNull TextView tvDate, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.includeTitle = includeTitle;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the layout root itself, which is what bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_menstrualcalendar, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualcalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block early, with id set to the view that was not found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding before the text views are looked up.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeeded.
      return new ActivityMenstrualcalendarBinding((LinearLayout) rootView, calendarView,
          binding_includeTitle, tvDate, tvLabel);
    }
    // Only the first missing id is named, e.g. "com.dordetec.smart:id/tv_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
