/*
 * Draws a seven-bar chart of daily walking steps for one week on an MPAndroidChart BarChart, and
 * labels its own X axis. The constructor styles the chart and starts the first load. setWeekData
 * reads the week's records from the step data manager on a background thread. On delivery it pads
 * them to seven days, builds bar entries that carry each day's record, and hands them to
 * setCharData. Tapping a bar passes its record to the DataListener, and weekStart drives both the
 * axis labels and the padding dates.
 */
package com.dordetec.smart.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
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
 * Serves as the X-axis formatter of its own chart, so the labels depend on timeType and weekStart
 * each time the axis is drawn.
 */
public class StepWeekBarChartUtils implements IAxisValueFormatter {
    private Context context;
    private BarChart barChart;
    private float barwidth = 0.1f;
    private YAxis yAxis;
    public Typeface tfRegular;
    public Typeface tfLight;
    private TimeEnum timeType;
    private DataType dataType;
    /**
     * Defaults to the start of the current week; setWeekStart replaces it, and the labels and
     * padding dates follow from then on.
     */
    private long weekStart = TimeEnum.WEEK.long2longStart(System.currentTimeMillis());
    private ArrayList<BarEntry> yVals1 = new ArrayList<>();
    private int dataCount;
    private DataListener mDataListener;
    private DevStepDayTb sport;
    private int i;
    private GestureRollView gestureRollView;
    private String mac;
    private List<DevStepDayTb> dayList;
    private LruCache<String, ArrayList<BarEntry>> dataCache;

    public StepWeekBarChartUtils(Context context, TimeEnum timeEnum, BarChart barChart, DataListener<DevStepDayTb> listener, GestureRollView gestureRollView) {
        this.context = context;
        this.barChart = barChart;
        this.dataType = DataType.STEP;
        this.timeType = timeEnum;
        this.mDataListener = listener;
        this.gestureRollView = gestureRollView;
        mac = CEBlueSharedPreference.getInstance().getDevAddress();
        dataCache = new LruCache<>((int) Runtime.getRuntime().totalMemory() / 5);
        initBarChart();
        gestureRollView.setBarChart(barChart);
        // Down and move events are forwarded to the roll view so it can track swipes; returning
        // false leaves the event to the chart, which still handles taps and highlighting.
        barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN
                        || action == MotionEvent.ACTION_MOVE) {
                    gestureRollView.onTouchEvent(event);
                }
                return false;
            }
        });
    }

    /**
     * Applies fixed styling: dragging and Y scaling are off, the right axis is hidden, and the X
     * axis sits at the bottom with one label per bar index. The left axis starts at zero. The
     * method ends by loading the current week.
     */
    private void initBarChart() {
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
        barChart.setScaleMinima(1f, 0.0f);
        Legend l = barChart.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);
        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xl.setAxisLineColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xl.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);
        xl.setValueFormatter(this);
        xl.setLabelCount(7);
        xl.setTextSize(11);

        yAxis = barChart.getAxisLeft();
        yAxis.setGranularity(1f);
        yAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceBottom(0);
        // Leaves 40 percent of the axis range empty above the tallest bar.
        yAxis.setSpaceTop(40);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(false);

        reloadData();

    }

    /**
     * 刷新数据
     */
    private void reloadData() {

        // Label count and text size depend on timeType; these values replace the 7 labels and size
        // 11 set in initBarChart.
        barChart.getXAxis().setLabelCount(timeType == TimeEnum.DAY ? 12 : 7);
        barChart.getXAxis().setTextSize(timeType == TimeEnum.MONTH ? 7 : 12);

        // Loads the week that holds the current time, whatever timeType is.
        setWeekData(System.currentTimeMillis());
    }

    /**
     * Shows the given entries, reusing the first dataset when the chart already has data and
     * otherwise building a new single dataset. A new marker view is made and the selection
     * listener is set again on each call.
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        dataCount = yVals1.size();
        barChart.setScaleXEnabled(false);
        MarkerView mv = new MyStepMarkerView(context, com.dordetec.smart.R.layout.custom_marker_view, TimeEnum.HOUR);
        // set the marker to the chart
        mv.setChartView(barChart);
        barChart.setMarker(mv);

        if (barChart.getData() != null
                && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().setBarWidth(barwidth);
            // Both notifications are needed so the data object and the chart recompute their
            // bounds before invalidate redraws with the new values.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            BarDataSet set1 = new BarDataSet(yVals1, "");

            set1.setColors(new int[]{ContextCompat.getColor(context, com.dordetec.fit.watch.R.color.C07)});
            set1.setHighLightColor(Color.rgb(96, 191, 80));
            set1.setHighlightEnabled(true);
            set1.setDrawIcons(true);
            set1.setDrawValues(false);
            set1.setFormSize(5f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(tfLight);
            data.setBarWidth(barwidth);

            barChart.setData(data);

        }

        barChart.invalidate();

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                if (entry == null) {
                    return;
                }
                // Only entries built from a day's record carry BarExtraData; the zero bars drawn
                // for an empty week have null data, so taps on them are ignored.
                if (entry.getData() != null) {
                    if (mDataListener != null) {
                        mDataListener.onCharData(((BarExtraData) entry.getData()).getDevDaySportTb());
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Number of entries last passed to setCharData: 0 before the first load and seven after each
     * completed load, since both branches of onNext add seven.
     */
    public int getDataCount() {
        return dataCount;
    }

    /**
     * Chat xy 轴
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // DAY returns preset labels for indices 0 to 47, WEEK returns weekday names or dates, and
        // any other type counts back from a fixed start date.
        if (timeType == TimeEnum.DAY) {
            long dayZeroTime = DateUtils.getNowDateDayStart().getTime();
            TimeEnum.HOUR.time2Position(dayZeroTime);
            if (value < 0 || value >= 48) {
                return "";
            }
            return TimeEnum.xData[(int) value];
        } else if (timeType == TimeEnum.WEEK) {
            Log.i("FormattedValue", "value=" + value);
            // Values of 0 or below give Sunday and 6 gives Saturday. 1 to 5 give the MM/dd of
            // weekStart plus that many days, with fractions truncated. The added half day keeps a
            // clock change in the week from moving the label onto the day before.
            if (value == 0.00 || value == 0 || value < 0) {
                return WordUtil.getString(com.dordetec.fit.watch.R.string.sunday);
            }
            if (value == 6) {
                return WordUtil.getString(com.dordetec.fit.watch.R.string.saturday);
            }
            return DateUtils.formatDataTime(weekStart + (int) value * 24 * 60 * 60 * 1000 + 12 * 60 * 60 * 1000, "MM/dd");
        } else {
            int dayCount = TimeEnum.WEEK.time2Position(TimeEnum.START_DATE);
            if (value < 0 || value > dayCount) {
                return "";
            }
            // Bar positions run backwards. With dayCount 30, value 0 gets the label of position 30
            // and value 30 gets that of position 0.
            return TimeEnum.WEEK.getBarTimeStr(dayCount - (int) value);
        }
    }

    public long getWeekStart() {
        return weekStart;
    }

    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }

    /**
     * The query uses timeInMillis, but the padding dates and labels use weekStart. Callers
     * therefore set weekStart to the start of that same week before calling this. Results arrive
     * in onNext.
     */
    public void setWeekData(long timeInMillis) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevStepDayTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevStepDayTb>> e) {

                dayList = DataManagerFactory.getInstance()
                        .getDevStepDataManager().getWeekDataList(timeInMillis);
                e.onNext(dayList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<DevStepDayTb> devStepDays) {
                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                yVals1.clear();
                // Clears the fixed maximum an earlier empty week may have set, so real data can
                // scale the axis again.
                yAxis.resetAxisMaximum();
                // An empty week clears the chart and the listener, then draws seven zero bars on a
                // fixed 0 to 1000 axis so the grid and labels still show.
                if (devStepDays == null || devStepDays.isEmpty() || devStepDays.size() == 0) {
                    barChart.setData(null);
                    if (mDataListener != null) {
                        mDataListener.setData(null);
                        mDataListener.setDataList(null);
                    }
                    yAxis.setAxisMaximum(1000f);
                    for (int i = 0; i < 7; i++) {
                        yVals1.add(new BarEntry(i, 0f, null));
                    }
                    setCharData(yVals1);
                } else {
                    if (mDataListener != null) {
                        mDataListener.setDataList(devStepDays);
                    }

                    // fill days missing from the week with empty records
                    for (int i = 0; i < 7; i++) {
                        // The local midnight of the day holding weekStart plus i and a half days,
                        // so a clock change in the week cannot shift it, as in the sleep charts.
                        long date = DateUtils.long2NoHMS(weekStart + 24 * 60 * 60 * 1000L * i + 12 * 60 * 60 * 1000L);
                        // Records are expected in date order from weekStart, and devStepDays is
                        // edited in place. A short list gets a zero record appended. A record
                        // whose date is not day i gets a zero record inserted before it, which
                        // shifts later records up. Example: records for days 1 and 3 become blank,
                        // day 1, blank, day 3, then three appended blanks.
                        if (i >= devStepDays.size()) {
                            devStepDays.add(i, new DevStepDayTb(DateUtils.areaDateFormat(date), CEBlueSharedPreference.getInstance().getUserId(), 0, 0,
                                    0, 0, 0, mac));
                        }
                        DevStepDayTb devStepDay = devStepDays.get(i);
                        if (date != DateUtils.stringToLong(devStepDay.getSportDayStr(), "yyyy-MM-dd")) {
                            devStepDays.add(i, new DevStepDayTb(DateUtils.areaDateFormat(date), CEBlueSharedPreference.getInstance().getUserId(), 0, 0,
                                    0, 0, 0, mac));
                        }
                        // Bar height is the day's walk steps; the extra data keeps the duration
                        // and the full record for the tap handler.
                        yVals1.add(new BarEntry(i, (float) devStepDays.get(i).getWalkSteps(),
                                new BarExtraData(devStepDays.get(i).getDuration(), dataType, devStepDays.get(i))));
                    }
                    setCharData(yVals1);
                    // The key depends only on the data type, so each loaded week replaces the
                    // entries stored before.
                    dataCache.put("week:" + dataType, yVals1);
                }
            }
        });
    }

    public void setWeekStart(long weekStart) {
        this.weekStart = weekStart;
    }

    /**
     * Receives chart events. onCharData gets the record of a tapped bar, and setDataList gets the
     * week's padded records, or null when the week is empty. setData is called here only with
     * null.
     */
    public interface DataListener<T> {
        void onCharData(DevStepDayTb entry);

        void setData(T object);

        void setDataList(List<T> object);
    }
}
