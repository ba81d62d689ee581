/*
 * Home-screen heart-rate card that inflates its layout and forwards the enabled state, the maximum
 * and the progress to the one range seek bar inside it. The setters call the bar directly, so the
 * layout must contain R.id.sb_heart.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordetec.commonlib.widget.seekbar.RangeSeekBar;
import com.dordetec.smart.R;

public class HomeItemHeartView extends FrameLayout {

    private RangeSeekBar sbHeart;

    public HomeItemHeartView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemHeartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemHeartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent; the params given to addView below set full width and wrapped
        // height.
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_heart_view, null, false);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sbHeart = view.findViewById(R.id.sb_heart);

        addView(view, linearParams);
    }

    public void setEnable(boolean enable){
        sbHeart.setEnabled(enable);
    }

    /**
     * Whatever the parameter name, this value becomes the bar's maximum and not its current
     * position.
     */
    public void setMaxProgress(int progress){
        sbHeart.setMaxProgress(progress);
    }

    public void setProgress(int progress){
        sbHeart.setProgress(progress);
    }
}
