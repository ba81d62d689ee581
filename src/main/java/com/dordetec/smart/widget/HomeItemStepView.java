/*
 * Home-screen step card that inflates its layout and exposes setters for distance, calories,
 * steps, goal and date. Each setter formats its number with a unit label from resources and writes
 * it into a view found at construction, returning early if that view is missing. setStep fills two
 * views: a plain count with unit and a larger styled count.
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
import com.dordetec.commonlib.utils.TimeUtil;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;

public class HomeItemStepView extends FrameLayout {

    private TextView tv_distance;
    private TextView tv_calorie;
    private TextView tv_step;
    private TextView tv_target;
    private TextView tv_dateTime;
    private TextView tv_currentStep;

    public HomeItemStepView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent; the params passed to addView below give it full width and
        // wrapped height.
        View view = LayoutInflater.from(context).inflate(com.dordetec.smart.R.layout.home_item_step_view, null, false);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_distance = view.findViewById(com.dordetec.smart.R.id.tv_distance);
        tv_calorie = view.findViewById(com.dordetec.smart.R.id.tv_calorie);
        tv_step = view.findViewById(com.dordetec.smart.R.id.tv_step);
        tv_target = view.findViewById(com.dordetec.smart.R.id.tv_target);
        tv_dateTime = view.findViewById(com.dordetec.smart.R.id.tv_dateTime);
        tv_currentStep = view.findViewById(com.dordetec.smart.R.id.tv_currentStep);

        addView(view, linearParams);
    }

    public void setDistance(int value) {
        if (tv_distance == null) {
            return;
        }
        // Zero is written as "0" plus the unit, with no conversion. Other values are converted by
        // UnitUtil.getDistance, then passed through TimeUtil.roundDownNumber with 1 as the
        // precision.
        if (value == 0) {
            tv_distance.setText(new StringBuilder("0").append(UnitUtil.getDistanceUnit()).toString());
        } else {
            tv_distance.setText(TimeUtil.roundDownNumber(UnitUtil.getDistance(value), 1) + UnitUtil.getDistanceUnit());
        }
    }

    public void setCalorie(int value) {
        if (tv_calorie == null) {
            return;
        }
        // Below 1000 the raw value is shown with the cal label. From 1000 up it is divided by 1000
        // using integer division, so 1999 shows as "1" with kcal and the remainder is dropped.
        if (value < 1000) {
            tv_calorie.setText(value + WordUtil.getString(R.string.cal));
        } else {
            tv_calorie.setText(value / 1000 + WordUtil.getString(R.string.kcal));
        }
    }

    public void setStep(int value) {
        if (tv_step == null) {
            return;
        }
        // The plain label is updated first, so if tv_currentStep is missing, the method returns
        // with only tv_step changed.
        tv_step.setText(value + WordUtil.getString(R.string.step));

        if (tv_currentStep == null) {
            return;
        }

        // The styled count shows, for example, "5000" with the step unit in black at half the text
        // size.
        tv_currentStep.setText(new SpannableStringHelper.Builder()
                .content(value + "")
                .unit(WordUtil.getString(R.string.step))
                .unitColor(com.dordetec.fit.watch.R.color.black) // 设置单位的颜色
                .unitRelateSize(0.5f) // 设置单位相对于字母的尺寸
                .create());
    }

    public void setTarget(int value) {
        if (tv_target == null) {
            return;
        }
        // goal_steps is a format string that takes the target as its only argument.
        tv_target.setText(String.format(WordUtil.getString(R.string.goal_steps), value));
    }

    public void setDateTime(long timeInMillis) {
        if (tv_dateTime == null) {
            return;
        }
        tv_dateTime.setText(DateUtils.areaDateTimeFormat(timeInMillis));
    }
}
