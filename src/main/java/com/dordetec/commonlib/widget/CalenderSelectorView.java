package com.dordetec.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.databinding.LayoutCalenderSelectorBinding;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.WordUtil;

import java.util.Calendar;

/**
 * The day switcher above the daily charts: "last" and "next" buttons around the shown day, which
 * reads "today" for today. Days after today cannot be chosen. Every change of the day is reported
 * to the OnValueChangeListener; a tap on the day text to the OnSelectDateListener.
 */
public class CalenderSelectorView extends FrameLayout {

    /**
     * position is how many days the shown day lies before today (0 for today); todayTstamp is the
     * shown day's midnight and dateTstamp the midnight after it.
     */
    public interface OnValueChangeListener {
        void onChange(int position, long todayTstamp, long dateTstamp);
    }

    public interface OnSelectDateListener {
        void onSelectDate();
    }

    private final LayoutCalenderSelectorBinding binding;
    private long dayStart;
    private OnValueChangeListener listener;
    private OnSelectDateListener onSelectDateListener;

    public CalenderSelectorView(Context context) {
        this(context, null);
    }

    public CalenderSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutCalenderSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        dayStart = DateUtils.long2NoHMS(System.currentTimeMillis());
        binding.ibtCalenderLast.setOnClickListener(v -> moveDays(-1));
        binding.ibtCalenderNext.setOnClickListener(v -> moveDays(1));
        binding.tvTime.setOnClickListener(v -> {
            if (onSelectDateListener != null) {
                onSelectDateListener.onSelectDate();
            }
        });
        showDay();
    }

    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setOnSelectDateListener(OnSelectDateListener listener) {
        this.onSelectDateListener = listener;
    }

    /**
     * Midnight of the shown day.
     */
    public long getTodayDate() {
        return dayStart;
    }

    /**
     * Shows the day of time (today at the latest) and reports it.
     */
    public void updateTime(long time) {
        dayStart = Math.min(DateUtils.long2NoHMS(time), DateUtils.long2NoHMS(System.currentTimeMillis()));
        showDay();
        notifyChange();
    }

    private void moveDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        if (calendar.getTimeInMillis() > DateUtils.long2NoHMS(System.currentTimeMillis())) {
            return;
        }
        dayStart = calendar.getTimeInMillis();
        showDay();
        notifyChange();
    }

    private int daysBeforeToday() {
        long today = DateUtils.long2NoHMS(System.currentTimeMillis());
        return (int) Math.round((today - dayStart) / 86400000.0);
    }

    private void showDay() {
        boolean isToday = daysBeforeToday() <= 0;
        binding.tvTime.setText(isToday ? WordUtil.getString(R.string.today) : DateUtils.areaDateFormat(dayStart));
        binding.ibtCalenderNext.setEnabled(!isToday);
        binding.ibtCalenderNext.setAlpha(isToday ? 0.3f : 1f);
    }

    private void notifyChange() {
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dayStart);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            listener.onChange(daysBeforeToday(), dayStart, calendar.getTimeInMillis());
        }
    }
}
