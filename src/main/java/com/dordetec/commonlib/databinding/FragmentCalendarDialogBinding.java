/*
 * Binds the views of the fragment_calendar_dialog layout to typed final fields: a CardView root
 * holding two image buttons, a CalendarLayout with its CalendarView, a ConstraintLayout, a
 * RecyclerView and a TextView. Both inflate overloads inflate the layout unattached, add the root
 * to the parent if asked, then hand it to bind. bind looks up each child by id in a fixed order.
 * An instance is created only after every lookup succeeds, so callers can use each field without a
 * null check.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dordetec.commonlib.R;

public final class FragmentCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btNext;

  @NonNull
  public final ImageButton btPrev;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView rvMonthAndYear;

  @NonNull
  public final TextView tvCurrentCalendar;

  private FragmentCalendarDialogBinding(@NonNull CardView rootView, @NonNull ImageButton btNext,
      @NonNull ImageButton btPrev, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout frameLayout2,
      @NonNull RecyclerView rvMonthAndYear, @NonNull TextView tvCurrentCalendar) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPrev = btPrev;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.frameLayout2 = frameLayout2;
    this.rvMonthAndYear = rvMonthAndYear;
    this.tvCurrentCalendar = tvCurrentCalendar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means bind gets the layout root. Passing true
    // would make inflate return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed,
    // skipping the return so control reaches the throw.
    missingId: {
      id = R.id.bt_next;
      ImageButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_prev;
      ImageButton btPrev = ViewBindings.findChildViewById(rootView, id);
      if (btPrev == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      ConstraintLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_month_and_year;
      RecyclerView rvMonthAndYear = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthAndYear == null) {
        break missingId;
      }

      id = R.id.tv_current_calendar;
      TextView tvCurrentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCalendar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView, even when
      // every child lookup above passed.
      return new FragmentCalendarDialogBinding((CardView) rootView, btNext, btPrev, calendarLayout,
          calendarView, frameLayout2, rvMonthAndYear, tvCurrentCalendar);
    }
    // getResourceName turns the integer id into its resource name. If bt_prev is absent, the
    // message names the bt_prev entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
