/*
 * Draws one day's average heart rate as one bar per hour. The constructor inflates the layout and
 * configures the chart with a fixed 0 to 200 left axis. setData looks up the hourly averages for
 * the chosen day in a background task. onNext then rebuilds the shared yValues, fills hours that
 * have no record and hands the entries to setCharData, which updates the existing data set or
 * builds the first one. The view also formats its own x-axis labels from TimeEnum.xData by bar
 * index.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.BarExtraData;
import com.dordetec.smart.bean.DataType;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 平均心率日View
 */
public class AverageHeartRateDayView extends LinearLayout implements IAxisValueFormatter {

    private View view;
    private Context context;
    private BarChart barChart;
    /**
     * Reused entry list, cleared and refilled on each load; setCharData hands this same instance
     * to the data set.
     */
    private ArrayList<BarEntry> yValues = new ArrayList<>();
    private List<String> timeList;
    /**
     * Width in x units; hours sit one unit apart, so 0.5 leaves a gap as wide as each bar.
     */
    private float barWidth = 0.5F;
    private YAxis yAxis;


    public AverageHeartRateDayView(Context context) {
        this(context, null);
    }

    public AverageHeartRateDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AverageHeartRateDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = View.inflate(getContext(), com.dordetec.smart.R.layout.average_heart_rate_day_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barChart = (BarChart) view.findViewById(com.dordetec.smart.R.id.bc_heart);
        addView(view, params);
        initBcHeart();
    }


    private void initBcHeart() {
        barChart.setNoDataText(WordUtil.getString(R.string.no_data));
        barChart.setNoDataTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        // 允许滑动画
        barChart.setDragEnabled(true);
        // 设置最小X轴缩放比例为1f;
        barChart.setScaleMinima(1f, 0f);

        // 设置是否可以缩放
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        // With auto-scaling off, the y range stays at the bounds set below instead of following
        // the visible bars.
        barChart.setAutoScaleMinMaxEnabled(false);
        // 缩放
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(JToApplication.getInstance().getResources().getColor(R.color.transparent));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.getDescription().setEnabled(false);
        //设置动画效果
        barChart.animateXY(1000, 1000);
        //图例的一些设置
        Legend legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.EMPTY);
        legend.setEnabled(true);
        //添加自定义的marker
        MyHeartMarkerView mv = new MyHeartMarkerView(context, com.dordetec.smart.R.layout.custom_marker_view, TimeEnum.HOUR);
        barChart.setMarker(mv);

        //对X轴的设置
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setDrawGridLines(false);
        // Whole-number steps keep labels on bar indices, which getFormattedValue truncates to an
        // int.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(this);
        xAxis.setLabelCount(7);
        // 对左侧Y轴的设置
        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.white));
        yAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceBottom(0);
        yAxis.setDrawAxisLine(false);
        // Default range for the empty chart; onNext resets the maximum when records exist so the
        // axis follows the data.
        yAxis.setAxisMaximum(200);
        yAxis.setAxisMinimum(0);
    }

    /**
     * The update branch runs only while the chart still holds a data set; onNext clears the chart
     * for an empty day, so that case always rebuilds the data set from scratch.
     */
    private void setCharData(ArrayList<BarEntry> yValues) {
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yValues);
            barChart.getData().setBarWidth(barWidth);
            // Both notifications are needed so the data and the chart recompute their bounds after
            // the values change.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yValues, "");
            set1.setColors(new int[]{ContextCompat.getColor(context, R.color.C34)});
            set1.setHighLightColor(getResources().getColor(R.color.C17));
            set1.setHighlightEnabled(true);
            set1.setDrawValues(false);
            set1.setValues(yValues);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10);
            data.setBarWidth(barWidth);//设置柱子宽度
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    private void setTimeList(int hour) {
        if (timeList == null) {
            timeList = new ArrayList<>();
        }
        // Hours outside 0 to 24 are dropped; index 24 is reached by the empty-day loop, so
        // TimeEnum.xData needs at least 25 labels.
        if (hour >= 0 && hour <= 24) {
            timeList.add(TimeEnum.xData[hour]);
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Positions at or past 24 show the end of day; others truncate to an index, e.g. 13.0
        // reads TimeEnum.xData[13].
        if (value >= 24) return "24:00";
        return TimeEnum.xData[(int) value];
    }

    /**
     * Returns at once; the chart changes later, when onNext receives the query result for the day
     * key built by DateUtils.long2NoHMS from time.
     */
    public void setData(long time) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<HeartDataTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HeartDataTb>> emitter) {
                List<HeartDataTb> datas = DataManagerFactory.getInstance().getHeartDataManager().getAvgHeartByHour(DateUtils.long2NoHMS(time));
                // Null and empty results both emit an empty list, so onNext never sees null.
                if (datas != null && datas.size() > 0) {
                    emitter.onNext(datas);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
            }

            @Override
            public void onNext(List<HeartDataTb> list) {
                if (timeList == null) {
                    timeList = new ArrayList<>();
                }
                timeList.clear();
                yValues.clear();
                // Lets a day with records scale to its own maximum; the empty branch puts 200
                // back.
                yAxis.resetAxisMaximum();
                if (list.size() == 0) {
                    // Clearing the chart makes setCharData build a fresh data set for the 25 zero
                    // bars.
                    barChart.setData(null);
                    for (int i = 0; i <= 24; i++) {
                        yValues.add(new BarEntry(i, 0, null));
                        setTimeList(i);
                    }
                    yAxis.setAxisMaximum(200);
                } else {
                    // Expects records sorted by hour and turns them into 24 bars for hours 0 to
                    // 23, editing the list in place. When the list holds only i items a blank is
                    // appended; when position i holds another hour a blank is inserted there. E.g.
                    // hours [0, 2]: at i=1 a blank goes before hour 2, giving [0, blank, 2]; at
                    // i=3 the list has run out, so a blank is appended.
                    for (int i = 0; i < 24; i++) {
                        if (i == list.size()) {
                            list.add(new HeartDataTb());
                        }
                        // 缺少该小时的数据时补一条空数据
                        if (i != list.get(i).getHeartDayHour()){
                            list.add(i, new HeartDataTb());
                        }
                        // Bars built from records carry a BarExtraData tagged DataType.Heart;
                        // filled hours take the average of a fresh HeartDataTb.
                        yValues.add(new BarEntry(i, list.get(i).getAvgHeart(), new BarExtraData(0, DataType.Heart)));
                        setTimeList(i);
                    }
                }
                setCharData(yValues);

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
