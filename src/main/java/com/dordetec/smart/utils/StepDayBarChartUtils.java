/*
 * Shows one day's hourly step counts in an MPAndroidChart BarChart and also formats its x-axis
 * labels. The constructor stores the listener and GestureRollView, then calls initBarChart, which
 * styles the chart and ends by loading today's data through setData. setData queries 24 hours of
 * hourly step records through RXJavaUtils.backProcessor. It turns the cumulative values into
 * per-hour differences, fills missing hours with zero records, and hands 25 entries to
 * setCharData, which updates or creates the single dataset. The DataListener gets the latest
 * record on each load and a time-range label with a step count when a bar is tapped.
 */
package com.dordetec.smart.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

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
import com.dordetec.smart.room.table.DevStepHourTb;
import com.dordetec.smart.widget.GestureRollView;
import com.dordetec.smart.widget.MyStepMarkerView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class StepDayBarChartUtils implements IAxisValueFormatter {
    private Context context;
    private BarChart barChart;
    private TimeEnum timeType;
    /**
     * Holds the entry lists built by setData, keyed by day start, "day" and data type; androidx
     * LruCache counts each entry as size 1 by default, so the limit is an entry count.
     */
    private LruCache<String, ArrayList<BarEntry>> dataCache;
    private DevStepHourTb currentSport;
    private List<DevStepHourTb> detailList;
    private DataType dataType;
    private int dataCount;
    public Typeface tfRegular;
    public Typeface tfLight;
    public YAxis yAxis;
    private String mac;
    private GestureRollView gestureRollView;

    /**
     * Overwritten by reloadDayData and by every non-empty load; the bar loop in setData reads it
     * as the number of hourly slots.
     */
    private int dayCount = 24;
    private DataListener mDataListener;

    /**
     * Hour labels pushed to gestureRollView; rebuilt on every load.
     */
    private List<String> timeList;

    /**
     * Bar width in x-axis units, so each bar fills half the spacing between hours.
     */
    private float barwidth = 0.5f;

    @SuppressLint("ClickableViewAccessibility")
    public StepDayBarChartUtils(Context context, TimeEnum type, BarChart barChart, DataListener<DevStepHourTb> datalistener, GestureRollView gestureRollView) {
        // The fields must be assigned before initBarChart runs, because its setData call leads to
        // a callback that uses mDataListener and gestureRollView.
        this.context = context;
        this.barChart = barChart;
        this.dataType = DataType.STEP;
        this.timeType = type;
        this.mDataListener = datalistener;
        mac = CEBlueSharedPreference.getInstance().getDevAddress();
        this.dataCache = new LruCache<>((int) Runtime.getRuntime().totalMemory() / 5);
        this.gestureRollView = gestureRollView;
        initBarChart();
        gestureRollView.setBarChart(barChart);
        // Returning false lets the chart still handle drag and highlight itself; only DOWN and
        // MOVE events are also copied to the roll view.
        barChart.setOnTouchListener((view, motionEvent) -> {
            int index = motionEvent.getAction();
            if (index == MotionEvent.ACTION_DOWN || index == MotionEvent.ACTION_MOVE) {
                gestureRollView.onTouchEvent(motionEvent);
            }
            return false;
        });

    }

    private void initBarChart() {

        barChart.setNoDataText(WordUtil.getString(R.string.no_data));
        barChart.setNoDataTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));

        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        // Scaling is off in every direction, so dragging is the only built-in way to move through
        // the bars.
        barChart.setScaleMinima(1f, 0f);
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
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
        // 绘制图表的动画
        barChart.animateXY(1000, 1000);

        Legend mLegend = barChart.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.EMPTY);// 样式
        mLegend.setEnabled(true);    // 显示
        // 标记View
        MyStepMarkerView mv = new MyStepMarkerView(context, com.dordetec.smart.R.layout.custom_marker_view, TimeEnum.HOUR);
        barChart.setMarker(mv);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));
        xAxis.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));

        xAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);

        // Labels come from getFormattedValue below.
        xAxis.setValueFormatter(this);
        // Forces exactly seven evenly spaced labels, whatever the entry count.
        xAxis.setLabelCount(7, true);

        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));
        yAxis.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.white));
        yAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.black));

        yAxis.setDrawGridLines(true);
        yAxis.setSpaceBottom(0f);
        yAxis.setDrawAxisLine(false);
        // A zero floor with no bottom space keeps bars starting on the axis.
        yAxis.setAxisMinimum(0f);
        // Starts loading today's hours as soon as styling is done.
        setData(DateUtils.getNowDateDayStart().getTime());
    }

    /**
     * Builds or updates the chart from the given entries and records their count in dataCount.
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {


        dataCount = yVals1.size();

        // An existing first dataset is reused and its values replaced, which keeps its colours and
        // highlight settings; a new one is built only when the chart holds no data.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);

            barDataSet.setValues(yVals1);
            barChart.getData().setBarWidth(barwidth);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setColors(new int[]{ContextCompat.getColor(context, com.dordetec.fit.watch.R.color.C07)});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            set1.setDrawValues(false);
            set1.setValues(yVals1);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();

            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            data.setBarWidth(barwidth);
            barChart.setData(data);
        }
        barChart.invalidate();

        // Registered again on every call, replacing the previous listener.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e == null) return;

                if (mDataListener != null) {
                    int x1 = (int) e.getX();
                    Log.i("aa", "x=" + x1);

                    // Bar x is an hour index; for example, x = 3 reports "xData[3] - xData[4]"
                    // with that bar's step count, while x = 24 reports just "24:00" because no
                    // later label is read.
                    if (x1 == 0) {
                        mDataListener.onCharData(TimeEnum.xData[x1] + " - " + TimeEnum.xData[x1 + 1], (int) e.getY());
                    } else if (x1 == 24) {
                        mDataListener.onCharData("24:00", (int) e.getY());
                    } else if (x1 < 24) {
                        mDataListener.onCharData(TimeEnum.xData[x1] + " - " + TimeEnum.xData[x1 + 1], (int) e.getY());
                    }
                }

            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    /**
     * Only indices 0 to 23 get a label, so the 25 bars built in setData produce 24 labels.
     */
    private void setTiemList(int i) {
        if (timeList == null)
            timeList = new ArrayList<>();

        if (i >= 0 && i < 24)
            timeList.add(TimeEnum.xData[i]);

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {


        // DAY mode maps the bar index straight to an hour label; any value of 24 or more becomes
        // "24:00".
        if (timeType == TimeEnum.DAY) {

            if (value >= 24)
                return "24:00";
            else
                return TimeEnum.xData[(int) value];
        } else if (timeType == TimeEnum.WEEK) {
            // WEEK and other modes count backwards from the position of START_DATE: value 0 is the
            // newest period and value == start the oldest, while anything outside that range is
            // left blank.
            int start = TimeEnum.DAY.time2Position(TimeEnum.START_DATE);

            if (value < 0 || value > start) {
                return "";
            }

            return TimeEnum.DAY.getBarTimeStr(start - (int) value);
        }
        int start = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);

        if (value < 0 || value > start) {
            return "";
        }

        return TimeEnum.WEEK.getBarTimeStr(start - (int) value);

    }

    /**
     * Sets dayCount to today's hour position, or 50 for any day other than today, then reloads the
     * chart for timiStamp.
     */
    public void reloadDayData(long timiStamp) {
        int currenttime = TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime());
        if (timiStamp != DateUtils.getNowDateDayStart().getTime())
            currenttime = 50;
        dayCount = currenttime;

        setData(timiStamp);
    }

    public void setData(long timeStamp) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevStepHourTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<DevStepHourTb>> emitter) {

                // Fetches hourly records in the 24-hour window that starts at timeStamp; the list
                // is kept in detailList and passed to onNext.
                detailList = DataManagerFactory.getInstance().getDevStepDataManager().getStepHourList(timeStamp, timeStamp + 24 * 60 * 60 * 1000);
                emitter.onNext(detailList);
            }

            @Override
            public void onNext(List<DevStepHourTb> value) {
                // The maximum is cleared so that a fixed 1000 used for an empty day does not carry
                // over to a day with data.
                yAxis.resetAxisMaximum();
                ArrayList<BarEntry> yVals1 = new ArrayList<>();
                if (value != null && value.isEmpty() || value.size() == 0) {
                    // With no records, the chart is cleared; with a listener set, it then gets 25
                    // zero bars and a fixed 1000 maximum so the axis still has a range.
                    barChart.setData(null);
                    if (mDataListener != null) {
                        mDataListener.sendData(null);
                        if (timeList == null)
                            timeList = new ArrayList<>();
                        timeList.clear();
                        yAxis.setAxisMaximum(1000);
                        for (int i = 0; i <= 24; i++) {
                            yVals1.add(new BarEntry(i, 0, null));
                            setTiemList(i);
                        }
                        gestureRollView.setDrawTextData(timeList);
                        setCharData(yVals1);
                    }
                    return;
                } else {
                    if (mDataListener != null) {
                        // The listener receives the last record of the day, which is also kept as
                        // currentSport.
                        mDataListener.sendData(value.get(value.size() - 1));
                    }
                }
                currentSport = value.get(value.size() - 1);
                dayCount = TimeEnum.HOUR.time2Position(DateUtils.getNowDateDayStart().getTime());
                if (timeStamp != DateUtils.getNowDateDayStart().getTime())
                    dayCount = 24;
                else
                    dayCount++;
                // The final assignment fixes the slot count at 25, so the loop below fills hours 0
                // through 24.
                dayCount = 25;

                if (timeList == null)
                    timeList = new ArrayList<>();
                timeList.clear();
                int preWalk = 0, preCal = 0, preDis = 0, preTime = 0;

                for (int i = 0; i < dayCount; i++) {
                    // Pads the list so value.get(i) stays in range when the records run out before
                    // slot i.
                    if (i == value.size()) {
                        value.add(new DevStepHourTb());
                    }
                    DevStepHourTb item = value.get(i);
                    long currentTime = timeStamp + i * 1000 * 60 * 60;
                    // A record whose start time isn't this slot's hour means that hour is missing:
                    // a zero record for this user and device is inserted at i and the existing
                    // record shifts to i + 1.
                    if (currentTime != item.getStartTime()) {
                        DevStepHourTb entity = new DevStepHourTb(currentTime, CEBlueSharedPreference.getInstance().getUserId(), 0, 0, 0, 0, 0, 0, mac);
                        value.add(i, entity);
                    } else {

                        // Records hold running totals, so each hour becomes the difference from
                        // the previous real record; for example, totals 100 and 250 become bars of
                        // 100 and 150. Inserted zero records leave the pre* values unchanged, so a
                        // gap doesn't reset the baseline.
                        int tempInt = item.getWalkSteps();
                        item.setWalkSteps(tempInt - preWalk);
                        preWalk = tempInt;

                        tempInt = item.getCalories();
                        item.setCalories(tempInt - preCal);
                        preCal = tempInt;

                        tempInt = item.getDistance();
                        item.setDistance(tempInt - preDis);
                        preDis = tempInt;

                        tempInt = item.getDuration();
                        item.setDuration(tempInt - preTime);
                        preTime = tempInt;
                    }

                    // Each bar carries its hour's duration and the data type as extra data.
                    yVals1.add(new BarEntry(i, value.get(i).getWalkSteps(), new BarExtraData(value.get(i).getDuration(), dataType)));
                    setTiemList(i);
                }
                gestureRollView.setDrawTextData(timeList);
                JToLog.e("rd95", "setDayData:yVals1 size =  " + yVals1.size());
                setCharData(yVals1);
                dataCache.put(timeStamp + ":day:" + dataType, yVals1);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * sendData receives the latest hourly record, or null for an empty day; onCharData receives
     * the tapped bar's time label and step count.
     */
    public interface DataListener<T> {
        void sendData(T entity);

        void onCharData(String time, int step);
    }

    /**
     * Replaces the constructor's listener for later loads and selections.
     */
    public void setDataListener(DataListener datalistener) {
        mDataListener = datalistener;
    }


}
