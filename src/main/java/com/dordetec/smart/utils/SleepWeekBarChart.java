/*
 * Builds and refreshes a stacked bar chart of one week of sleep: seven bars at x 0 to 6, each
 * stacking deep, light and wakeup time. The constructor stores the week start and the device and
 * user keys, then styles the chart in initBarChart, which starts the first load. reloadData
 * fetches the week's records, pads them to seven slots aligned to weekStart, and passes the
 * entries to setCharData, which reuses or creates the data set. Touches go to the gesture view,
 * and taps return a day's record through the listener. x labels are weekday names at both ends and
 * dates in between.
 */
package com.dordetec.smart.utils;

import android.annotation.SuppressLint;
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
import com.dordetec.commonlib.utils.WordUtil;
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
public class SleepWeekBarChart implements IAxisValueFormatter {
    private BarChart barChart;
    /**
     * Created once and then cleared and refilled on every load.
     */
    private ArrayList<BarEntry> yVals1;
    //起点-X轴的基准
    private long weekStart;
    private String devMac;
    private String userId;
    private Context context;
    private GestureRollView gestureRollView;
    /**
     * The list read in the query step of reloadData.
     */
    private List<SleepDayDataTb> dataList;
    /**
     * Receives the loaded list and the record behind a tapped bar.
     */
    private SleepWeekDataListener sleepWeekDataListener;

    /**
     * setDataList receives the list as loaded, which may be null or empty. onCharData receives a
     * tapped day's record, which is a zero-filled placeholder when that day had no data.
     */
    public interface SleepWeekDataListener<T> {
        void setDataList(List<T> dataList);

        void onCharData(T t);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SleepWeekBarChart(Context context, BarChart barChart, GestureRollView gestureRollView, SleepWeekDataListener<SleepDayDataTb> sleepWeekDataListener) {
        this.context = context;
        this.barChart = barChart;
        this.gestureRollView = gestureRollView;
        this.sleepWeekDataListener = sleepWeekDataListener;
        devMac = CEBlueSharedPreference.getInstance().getDevAddress();
        userId = CEBlueSharedPreference.getInstance().getUserId();
        weekStart = TimeEnum.WEEK.long2longStart(System.currentTimeMillis());
        initBarChart();
        this.gestureRollView.setBarChart(this.barChart);
        this.barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press and move are copied to the gesture view. Returning false still lets the
                // chart process the event, so a tap can select a bar.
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
        // With drag and pinch off, the chart never scrolls itself; it only takes taps for
        // selection.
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
                // Entries built in reloadData all carry a SleepBarExtraData, so the cast yields
                // the day record, real or placeholder, for the listener.
                if (e == null) {
                    return;
                }
                if (sleepWeekDataListener != null) {
                    sleepWeekDataListener.onCharData(((SleepBarExtraData) e.getData()).getSleepDayData());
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
        // Steps of one keep labels on the integer bar positions 0 to 6, so each label matches a
        // bar.
        xAxis.setGranularity(1f);// only intervals of 1 day
        xAxis.setValueFormatter(this);
        // One label per bar of the week.
        xAxis.setLabelCount(7);
        xAxis.setTextSize(11);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        leftAxis.setGridColor(JToApplication.getInstance().getResources().getColor(com.dordetec.fit.watch.R.color.gray_1));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//虚线
        leftAxis.setDrawGridLines(true);//水平网格
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(4);
        // Bars start at zero, with 40 percent headroom above the tallest stack.
        leftAxis.setSpaceBottom(0f);//设置Y轴到底部距离
        leftAxis.setSpaceTop(40f);//设置Y轴到顶部的距离
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(JToApplication.getInstance().getResources().getColor(R.color.transparent));
        // Starts the first load for the current time; weekStart is already set by the constructor.
        reloadData(System.currentTimeMillis());
    }

    /**
     * 设置柱状图数据
     */
    private void setCharData(ArrayList<BarEntry> yVals1) {
        // 图表填充数据（显示bar图）
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // A data set that already exists gets new values, and both the data and the chart are
            // notified so the ranges recompute. reloadData clears the data for an empty week,
            // which sends that case to the branch that builds a new set.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barChart.getData().setBarWidth(0.3f);//设置柱子宽度
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            // Three colors, one per stacked value, in the order the entries store them. The
            // transparent highlight keeps a selected bar looking the same.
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
            // Bars take 0.3 of each one-unit step, thinner than the month chart's 0.5.
            data.setBarWidth(0.3f);//控制宽度
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(10f);//设置文字大小
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Labels map x to the week: 0 or less prints Sunday and 6 prints Saturday. 1 to 5 print
        // the date that many days after weekStart as MM/dd; for example, 3 prints the date three
        // days after weekStart. Every call is logged.
        Log.i("FormattedValue", "value=" + value);
        if(value==0||value==0||value<0){
            return WordUtil.getString(com.dordetec.fit.watch.R.string.sunday);
        }
        if (value == 6) {
            return WordUtil.getString(com.dordetec.fit.watch.R.string.saturday);
        }
        // This is int arithmetic, so it stays in range only while x is at most 24. The added half
        // day keeps a clock change in the week from moving the label onto the day before.
        String days = DateUtils.formatDataTime((weekStart + ((int) value * 24 * 60 * 60 * 1000) + 12 * 60 * 60 * 1000), "MM/dd");
        return days;
    }

    public long getWeekStart() {
        return weekStart;
    }

    /**
     * Labels and day stamps both use this value, while the query uses the time passed to
     * reloadData. Set it to that week's start before reloading.
     */
    public void setWeekStart(long weekStart) {
        this.weekStart = weekStart;
    }

    /**
     * 刷新数据
     */
    public void reloadData(long startTime) {
        // The query runs in subscribe and the bars are built in onNext. onError only prints the
        // failure, so the chart keeps its previous data.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<SleepDayDataTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SleepDayDataTb>> emitter) {
                // The week is chosen from startTime; the result is stored in the field and
                // emitted.
                dataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepWeekList(startTime);
                emitter.onNext(dataList);
            }

            @Override
            public void onNext(List<SleepDayDataTb> dataList) {
                if (yVals1 == null) {
                    yVals1 = new ArrayList<>();
                }
                // Emptied before refilling so that no bar from an earlier week remains.
                yVals1.clear();
                // A null or empty result clears the chart data and passes that same list to the
                // listener. It then draws seven zero bars so every weekday still shows.
                if (dataList == null || dataList.isEmpty() || dataList.size() == 0) {
                    barChart.setData(null);
                    if (sleepWeekDataListener != null) {
                        sleepWeekDataListener.setDataList(dataList);
                    }
                    List<SleepDayDataTb> sleepDayDataTbs = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        // The local midnight of the day holding weekStart plus i and a half days,
                        // so a clock change in the week cannot shift it.
                        long dayTime = DateUtils.long2NoHMS(weekStart + (i * 24 * 60 * 60 * 1000L) + 12 * 60 * 60 * 1000L);
                        sleepDayDataTbs.add(i, new SleepDayDataTb(dayTime, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        // x is i, so bars run from 0 to 6 and line up with the formatter's
                        // Sunday-to-Saturday mapping.
                        yVals1.add(new BarEntry(i, new float[]{0f, 0f, 0f}, new SleepBarExtraData(sleepDayDataTbs.get(i))));
                    }
                    setCharData(yVals1);
                } else {
                    if (sleepWeekDataListener != null) {
                        // The listener receives the list before it is padded.
                        sleepWeekDataListener.setDataList(dataList);
                    }
                    for (int i = 0; i < 7; i++) {
                        long dayTime = DateUtils.long2NoHMS(weekStart + (i * 24 * 60 * 60 * 1000L) + 12 * 60 * 60 * 1000L);
                        // 没有记录的日期补一条空数据
                        if (i >= dataList.size()) {
                            // A list with fewer than seven records gets a placeholder appended for
                            // each missing trailing day.
                            dataList.add(i, new SleepDayDataTb(dayTime, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        SleepDayDataTb sleepDayDataTb = dataList.get(i);
                        // Alignment relies on ascending day order with at most one record per day.
                        // A record not stamped with day i gets a placeholder inserted ahead of it,
                        // moving it to i + 1. For example, records for Sunday and Tuesday: i = 0
                        // matches Sunday; i = 1 inserts Monday; i = 2 matches Tuesday; i = 3 to 6
                        // append placeholders.
                        if (dayTime != sleepDayDataTb.getSleepDay()) {
                            dataList.add(i, new SleepDayDataTb(dayTime, userId, devMac, 0, 0, 0, 0, 0, 0, 0));
                        }
                        // The order deep, light, wakeup must match the three colors in
                        // setCharData.
                        yVals1.add(new BarEntry(i, new float[]{dataList.get(i).getDeepTime(), dataList.get(i).getLightTime(), dataList.get(i).getWakeupTime()}, new SleepBarExtraData(dataList.get(i))));
                    }
                    setCharData(yVals1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only printed; the chart is not touched.
                e.printStackTrace();
            }
        });

    }
}
