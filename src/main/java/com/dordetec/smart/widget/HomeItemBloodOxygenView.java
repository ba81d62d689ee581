/*
 * Home card for a blood-oxygen reading: the constructor inflates one layout and keeps its date
 * text, progress bar and value text, and three independent setters fill them. Each setter returns
 * without effect if its view was not found in the layout.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.smart.R;

public class HomeItemBloodOxygenView extends FrameLayout {

    private TextView tv_dateTime;
    private ProgressBar pb_bloodOxygen;
    private TextView tv_boValue;

    public HomeItemBloodOxygenView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemBloodOxygenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemBloodOxygenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, so the layout root's own layout attributes are dropped; the
        // match-parent width and wrap-content height given to addView apply instead.
        View unbindView = LayoutInflater.from(context).inflate(R.layout.home_item_blood_oxygen_view, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_dateTime = (TextView) unbindView.findViewById(R.id.tv_dateTime);
        pb_bloodOxygen = (ProgressBar) unbindView.findViewById(R.id.pb_bloodOxygen);
        tv_boValue = (TextView) unbindView.findViewById(R.id.tv_boValue);
        addView(unbindView, layoutParams);
    }

    public void setBOValue(int value) {
        if (tv_boValue == null) return;
        // A value of 0 shows "--" instead of a number; the "%" unit is added either way, so 97
        // shows as 97 with %, and 0 as -- with %.
        tv_boValue.setText(new SpannableStringHelper.Builder()
                .content(value != 0 ? (value + "") : "--")
                .unit("%")
                .unitRelateSize(.5f)
                .create()
        );
    }

    public void setDateTime(long dateValue) {
        if (tv_dateTime == null) return;
        tv_dateTime.setText(DateUtils.areaDateTimeFormat(dateValue));
    }

    public void setProgress(int value) {
        if (pb_bloodOxygen == null) return;
        // ProgressBar clamps the value to its min/max range, so out-of-range readings show a full
        // or empty bar.
        pb_bloodOxygen.setProgress(value);
    }
}
