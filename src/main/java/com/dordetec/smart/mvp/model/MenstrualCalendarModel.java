/*
 * Builds a cycle calendar from one female-cycle record and publishes it as LiveData for a calendar
 * view. setMenstrualData does the work on a background processor. It first projects period start
 * dates backwards and forwards from the record's start time at a fixed cycle length. From each
 * start it then derives the remaining period days, an ovulation day and a fertile window around
 * that ovulation day. Each category is collected in its own field map keyed by the scheme
 * calendar's toString, then merged, copied and posted to menstrualData. The field maps are shared
 * by every call and are cleared at the start of each run.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseMenstrualCalendarModel;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.Map;

public class MenstrualCalendarModel extends BaseModel implements IBaseMenstrualCalendarModel {
    /**
     * Observed by the view; it receives a fresh merged map each time a setMenstrualData run
     * finishes, posted from the Rx onNext callback.
     */
    public MutableLiveData<Map<String, Calendar>> menstrualData = new MutableLiveData<>();
    /**
     * 月经数据
     */
    private Map<String,Calendar> map = new HashMap<>();
    /**
     * These maps are fields; each setMenstrualData call clears them before filling them again.
     */
    private Map<String,Calendar> menstrualDate = new HashMap<>();
    /**
     * Period days after each start date, from day +1 up to getMenstrualDays() - 1.
     */
    private Map<String,Calendar> menstrualDurationDate = new HashMap<>();
    /**
     * One ovulation day per period start, placed ovulation days before it.
     */
    private Map<String, Calendar> ovipositDate = new HashMap<>();
    /**
     * Fertile-window days: five days before and four days after each ovulation day.
     */
    private Map<String,Calendar> ovipositDurationData = new HashMap<>();
    /**
     * Backward projection stops before January 1 of this year.
     */
    private int minY = 2015;
    /**
     * Evaluated at construction as the year after the current one, so forward projection runs up
     * to December 31 of that year.
     */
    private int maxY = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
    /**
     * Days subtracted from a period start to place the ovulation day; for a start on day T,
     * ovulation falls on T - 14 days.
     */
    private int ovulation = 14;
    public MenstrualCalendarModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds one calendar-view entry for a single day with a scheme colour and a label; callers
     * take the label from string resources.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Recomputes every marked day from data and posts the result. getCycleDay() must be positive:
     * with zero the step is zero, so the first while loop never moves and never ends.
     */
    @Override
    public void setMenstrualData(JTo_DATA_TYPE_SETFEMALECIRCLE data) {
        // Bounds use java.util.Calendar, where months are zero-based, so 0 is January and 11 is
        // December; set keeps the current time of day.
        java.util.Calendar minYCalendar = java.util.Calendar.getInstance();
        minYCalendar.set(minY, 0, 1);

        java.util.Calendar maxYCalendar = java.util.Calendar.getInstance();
        maxYCalendar.set(maxY, 11, 31);
        RXJavaUtils.backProcessor(getApplication(), new OnRxJavaBackProcessorListenter<Map<String, Calendar>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Calendar>> emitter) {
                // The maps are fields, so without these clears the entries from an earlier call
                // would mix into this result.
                menstrualDate.clear();
                menstrualDurationDate.clear();
                ovipositDate.clear();
                ovipositDurationData.clear();
                map.clear();
                long menstrualBeginTime = data.getStartTime();
                // Cycle length in milliseconds, for example 28 * 86400000 = 2419200000 ms for a
                // 28-day cycle. The long literal keeps the product from overflowing int, whose
                // maximum is 2147483647.
                long menstrualDurationDays = 86400000L * data.getCycleDay();
                //月经间隔倒序列
                while (menstrualBeginTime >= minYCalendar.getTimeInMillis()) {
                    // The same date gives the same toString key, so a repeated date overwrites the
                    // entry instead of adding a second one. The start date is put here and again
                    // by the forward loop under the same key.
                    menstrualDate.put(MenstrualCalendarModel.this.getSchemeCalendar(DateUtils.getYear(menstrualBeginTime),
                            DateUtils.getMonth(menstrualBeginTime),
                            DateUtils.getDay(menstrualBeginTime), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)).toString(), getSchemeCalendar(DateUtils.getYear(menstrualBeginTime),
                            DateUtils.getMonth(menstrualBeginTime),
                            DateUtils.getDay(menstrualBeginTime), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)));
                    //月经间隔列时间戳倒序
                    menstrualBeginTime -= menstrualDurationDays;
                }
                // Reset so the forward pass starts again from the record's own start date.
                menstrualBeginTime = data.getStartTime();
                //月经间隔正序列
                while (menstrualBeginTime <= maxYCalendar.getTimeInMillis()) {
                    menstrualDate.put(MenstrualCalendarModel.this.getSchemeCalendar(DateUtils.getYear(menstrualBeginTime),
                            DateUtils.getMonth(menstrualBeginTime),
                            DateUtils.getDay(menstrualBeginTime), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)).toString(), getSchemeCalendar(DateUtils.getYear(menstrualBeginTime),
                            DateUtils.getMonth(menstrualBeginTime),
                            DateUtils.getDay(menstrualBeginTime), 0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)));
                    menstrualBeginTime += menstrualDurationDays;
                }
                // With menstrualDays 5, each start gets entries for days +1 to +4, while the start
                // day itself is already in menstrualDate; a value of 1 or less adds nothing.
                for (Calendar calendar : menstrualDate.values()) {
                    //月经持续时间
                    for (int i = 1; i < data.getMenstrualDays(); i++) {
                        menstrualDurationDate.put(getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getMonth(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getDay(calendar.getTimeInMillis() + (long) i * 86400000L), 0xFFFFC0CB, getApplication().getResources().getString(R.string.menstrual_period)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getMonth(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getDay(calendar.getTimeInMillis() + (long) i * 86400000L), 0xFFFFC0CB, getApplication().getResources().getString(R.string.menstrual_period)));

                    }
                }
                //排卵日
                for (Calendar calendar : menstrualDate.values()) {
                    // Each ovulation day lies ovulation days before a period start, inside the
                    // cycle that ends at that start.
                    ovipositDate.put(MenstrualCalendarModel.this.getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - (long) ovulation * 86400000L),
                            DateUtils.getMonth(calendar.getTimeInMillis() - (long) ovulation * 86400000L),
                            DateUtils.getDay(calendar.getTimeInMillis() - ovulation * 86400000L), 0xFF9932CC, getApplication().getResources().getString(R.string.day_of_ovulation)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - ovulation * 86400000L),
                            DateUtils.getMonth(calendar.getTimeInMillis() - ovulation * 86400000L),
                            DateUtils.getDay(calendar.getTimeInMillis() - ovulation * 86400000L), 0xFF9932CC, getApplication().getResources().getString(R.string.day_of_ovulation)));
                }
                //易孕期
                for (Calendar calendar : ovipositDate.values()) {
                    // Fertile window: with ovulation on day O, days O-5 to O-1 are added here and
                    // O+1 to O+4 below, so the window spans ten days counting O.
                    for (int i = 1; i <= 5; i++) {
                        ovipositDurationData.put(getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - (long) i * 86400000L),
                                DateUtils.getMonth(calendar.getTimeInMillis() - (long) i * 86400000L),
                                DateUtils.getDay(calendar.getTimeInMillis() - 86400000L * i), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() - (long) i * 86400000L),
                                DateUtils.getMonth(calendar.getTimeInMillis() - (long) i * 86400000L),
                                DateUtils.getDay(calendar.getTimeInMillis() - (long) i * 86400000L), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)));
                    }
                    for (int i = 1; i <= 4; i++) {
                        ovipositDurationData.put(getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getMonth(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getDay(calendar.getTimeInMillis() + (long) i * 86400000L), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)).toString(), getSchemeCalendar(DateUtils.getYear(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getMonth(calendar.getTimeInMillis() + (long) i * 86400000L),
                                DateUtils.getDay(calendar.getTimeInMillis() + (long) i * 86400000L), 0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)));
                    }
                }
                // The merge order decides which label a shared key keeps. Later maps overwrite
                // earlier ones, so fertile-window entries win over ovulation days, which win over
                // period days.
                map.putAll(menstrualDate);
                map.putAll(menstrualDurationDate);
                map.putAll(ovipositDate);
                map.putAll(ovipositDurationData);
                // A copy of the map is emitted on every call.
                emitter.onNext(new HashMap<>(map));
            }

            @Override
            public void onNext(Map<String, Calendar> calendarMap) {
                // postValue is used so the update is valid on whichever thread onNext runs.
                menstrualData.postValue(calendarMap);
            }

            @Override
            public void onError(Throwable e) {
            }

        });
    }
}
