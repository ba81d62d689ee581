/*
 * Draws one month of daily step totals as a bar chart, with one bar per calendar day at x values 1
 * to the month's length. The constructor styles the chart, forwards touches to the roll view and
 * loads the current month straight away. reloadData reads the month's day records in a background
 * job and pads days that have no record with zero-step records. It then hands the entries to
 * setCharData, which either builds the single data set or refreshes it. The listener receives the
 * padded day list on each load and the record behind a tapped bar.
 */
package com.dordetec.smart.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.widget.GestureRollView;
import com.dordetec.smart.widget.MyStepMarkerView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own x-axis formatter, so each bar is labelled with its day number.
 */
public class StepMonthBarChartUtils implements IAxisValueFormatter {
    private BarChart barChart;
    /**
     * Bar width in x units; bars sit one unit apart, so half of each slot is gap.
     */
    private float barwidth = (float) 0.5;
    private int dataCount;
    private DataType dataType;
    /**
     * Holds the last non-empty month's entries under a key built from the data type only, so each
     * load replaces the entry before it.
     */
    private LruCache<String, ArrayList<BarEntry>> dataCache;
    /**
     * Reused across loads: each reload clears and refills this same list, and the same object is
     * stored in dataCache and handed to the chart.
     */
    private ArrayList<BarEntry> yVals1 = new ArrayList<>();
    private Context context;
    private TimeEnum timeType;
    private GestureRollView gestureRollView;
    private OnMonthDataListener onMonthDataListener;
    private YAxis yAxis;
    /**
     * Last horizontal drag offset from onChartTranslate, truncated to int and reset to 0 when a
     * gesture starts.
     */
    private int DX = 0;
    /**
     * Start of the month whose days are generated in reloadData; it begins as the current month
     * and changes only through setMonthStart.
     */
    private long monthStart;

    private List<DevStepDayTb> dayList;
    /**
     * Midnight of the day being filled in the reloadData loop; after a load it holds the month's
     * last day.
     */
    private long monthStartTime;

    /**
     * Wires the chart and the roll view together and starts the first load of the current month
     * through initBarChart, so the chart shows data without a separate call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public StepMonthBarChartUtils(Context context, TimeEnum timeType, BarChart barChart, GestureRollView gestureRollView, OnMonthDataListener onMonthDataListener) {
        this.context = context;
        this.timeType = timeType;
        this.barChart = barChart;
        this.onMonthDataListener = onMonthDataListener;
        this.dataType = DataType.STEP;
        this.gestureRollView = gestureRollView;
        monthStart = TimeEnum.MONTH.long2longStart(System.currentTimeMillis());
        dataCache = new LruCache<>((int) Runtime.getRuntime().totalMemory() / 5);
        initBarChart();
        this.gestureRollView.setBarChart(this.barChart);
        // DOWN and MOVE events are copied to the roll view; returning false leaves each event to
        // the chart's own handling, so taps still select bars.
        barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    gestureRollView.onTouchEvent(motionEvent);
                }
                return false;
            }
        });
    }

    /**
     * Bar Chart设置
     */

    private void initBarChart() {
        barChart.setNoDataText(WordUtil.getString(R.string.no_data));
        barChart.setNoDataTextColor(ContextCompat.getColor(context, com.dordetec.fit.watch.R.color.black));
        // Y scaling and dragging are turned off here; horizontal scaling is switched off later in
        // setCharData.
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setFitBars(false);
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
        barChart.setMinimumWidth(7);
        barChart.setScaleMinima(1, 0);
        // Only gesture start and translate do any work; the other callbacks are left empty.
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                DX = 0;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Translations while the leftmost visible x is 0 or less are ignored, so DX keeps
                // its earlier value.
                if (barChart.getLowestVisibleX() <= 0) {
                    return;
                }
                if (DX != (int) dX) {
                    DX = (int) dX;
                }
            }
        });
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                // The entry's data is cast to BarExtraData; entries built for an empty month carry
                // null data, so the call throws, the exception is printed and nothing reaches the
                // listener.
                try {
                    if (onMonthDataListener != null) {
                        onMonthDataListener.onCharData(((BarExtraData) e.getData()).getDevDaySportTb());
                    }
                } catch (Exception x) {
                    x.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //获取此图表的图例
        Legend l = barChart.getLegend();
        // Turns the legend back on after it was disabled above, but with an EMPTY form and an
        // empty label, so it draws no swatch.
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(this);
        // Up to 15 labels for as many as 31 bars, so on a long month the labels may skip days.
        xAxis.setLabelCount(15);
        xAxis.setTextSize(11f);


        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setDrawGridLines(true);
        // Bars start at 0 with no gap below, while the top space leaves 40 percent of the range
        // free above the tallest bar.
        yAxis.setSpaceBottom(0);
        yAxis.setSpaceTop(40);
        yAxis.setAxisMinimum(0);
        yAxis.setDrawAxisLine(false);
        // Loads the current month, which matches the monthStart set in the constructor.
        reloadData(System.currentTimeMillis());
    }

    /**
     * When the chart already has a data set, this replaces the values of its first set and keeps
     * the colour and highlight settings from the earlier build; otherwise it builds a new set.
     * After reloadData clears the chart with setData(null), the build path runs again.
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        dataCount = yVals1.size();
        barChart.setScaleXEnabled(false);

        // A new marker is created on every call and replaces the previous one.
        MarkerView mv = new MyStepMarkerView(context, com.dordetec.smart.R.layout.custom_marker_view, TimeEnum.HOUR);
        mv.setChartView(barChart); // 为了能够获取到图表上的当前位置，这一步是必要的
        barChart.setMarker(mv);

        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().setBarWidth(barwidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
            set1.setColors(new int[]{ContextCompat.getColor(context, com.dordetec.fit.watch.R.color.C05)});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(true);
            set1.setDrawValues(false);
            set1.setFormSize(5f);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(barwidth);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // x values are whole day numbers from 1 to N, so truncating gives the label, e.g. 12.0
        // becomes "12".
        return "" + (int) value;
    }


    /**
     * Reads the step records for the year and month of time in a background job, then rebuilds the
     * chart from them. If the query throws, the exception is printed, no list is emitted and the
     * chart keeps its previous contents.
     */
    public void reloadData(long time) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevStepDayTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevStepDayTb>> emitter) {
                try {
                    dayList = DataManagerFactory.getInstance().getDevStepDataManager().getStepMonthList(DateUtils.getYear(time), DateUtils.getMonth(time));
                    emitter.onNext(dayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(List<DevStepDayTb> devStepDays) {
                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // Clears a fixed maximum left by an earlier empty month, so real step counts scale
                // the axis again.
                yAxis.resetAxisMaximum();

                // With no records the chart shows one zero bar per day with null data, under a
                // fixed 1000-step axis so the grid still draws; the cache is left untouched on
                // this path.
                if (devStepDays == null || devStepDays.isEmpty() || devStepDays.size() == 0) {
                    barChart.setData(null);
                    if (onMonthDataListener != null) {
                        onMonthDataListener.setDates(null);
                    }
                    yAxis.setAxisMaximum(1000);
                    for (int i = 0; i < DateUtils.getDaysOfMonth(time); i++) {
                        yVals1.add(new BarEntry(i + 1, 0, null));
                    }
                    setCharData(yVals1);
                    return;
                }
                // The loop below pads this same list object after the call.
                if (onMonthDataListener != null) {
                    onMonthDataListener.setDates(devStepDays);
                }
                int monthDay = DateUtils.getDaysOfMonth(time);
                // Expects a mutable list sorted by day with at most one record per day. Worked
                // example: records for the 1st and the 3rd; at i=1 the record of the 3rd does not
                // match, so a zero record for the 2nd is inserted before it, and at i=2 the 3rd
                // matches. Records past monthDay stay in the list but get no bar.
                for (int i = 0; i < monthDay; i++) {
                    // Day i of the month is the local midnight of the day holding monthStart plus
                    // i and a half days, so a clock change in the month cannot shift it. Days come
                    // from monthStart, not from time, so setMonthStart must match the month being
                    // loaded.
                    monthStartTime = DateUtils.long2NoHMS(monthStart + i * 86400000L + 43200000L);
                    // fill days without a record with an empty entry so the list matches the days of the month
                    if (i >= devStepDays.size()) {
                        devStepDays.add(i,  new DevStepDayTb(DateUtils.formatDataTime(monthStartTime, "yyyy-MM-dd"), monthStartTime, CEBlueSharedPreference.getInstance().getUserId(), 0, 0, 0, 0, 0L, CEBlueSharedPreference.getInstance().getDevAddress()));
                    }
                    DevStepDayTb devSportDay = devStepDays.get(i);

                    // A record for a later day than monthStartTime gets a zero record inserted in
                    // front of it, which shifts it to the next index, where it is compared again.
                    if (monthStartTime != devSportDay.getSportDay()){
                        devStepDays.add(i, new DevStepDayTb(DateUtils.formatDataTime(monthStartTime, "yyyy-MM-dd"), monthStartTime, CEBlueSharedPreference.getInstance().getUserId(), 0, 0, 0, 0, 0L, CEBlueSharedPreference.getInstance().getDevAddress()));
                    }
                    // Bar height is the day's walk steps; the extra data carries the duration and
                    // the day record that onValueSelected passes to the listener.
                    yVals1.add(new BarEntry(i + 1, devStepDays.get(i).getWalkSteps(), new BarExtraData(devStepDays.get(i).getDuration(), dataType, devStepDays.get(i))));
                }
                setCharData(yVals1);
                dataCache.put("month:" + dataType, yVals1);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Should be the start of the month later passed to reloadData; the value is not checked and is
     * read only during the next load.
     */
    public void setMonthStart(long monthStart) {
        this.monthStart = monthStart;
    }

    /**
     * setDates receives the month's padded records, or null for an empty month; onCharData
     * receives the record of a selected bar.
     */
    public interface OnMonthDataListener<T> {
        void setDates(List<T> dates);

        void onCharData(T data);
    }
}
