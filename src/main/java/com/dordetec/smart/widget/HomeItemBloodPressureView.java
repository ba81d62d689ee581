/*
 * Home-screen blood-pressure card that inflates its own layout into this frame and exposes setters
 * for a reading, a timestamp and a range-bar position. The constructor finds the three child views
 * once and keeps them. Each setter writes into its stored child, or returns without effect if that
 * child was missing from the layout.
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

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.seekbar.RangeSeekBar;

public class HomeItemBloodPressureView extends FrameLayout {

    private TextView tv_dateTime;
    private TextView tv_bpValue;
    private RangeSeekBar sb_range;

    public HomeItemBloodPressureView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemBloodPressureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemBloodPressureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with a null parent and attachToRoot false gives back the layout root
        // unattached, so it has to be added below with its own layout params.
        View view = LayoutInflater.from(context).inflate(com.dordetec.smart.R.layout.home_item_blood_pressure_view, null, false);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The lookups run on the inflated root rather than on this view, because that root is only
        // added to this view further down.
        sb_range = view.findViewById(com.dordetec.smart.R.id.sb_range);
        tv_dateTime = view.findViewById(com.dordetec.smart.R.id.tv_dateTime);
        tv_bpValue = view.findViewById(com.dordetec.smart.R.id.tv_bpValue);

        addView(view, linearParams);
    }

    public void setBPValue(int high, int low) {
        if (tv_bpValue == null) {
            return;
        }
        // For high 120 and low 80, the content is "120/80", followed by the mmHg unit at half the
        // text size.
        tv_bpValue.setText(new SpannableStringHelper.Builder()
                .content(high + "/" + low)
                .unit(WordUtil.getString(R.string.mmhg))
                .unitRelateSize(0.5f)
                .create());
    }

    public void setDateTime(long timeInMillis) {
        if (tv_dateTime == null) {
            return;
        }
        tv_dateTime.setText(DateUtils.areaDateTimeFormat(timeInMillis));
    }

    /**
     * Both values go straight to the range bar, which decides how to place progress within max.
     */
    public void setSb_range(int progress, int max) {
        if (sb_range == null) {
            return;
        }
        sb_range.setProgress(progress, max);
    }
}
