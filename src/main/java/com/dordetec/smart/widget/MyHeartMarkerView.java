/*
 * Chart marker for MPAndroidChart that shows the value of the highlighted entry. The constructor
 * lets MarkerView inflate the given layout, then finds the content and time labels. When a point
 * is highlighted, the chart calls refreshContent to fill the labels from the entry and getOffset
 * to place the marker. For bar entries, an attached BarExtraData supplies a duration for the time
 * label and a DataType that picks the unit suffix.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.MeasureUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.BarExtraData;
import com.dordetec.smart.bean.DataType;

public class MyHeartMarkerView extends MarkerView {

    private String TAG = "MyMarkerView";

    private TextView tvContent;
    private TextView tvTime;
    private FrameLayout rl_bg;

    private TimeEnum timeEnum;

    public MyHeartMarkerView(Context context, int layoutResource, TimeEnum timeEnum) {
        super(context, layoutResource);


        // These lookups must follow super, because the MarkerView constructor is what inflates
        // layoutResource into this view; that layout must contain these ids.
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTime = (TextView) findViewById(R.id.tvContent_time);
        rl_bg = (FrameLayout) findViewById(R.id.rl_bg);
        this.timeEnum = timeEnum;
    }


    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and lifts it by half its height plus
        // 30dp converted to pixels.
        return new MPPointF(-(getWidth() / 2), -getHeight() / 2 - MeasureUtils.dip2px(30));
    }

    // called every time the MarkerView is redrawn, updates the content
    @Override
    public void refreshContent(Entry e, Highlight highlight) {


        // Candle entries show only their high value, formatted with no decimals.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText("CandleEntry" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else if (e instanceof BarEntry) {
            BarEntry barEntry = (BarEntry) e;
            // The bar's data payload is cast to BarExtraData. When it is null, the time label
            // keeps whatever the previous highlight set.
            BarExtraData barExtraData = (BarExtraData) barEntry.getData();

            if (barExtraData != null) {
                tvTime.setText(DateUtils.tranMin(barExtraData.getDuration()) + getResources().getString(com.dordetec.commonlib.R.string.minute));
            }

            // The y value is truncated to int, so 72.9 shows as "72" plus the unit. Without extra
            // data, the suffix is empty.
            tvContent.setText((int) e.getY() + typeToUnit(barExtraData != null ? barExtraData.getDataType() : null));
        }

        // The base call comes last because it re-measures and lays out the marker, and it must do
        // so with the new text in place.
        super.refreshContent(e, highlight);
    }


    /**
     * @return 类型转为对应单位
     */
    public String typeToUnit(DataType type) {

        // STEP gives the step string and Heart gives the bpm string. Any other type, including
        // null, gives an empty suffix.
        if (type == DataType.STEP) {

            return getResources().getString(com.dordetec.commonlib.R.string.step);
        } else if (type == DataType.Heart) {

            return WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm);
        }

        return "";

    }

}
