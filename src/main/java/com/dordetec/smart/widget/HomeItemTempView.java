/*
 * Home-screen temperature card that only inflates its layout and attaches it at full width with
 * wrapped height. It keeps no child references and has no setters, so all content comes from the
 * layout itself.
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

import com.dordetec.smart.R;

public class HomeItemTempView extends FrameLayout {

    public HomeItemTempView(@NonNull Context context) {
        this(context, null);
    }

    public HomeItemTempView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemTempView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent, so the layout params given to addView below decide the
        // child's size.
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_temp_view, null, false);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(view, linearParams);
    }
}
