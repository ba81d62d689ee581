/*
 * Home-screen sleep card that inflates its layout, attaches it, and then looks up the date and
 * duration labels, a no-data label and a SleepDataView chart. setSleepData switches between the
 * chart and the no-data label depending on whether a day record is supplied. When a record is
 * present, it hands the record to the chart to draw.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.utils.AppUtils;

/**
 * 首页睡眠类目布局
 */
public class HomeItemSleepView extends FrameLayout {

    private TextView tv_dateTime, tv_sleepDuration, tv_noData;
    private SleepDataView sdv_sleepView;

    public HomeItemSleepView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemSleepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemSleepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_sleep_view, null, false);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout has to be added before initView, because initView searches this view's own
        // hierarchy, and the children are only part of it after addView.
        addView(view, linearParams);
        initView();
    }

    private void initView() {
        tv_dateTime = findViewById(R.id.tv_dateTime);
        tv_sleepDuration = findViewById(R.id.tv_sleepDuration);
        tv_noData = findViewById(R.id.tv_noData);
        sdv_sleepView = findViewById(R.id.sdv_sleepView);
    }

    public void setDateTime(long timeInMillis) {
        if (tv_dateTime == null) {
            return;
        }
        tv_dateTime.setText(DateUtils.areaDateTimeFormat(timeInMillis));
    }

    /**
     * A non-null record shows the chart, hides the no-data text and passes the record on. Null
     * hides the chart and shows the no-data text. Visibility is set on both views before any null
     * check, so the layout must contain sdv_sleepView and tv_noData.
     */
    public void setSleepData(SleepDayDataTb sleepDayData) {
        if (sleepDayData != null) {
            sdv_sleepView.setVisibility(VISIBLE);
            tv_noData.setVisibility(GONE);
            if (sdv_sleepView != null) {
                sdv_sleepView.setData(sleepDayData);
            }
        } else {
            sdv_sleepView.setVisibility(GONE);
            tv_noData.setVisibility(VISIBLE);
        }
    }

    public void setSleepDuration(int value) {
        if (tv_sleepDuration == null) {
            return;
        }
        // AppUtils.showTime formats the duration and writes it into tv_sleepDuration itself, with
        // the unit at 0.7 size.
        AppUtils.showTime(value, tv_sleepDuration, 0.7f, 0);
    }
}
