/*
 * Holds the menstrual cycle setting that the view edits and that is pushed to the device, plus
 * picker lists for hour, minute, duration and cycle length. The constructor loads the last saved
 * setting from preferences and falls back to defaults when nothing usable is stored. The view
 * changes the shared object in place and sysToDev sends it. Only when the device reply reports
 * success is that same object published to the shared live data and saved back under the same key,
 * so a rejected send leaves the stored copy as it was.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IMenstrualCycleView;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MenstrualCyclePresenter<T extends IMenstrualCycleView> extends BaseBlueTooth<T> {
    public List<String> hourData;
    public List<String> minData;
    public List<String> durationDays;
    public List<String> cycleDays;

    public JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFemaleCircle;


    public MenstrualCyclePresenter(T view) {
        super(view);
        jToDataTypeSetFemaleCircle = (JTo_DATA_TYPE_SETFEMALECIRCLE) SPUtils.readObject("FEMALECIRCLE");
        if (jToDataTypeSetFemaleCircle == null) {
            initFemalCircle();
        } else {
            // A saved object whose last-period year is 0 counts as never set and is rebuilt with
            // defaults, just like a missing one.
            if (jToDataTypeSetFemaleCircle.getLastMenstrualYear() == 0)
                initFemalCircle();
        }
        initData();
    }

    private void initData() {
        hourData = AppUtils.getHour();
        minData = AppUtils.getMin();
        durationDays = AppUtils.getDurationDay();
        cycleDays = AppUtils.getCycleDay();
    }

    /**
     * Defaults are a 28-day cycle, 5 period days, a reminder at 08:00 and today's date as the last
     * period start. For example, on the tenth of March the month is stored as 3 and the day as 10.
     * The calendar year goes through AppUtils.getYear rather than being stored as is.
     */
    private void initFemalCircle() {
        jToDataTypeSetFemaleCircle = new JTo_DATA_TYPE_SETFEMALECIRCLE();
        jToDataTypeSetFemaleCircle.setCycleDay(28);
        jToDataTypeSetFemaleCircle.setMenstrualDays(5);
        jToDataTypeSetFemaleCircle.setRemindHour(8);
        jToDataTypeSetFemaleCircle.setRemindMin(0);
        Calendar mCalendar = Calendar.getInstance();
        Date currentDate = new Date(System.currentTimeMillis());
        mCalendar.setTime(currentDate);
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH) + 1; // 用calendar取得月份的时候需要+1后才是当前月份
        int day = mCalendar.get(Calendar.DATE); //这里用calendar取得日期
        jToDataTypeSetFemaleCircle.setLastMenstrualYear(AppUtils.getYear(year));
        jToDataTypeSetFemaleCircle.setLastMenstrualMonth(month);
        jToDataTypeSetFemaleCircle.setLastMenstrualDay(day);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            // arg1 of 1 is treated as success; any other value shows the failure message and
            // changes nothing.
            case -1072262745:
                if (msg.arg1 == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                    // Publishing and saving happen only after the device accepts the setting, so
                    // observers and the stored copy are not updated on a rejected send.
                    MyLiveData.getInstance().femaleCircleLiveData.setValue(jToDataTypeSetFemaleCircle);
                    SPUtils.saveObject("FEMALECIRCLE", jToDataTypeSetFemaleCircle);
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.setting_failed));
                }
                break;
        }
    }

    /**
     * Sends the object as the view last edited it; the outcome arrives later through
     * OnDataReceived.
     */
    public void sysToDev() {
        JToBlueTools.sendFemaleCircle(jToDataTypeSetFemaleCircle);
    }
}
