/*
 * Builds and refreshes a stacked bar chart of one month of sleep, with one bar per day stacking
 * deep, light and wakeup time in that order. The constructor stores the month start and the device
 * and user keys, then styles the chart in initBarChart, which also starts the first load.
 * reloadData fetches the month's records, pads them to one slot per day aligned to monthStart, and
 * passes the entries to setCharData, which reuses or creates the chart's data set. Press and move
 * touches go to the gesture view, a tapped bar's day record goes back through the listener, and x
 * labels print as day numbers.
 */
package com.dordetec.smart.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.common.internal.a;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.SleepBarExtraData;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.widget.GestureRollView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量的BarChart图
 */
public class SleepMonthBarChart implements IAxisValueFormatter {
    private BarChart barChart;
    /**
     * Created once and then cleared and refilled on every load, so setCharData receives the same
     * list object each time.
     */
    private ArrayList<BarEntry> yVals1;
    //起点-X轴的基准
    private long monthStart;
    private String devMac;
    private String userId;
    private Context context;
    /**
     * Holds the day stamp of the slot reloadData is building; after a load it keeps the stamp of
     * the month's last day.
     */
    private long monthStartTime;
    private GestureRollView gestureRollView;
    /**
     * The list read in the query step of reloadData.
     */
    private List<SleepDayDataTb> dataList;

    private OnSleepMonthDataListener onSleepMonthDataListener;

    /**
     * setDates receives the loaded records, or null when the month has none. onCharData receives
     * the record behind a tapped bar, which is a zero-filled placeholder for a day without data.
     */
    public interface OnSleepMonthDataListener<T> {
        void setDates(List<T> dates);

        void onCharData(T t);
    }

    /**
     * monthStart and the device and user keys are set before initBarChart because it starts the
     * first load, and that load's padding reads them.
     */
    public SleepMonthBarChart(Context context, BarChart barChart, GestureRollView gestureRollView, OnSleepMonthDataListener<SleepDayDataTb> onSleepMonthDataListener) {
        this.context = context;
        this.barChart = barChart;
        devMac = CEBlueSharedPreference.getInstance().getDevAddress();
        userId = CEBlueSharedPreference.getInstance().getUserId();
        this.gestureRollView = gestureRollView;
        this.onSleepMonthDataListener = onSleepMonthDataListener;
        monthStart = TimeEnum.MONTH.long2longStart(System.currentTimeMillis());
        initBarChart();
        this.gestureRollView.setBarChart(this.barChart);
        this.barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only press and move reach the gesture view. Returning false lets the chart
                // handle every event as well, so taps still select bars.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    gestureRollView.onTouchEvent(event);
                }
                return false;
            }
        });

    }

    /**
     * 初始化图表
     */
    private void initBarChart() {
        barChart.setScaleYEnabled(false);//Y轴禁止缩放
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);//允许触摸
        // Touch stays on but drag and pinch are off, so a tap selects a bar while horizontal
        // swipes are left to the gesture view.
        barChart.setDragEnabled(false);//是否可以拖动
        barChart.setFitBars(false);
        barChart.setPinchZoom(false);//禁止x轴和y轴是否在同一时间能缩放
        barChart.setBackgroundColor(JToApplication.getInstance().getResources().getColor(R.color.transparent));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.getLegend().setEnabled(false);// 隐藏底部的色块表示
        barChart.getAxisRight().setEnabled(false);
        // 隐藏边框
        barChart.setBorderColor(Color.parseColor("#00000000"));
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        barChart.setDrawValueAboveBar(false);
        // 隐藏描述
        barChart.getDescription().setEnabled(false);
        barChart.setMinimumWidth(7);
        barChart.setScaleMinima(1f, 0f); // 手势缩放x和y的比例，比如(2,2)，最大值不能小于1
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A selection without an entry is ignored. Every entry built in reloadData carries
                // a SleepBarExtraData, so the cast hands the listener that day's record, real or
                // padded.
                if (e == null) {
                    return;
                }
                if (onSleepMonthDataListener != null) {
                    onSleepMonthDataListener.onCharData(((SleepBarExtraData) e.getData()).getSleepDayData());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setDrawGridLines(true);//垂直网格
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Whole-number steps keep labels on bar positions, which run from 1 to the month's length.
        xAxis.setGranularity(1f);// only intervals of 1 day
        xAxis.setValueFormatter(this);
        // Asks for sixteen labels across up to 31 bars, which labels about every other day.
        xAxis.setLabelCount(16);
        xAxis.setTextSize(11);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        leftAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//虚线
        leftAxis.setDrawGridLines(true);//水平网格
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(6);
        // Bars rise from zero, and 40 percent of the range is left free above the tallest stack.
        leftAxis.setSpaceBottom(0f);//设置Y轴到底部距离
        leftAxis.setSpaceTop(40f);//设置Y轴到顶部的距离
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(JToApplication.getInstance().getResources().getColor(R.color.transparent));
        // Loading starts here for the current time, so the chart fills as soon as the object is
        // built. monthStart must already hold the month start at this point.
        reloadData(System.currentTimeMillis());
    }

    /**
     * 设置柱状图数据
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        // 图表填充数据（显示bar图）
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // An existing data set is reused: its values are replaced, and both the data and the
            // chart are notified so the axis ranges are recomputed before redraw. An empty month
            // clears the chart data first, so that path builds a fresh set instead.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().setBarWidth(0.5f);//设置柱子宽度
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // The three colors apply in order to the three stacked values. Values are not drawn,
            // and the highlight color is transparent, so a selected bar looks unchanged.
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setColors(a.b(com.dordetec.fit.watch.R.color.C09), a.b(R.color.C10), a.b(R.color.C11)
            );//柱子颜色
            set1.setHighLightColor(JToApplication.getInstance().getResources().getColor(R.color.transparent));//选中的颜色
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setFormSize(5.0f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);//文字大小
            // Width is in x units, and bars sit one unit apart, so half of each step is bar.
            data.setBarWidth(0.5f);//控制宽度
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(7f);//设置文字大小
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Truncates the x value. With bars at 1 to the month's length this prints the day number;
        // for example, 15.0 gives "15". Every call is logged.
        int values = (int) value;
        Log.i("getFormattedValue", "Month-FormattedValue=" + values);
        return values + "";
    }

    public long getMonthStart() {
        return monthStart;
    }

    /**
     * Day stamps in reloadData come from this value, while the record query and the day count use
     * the time passed to reloadData. Set it to the start of that same month before reloading.
     */
    public void setMonthStart(long monthStart) {
        this.monthStart = monthStart;
    }

    /**
     * 刷新数据
     */
    public void reloadData(long startTime) {
        // The query runs in subscribe and the chart is built in onNext. onError does nothing, so
        // after a failure the chart keeps whatever it showed before.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<SleepDayDataTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SleepDayDataTb>> emitter) {
                // Year and month are taken from startTime; the result is stored in the field and
                // emitted.
                dataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepMonthList(DateUtils.getYear(startTime), DateUtils.getMonth(startTime));
                emitter.onNext(dataList);
            }

            @Override
            public void onNext(List<SleepDayDataTb> dataList) {
                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                // Clearing before rebuilding keeps bars from an earlier month from carrying over.
                yVals1.clear();
                // A null or empty result clears the chart data and gives the listener null. It
                // then draws a zero bar for every day, so the axis still spans the whole month.
                if (dataList == null || dataList.isEmpty() || dataList.size() == 0) {
                    barChart.setData(null);
                    if (onSleepMonthDataListener != null) {
                        onSleepMonthDataListener.setDates(null);
                    }
                    List<SleepDayDataTb> sleepDayDataTbs = new ArrayList<>();
                    for (int i = 0; i < DateUtils.getDaysOfMonth(startTime); i++) {
                        // 1000L makes the product long: for i = 30 it is 2,592,000,000 ms, which
                        // is past the int maximum of 2,147,483,647. The day is the local midnight
                        // of the day holding that time plus half a day, so a clock change in the
                        // month cannot shift it.
                        monthStartTime = DateUtils.long2NoHMS(monthStart + 1000L * 60 * 60 * 24 * i + 1000L * 60 * 60 * 12);
                        sleepDayDataTbs.add(i, new SleepDayDataTb(monthStartTime, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        // x is i + 1, so the first day sits at 1 and the formatter prints it as
                        // "1".
                        yVals1.add(new BarEntry(i + 1, new float[]{0f, 0f, 0f}, new SleepBarExtraData(sleepDayDataTbs.get(i))));
                    }
                    setCharData(yVals1);
                } else {
                    if (onSleepMonthDataListener != null) {
                        // The listener receives the list before the padding below.
                        onSleepMonthDataListener.setDates(dataList);
                    }
                    for (int i = 0; i < DateUtils.getDaysOfMonth(startTime); i++) {
                        monthStartTime = DateUtils.long2NoHMS(monthStart + 1000L * 60 * 60 * 24 * i + 1000L * 60 * 60 * 12);
                        // 没有记录的日期补一条空数据
                        if (i >= dataList.size()) {
                            // For a list shorter than the month, a placeholder is appended for
                            // each trailing day.
                            dataList.add(i, new SleepDayDataTb(monthStartTime, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        SleepDayDataTb sleepDayDataTb = dataList.get(i);
                        // Index alignment relies on records in ascending day order, at most one
                        // per day. A record that is not for day i gets a placeholder inserted
                        // before it, which shifts the record to i + 1. Example with records for
                        // days 1 and 3: i = 0 matches day 1; i = 1 finds day 3 and inserts day 2;
                        // i = 2 matches day 3; i = 3 appends day 4.
                        if (monthStartTime != sleepDayDataTb.getSleepDay()) {
                            dataList.add(i, new SleepDayDataTb(monthStartTime, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        // The stack order here must match the three colors set in setCharData.
                        yVals1.add(new BarEntry(i + 1, new float[]{dataList.get(i).getDeepTime(), dataList.get(i).getLightTime(), dataList.get(i).getWakeupTime()}, new SleepBarExtraData(dataList.get(i))));
                    }
                    setCharData(yVals1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
