/*
 * Shows a month calendar in a DialogFragment built from the data-bound layout, driven by the year,
 * month, day, type and listener handed to the constructor. shownYear and shownMonth track the
 * month on screen: the library's month-change callback, the arrow buttons and the month list all
 * go through showTitle, and moveMonth steps from that month. The month list and the calendar share
 * one spot, and toggleMonthList swaps which of them is visible. A click on a day goes through
 * onDayClicked, which closes the dialog before calling the listener.
 */
package com.dordetec.commonlib.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.databinding.FragmentCalendarDialogBinding;
import com.dordetec.commonlib.databinding.ItemCalendarBinding;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Calendar dialog of the step and sleep screens. It opens on the given day with its month shown;
 * the arrows (or a swipe) change the month, and a tap on the month title lists every month from
 * the charts' start (TimeEnum.START_DATE) to now to jump to. Tapping a day up to today reports it
 * and closes the dialog; later days are ignored. Type 1 is the week calendar: the week (Sunday to
 * Saturday) of the given day is marked.
 */
public class CalendarDialog extends DialogFragment {

    /**
     * The picked day; month is 1-based.
     */
    public interface OnDateSelected {
        void onSelected(int year, int month, int day);
    }

    /**
     * Only TYPE_WEEK changes behaviour, by marking the week in onViewCreated; any other value
     * shows plain days.
     */
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;

    /**
     * year, month and day are the opening day and live only in fields, so a dialog the system
     * re-creates gets zeros. day is also the day kept when jumping to another month.
     */
    private int year;
    private int month;
    private int day;
    private int type;
    private OnDateSelected onDateSelected;

    /**
     * Set in onCreateView and cleared in onDestroyView; showTitle checks it for null because it
     * can be called when no view exists.
     */
    private FragmentCalendarDialogBinding binding;
    /**
     * The month now on screen, 1-based like the library's months; moveMonth counts from here, not
     * from the opening month.
     */
    private int shownYear;
    private int shownMonth;

    /**
     * For the fragment manager only: a dialog re-created by the system has no listener and closes
     * at once.
     */
    public CalendarDialog() {
    }

    /**
     * month is 1-based; type is TYPE_DAY or TYPE_WEEK.
     */
    public CalendarDialog(int year, int month, int day, int type, OnDateSelected onDateSelected) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.type = type;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the Dialog is built, for the title bar to be dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Without a listener (a re-created instance) there is nothing to report to, so the dialog
        // closes; dismissAllowingStateLoss still works after state was saved.
        if (onDateSelected == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCalendarDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarView calendarView = binding.calendarView;
        // Swipes change the month inside the library, which reports it here so the title and
        // shownYear/shownMonth follow.
        calendarView.setOnMonthChangeListener((newYear, newMonth) -> showTitle(newYear, newMonth));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only selections the library flags as clicks count; selections made from code do
                // not close the dialog.
                if (isClick) {
                    onDayClicked(calendar.getTimeInMillis());
                }
            }
        });
        if (type == TYPE_WEEK) {
            calendarView.setSchemeDate(weekOf(year, month, day));
        }
        binding.btPrev.setOnClickListener(v -> moveMonth(-1));
        binding.btNext.setOnClickListener(v -> moveMonth(1));
        binding.tvCurrentCalendar.setOnClickListener(v -> toggleMonthList());

        binding.rvMonthAndYear.setVisibility(View.GONE);
        binding.rvMonthAndYear.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The month list is built once, from the clock at view creation.
        binding.rvMonthAndYear.setAdapter(new MonthAdapter(monthsUpToNow()));

        // Sets the title and the shown month for the opening month before the first scroll.
        showTitle(year, month);
        calendarView.scrollToCalendar(year, month, day, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showTitle(int newYear, int newMonth) {
        shownYear = newYear;
        shownMonth = newMonth;
        if (binding != null) {
            binding.tvCurrentCalendar.setText(String.format(Locale.ENGLISH, "%04d-%02d", newYear, newMonth));
        }
    }

    private void onDayClicked(long time) {
        // A day whose time value is later than now is ignored, and the dialog stays open.
        if (time > System.currentTimeMillis()) {
            return;
        }
        // Dismisses first, then reports, so the listener runs while the dialog is already closing.
        dismissAllowingStateLoss();
        if (onDateSelected != null) {
            onDateSelected.onSelected(DateUtils.getYear(time), DateUtils.getMonth(time), DateUtils.getDay(time));
        }
    }

    /**
     * Shows the month step months away (not past the current month), keeping the picked day where
     * that month has it.
     */
    private void moveMonth(int step) {
        // Works on the 1st of the shown month at midnight, because clear() resets the time fields,
        // so the check below compares the start of the target month with now. From 2024-01, step
        // -1 gives 2023-12-01 and jumpTo(2023, 12); with the current month shown, step 1 lands on
        // next month's 1st, which is in the future, so nothing moves.
        java.util.Calendar target = java.util.Calendar.getInstance();
        target.clear();
        target.set(shownYear, shownMonth - 1, 1);
        target.add(java.util.Calendar.MONTH, step);
        if (target.getTimeInMillis() > System.currentTimeMillis()) {
            return;
        }
        jumpTo(target.get(java.util.Calendar.YEAR), target.get(java.util.Calendar.MONTH) + 1);
    }

    private void jumpTo(int newYear, int newMonth) {
        java.util.Calendar target = java.util.Calendar.getInstance();
        target.clear();
        target.set(newYear, newMonth - 1, 1);
        // Keeps the opening day where the month is long enough, else takes its last day: day 31
        // into February 2023 gives 28.
        int newDay = Math.min(day, target.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        // Animated scroll; the title is set right after it rather than waiting for the
        // month-change callback.
        binding.calendarView.scrollToCalendar(newYear, newMonth, newDay, true);
        showTitle(newYear, newMonth);
    }

    private void toggleMonthList() {
        // The list and the calendar layout are never both visible: showing one hides the other.
        boolean showList = binding.rvMonthAndYear.getVisibility() != View.VISIBLE;
        binding.rvMonthAndYear.setVisibility(showList ? View.VISIBLE : View.GONE);
        binding.calendarLayout.setVisibility(showList ? View.GONE : View.VISIBLE);
    }

    /**
     * {year, month} of every month from the charts' start to now, newest first.
     */
    private static List<int[]> monthsUpToNow() {
        List<int[]> months = new ArrayList<>();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        // Starts from the value TimeEnum.MONTH gives for now and steps back one month at a time
        // while the cursor is not before the value it gives for START_DATE, so the newest month
        // comes first.
        cursor.setTimeInMillis(TimeEnum.MONTH.long2longStart(System.currentTimeMillis()));
        while (cursor.getTimeInMillis() >= TimeEnum.MONTH.long2longStart(TimeEnum.START_DATE)) {
            // Calendar.MONTH is 0-based, so 1 is added to match the 1-based months used everywhere
            // else here.
            months.add(new int[]{cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1});
            cursor.add(java.util.Calendar.MONTH, -1);
        }
        return months;
    }

    /**
     * The seven days, Sunday to Saturday, of the week holding the day, marked in the theme colour.
     */
    private Map<String, Calendar> weekOf(int weekYear, int weekMonth, int weekDay) {
        Map<String, Calendar> marks = new HashMap<>();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(weekYear, weekMonth - 1, weekDay);
        // Moves from the given day to the time TimeEnum.WEEK.long2longStart returns for it; the
        // loop then marks seven consecutive days from there.
        cursor.setTimeInMillis(TimeEnum.WEEK.long2longStart(cursor.getTimeInMillis()));
        int color = ContextCompat.getColor(requireContext(), R.color.teal_200);
        for (int i = 0; i < 7; i++) {
            Calendar mark = new Calendar();
            mark.setYear(cursor.get(java.util.Calendar.YEAR));
            // The library's months are 1-based, hence the + 1 on java.util.Calendar's 0-based
            // month.
            mark.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
            mark.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
            mark.setSchemeColor(color);
            mark.setScheme("");
            marks.put(mark.toString(), mark);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return marks;
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.Holder> {
        private final List<int[]> months;

        MonthAdapter(List<int[]> months) {
            this.months = months;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCalendarBinding item;

            Holder(ItemCalendarBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int[] yearMonth = months.get(position);
            holder.item.tvCalendar.setText(String.format(Locale.ENGLISH, "%04d-%02d", yearMonth[0], yearMonth[1]));
            holder.itemView.setOnClickListener(v -> {
                // Reads the holder's position at click time rather than the bound one, since a
                // recycled holder may be showing another row by then.
                int[] picked = months.get(holder.getAdapterPosition());
                // Hides the list first, so the calendar is visible while it scrolls to the picked
                // month.
                toggleMonthList();
                jumpTo(picked[0], picked[1]);
            });
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
