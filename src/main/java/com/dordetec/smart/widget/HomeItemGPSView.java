/*
 * Home-screen GPS run card that inflates its layout and keeps references to the date, distance,
 * duration, pace and calorie text views plus a progress bar. Each setter formats one value into
 * its view and returns early when that view was not found. A zero distance, pace or calorie value
 * shows a dash placeholder instead of a number. The run progress bar and its label are filled by
 * separate calls.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.StringUtils;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.utils.AppUtils;

public class HomeItemGPSView extends FrameLayout {

    private TextView tv_dateTime;
    private TextView tv_distance;
    private TextView tv_duration;
    private TextView tv_pacing;
    private TextView tv_calorie;
    private ProgressBar pb_gpsRun;
    private TextView tv_gpsRun;

    public HomeItemGPSView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemGPSView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemGPSView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The root is inflated without a parent, so the MATCH_PARENT width and WRAP_CONTENT height
        // passed to addView below decide its size.
        View view = LayoutInflater.from(context).inflate(com.dordetec.smart.R.layout.home_item_gps_view, null, false);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_dateTime = view.findViewById(com.dordetec.smart.R.id.tv_dateTime);
        tv_distance = view.findViewById(com.dordetec.smart.R.id.tv_distance);
        tv_duration = view.findViewById(com.dordetec.smart.R.id.tv_duration);
        tv_pacing = view.findViewById(com.dordetec.smart.R.id.tv_pacing);
        tv_calorie = view.findViewById(com.dordetec.smart.R.id.tv_calorie);
        pb_gpsRun = view.findViewById(com.dordetec.smart.R.id.pb_gpsRun);
        tv_gpsRun = view.findViewById(com.dordetec.smart.R.id.tv_gpsRun);

        addView(view, linearParams);
    }

    public void setDateTime(long timeInMillis) {
        if (tv_dateTime == null) {
            return;
        }
        tv_dateTime.setText(DateUtils.areaDateTimeFormat(timeInMillis));
    }

    public void setDistance(int value) {
        if (tv_distance == null) {
            return;
        }
        // A value of 0 shows "--". Any other value is converted by UnitUtil.getDistance and
        // formatted by StringUtils.tranStr, with the kilometre label drawn at 0.7 of the text
        // size.
        tv_distance.setText(new SpannableStringHelper.Builder()
                .content(value != 0 ? StringUtils.tranStr(UnitUtil.getDistance(value)) + "" : "--")
                .unit(WordUtil.getString(com.dordetec.fit.watch.R.string.kilometer))
                .unitRelateSize(0.7f)
                .create());
    }

    public void setDuration(int value) {
        if (tv_duration == null) {
            return;
        }
        // Formatting, unit styling and the setText call are all done inside AppUtils.showTime,
        // which writes directly into tv_duration.
        AppUtils.showTime(value, tv_duration, 0.7f, 0);
    }

    public void setPacing(float value) {
        if (tv_pacing == null) {
            return;
        }
        if (value != 0) {
            // The value is scaled by 3.6, the metres-per-second to km/h factor, because
            // km_h2Avgpace takes km/h. For example, 2.5 gives 9.0 km/h before it is turned into a
            // pace string.
            tv_pacing.setText(UnitUtil.km_h2Avgpace((float) (value * 3.6)));
        } else {
            // A zero speed has no finite pace, so a minutes'seconds'' placeholder is shown
            // instead.
            tv_pacing.setText("--'--''");
        }
    }

    public void setCalorie(int value) {
        if (tv_calorie == null) {
            return;
        }
        // Zero shows "--". Other values are formatted by StringUtils.tranK2, with the kcal label
        // at 0.7 of the text size.
        tv_calorie.setText(new SpannableStringHelper.Builder()
                .content(value != 0 ? StringUtils.tranK2(value) : "--")
                .unit(WordUtil.getString(R.string.kcal))
                .unitRelateSize(0.7f)
                .create());
    }

    public void setPb_gpsRun(int progress, int max) {
        if (pb_gpsRun == null) {
            return;
        }
        // The max is set before the progress so the new progress is measured against the new range
        // and not clamped to the old maximum.
        pb_gpsRun.setMax(max);
        pb_gpsRun.setProgress(progress);

    }
}
