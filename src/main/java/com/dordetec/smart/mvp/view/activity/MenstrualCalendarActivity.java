/*
 * Shows a menstrual calendar built from a cycle-settings object passed in the extras. The object
 * is handed to the presenter, whose model publishes a map of day keys to marked calendar days
 * through LiveData; the observer paints those marks and labels today. Picking a day shows its mark
 * text or a safe-period label plus that day's date, changing month shows the year and month, and
 * the title's right button scrolls back to today.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityMenstrualcalendarBinding;
import com.dordetec.smart.mvp.model.MenstrualCalendarModel;
import com.dordetec.smart.mvp.presenter.MenstrualCalendarPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IMenstrualCalendarView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

import java.util.Map;

public class MenstrualCalendarActivity extends MultipleActivity implements IMenstrualCalendarView {

    private JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFemaleCircle;
    private ActivityMenstrualcalendarBinding menstrualCalendarBinding;
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MenstrualCalendarPresenter<>(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        // Read under the key "bean"; if absent, null is what gets passed to the presenter in
        // initViews.
        jToDataTypeSetFemaleCircle = (JTo_DATA_TYPE_SETFEMALECIRCLE) extras.getSerializable("bean");
    }

    @Override
    public View createTitleBarView() {
        return menstrualCalendarBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        menstrualCalendarBinding = ActivityMenstrualcalendarBinding.inflate(getLayoutInflater());

        return menstrualCalendarBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.menstrual_calendar));

        // Right title slot shows only the word for today with no icons; tapping it runs
        // onRightClick.
        setRightTextAndIcon(getResources().getString(com.dordetec.fit.watch.R.string.today), 0, 0);
        ((MenstrualCalendarPresenter) presenter).setMenstrualData(jToDataTypeSetFemaleCircle);
        // The header starts at today's date in the locale-aware format; month changes and day
        // selections overwrite it later.
        menstrualCalendarBinding.tvDate.setText(DateUtils.areaDateFormat(System.currentTimeMillis()));
        ((MenstrualCalendarModel) (((MenstrualCalendarPresenter) presenter).menstrualCalendarModel)).menstrualData.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> stringCalendarMap) {
                // Each new map from the model replaces the calendar's scheme marks as a whole.
                menstrualCalendarBinding.calendarView.setSchemeDate(stringCalendarMap);
                // Today's key is built with the pattern yyyyMMdd, so the lookup hits only if the
                // model keys its map the same way; a miss falls back to the safe-period label.
                if (stringCalendarMap.get(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyyMMdd")) != null) {
                    setLabel(stringCalendarMap.get(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyyMMdd")).getScheme());
                } else {
                    setLabel(getResources().getString(R.string.safe_period));
                }

            }
        });
        menstrualCalendarBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The language check is a substring test on the system language; a match puts
                // month before year, otherwise year comes first. Numbers print unpadded, so month
                // 3 appears as "3".
                if(SystemUtils.getSystemLanguage().contains("it")){
                    menstrualCalendarBinding.tvDate.setText(month+"-"+year);
                }
                else{
                    menstrualCalendarBinding.tvDate.setText(year+"-"+month);
                }
            }
        });
        menstrualCalendarBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A null selection is ignored, leaving label and header unchanged.
                if (calendar == null) {
                    return;
                }
                // An empty or null scheme marks an unflagged day, which gets the same safe-period
                // fallback as the observer uses for today.
                if (!TextUtils.isEmpty(calendar.getScheme())) {
                    setLabel(calendar.getScheme());
                }
                else {
                    setLabel(getResources().getString(R.string.safe_period));
                }
                // Selecting a day replaces the month-year header with that day's full date.
                menstrualCalendarBinding.tvDate.setText(DateUtils.areaDateFormat(calendar.getTimeInMillis()));
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        // Hides any open keyboard before moving the view.
        SystemUtils.hideKeyboardSafe(context);
        // Scrolls to today's year, month and day; the final true asks the calendar for a smooth
        // scroll.
        menstrualCalendarBinding.calendarView.scrollToCalendar(DateUtils.getYear(System.currentTimeMillis())
                , DateUtils.getMonth(System.currentTimeMillis()), DateUtils.getDay(System.currentTimeMillis()), true);
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    private void setLabel(String text){
        menstrualCalendarBinding.tvLabel.setText(text);
    }
}
