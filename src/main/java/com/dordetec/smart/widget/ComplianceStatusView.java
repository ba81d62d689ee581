/*
 * Shows step-goal progress for today and the six days before it. initView builds two parallel
 * lists, display labels and day keys, and then a background task queries each day's step record.
 * onNext adds one cell per day with a progress ring, its label and the percent of target reached.
 * It also counts days at 100% or more into the completed-days text. The lists are built in
 * opposite orders, and subscribe reverses the keys so both run oldest first.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.ArithUtil;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.SportView;
import com.dordetec.smart.R;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevStepDayTb;

import io.reactivex.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/***
 * 依从率
 */
public class ComplianceStatusView extends LinearLayout {

    private View view;
    /**
     * MM/dd labels, oldest day first, today last.
     */
    private List<String> dateStrList;
    /**
     * Day keys from DateUtils.long2NoHMS; filled newest first, then reversed in place by
     * subscribe.
     */
    private List<Long> dateList;
    private LinearLayout ll_rootView;
    private TextView tv_completeDay;
    /**
     * Count of days at or above 100% of target; never reset, so it relies on onNext running once.
     */
    private int completedDay;

    public ComplianceStatusView(Context context) {
        this(context, null);
    }

    public ComplianceStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplianceStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = View.inflate(getContext(), R.layout.custom_compliance_status, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, params);
        ll_rootView = view.findViewById(R.id.ll_rootView);
        tv_completeDay = view.findViewById(R.id.tv_completeDay);
        initView();
    }

    private void initView() {
        if (dateStrList == null) {
            dateStrList = new ArrayList<>();
        }
        if (dateList == null) {
            dateList = new ArrayList<>();
        }
        dateStrList.clear();
        dateList.clear();
        // Calendar.add moves across month and year boundaries, so stepping back six days needs no
        // special cases.
        final Calendar c = Calendar.getInstance();
        Date currentTime = c.getTime();
        String currentStr = new SimpleDateFormat("MM/dd").format(currentTime);
        dateStrList.add(currentStr);
        long today = DateUtils.long2NoHMS(currentTime.getTime());
        dateList.add(today);
        // After the loop, labels are [d-6, ..., d-1, today] because each is inserted at the front,
        // while keys are [today, d-1, ..., d-6] because each is appended.
        for (int i = 1; i < 7; i++) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            Date beforeTime= c.getTime();
            String beforeStr = new SimpleDateFormat("MM/dd").format(beforeTime);
            System.out.println("过去第" + i + "天："+ beforeStr);
            dateStrList.add(0, beforeStr);
            long before = DateUtils.long2NoHMS(beforeTime.getTime());
            dateList.add(before);
        }
        RXJavaUtils.backProcessor(getContext(), new OnRxJavaBackProcessorListenter<List<DevStepDayTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevStepDayTb>> emitter) {
                List<DevStepDayTb> list = new ArrayList<>();
                // Reversing makes the keys oldest first so result i matches label i; it mutates
                // the field, so the task must run once per fill of dateList.
                Collections.reverse(dateList);
                for (int i = 0; i < dateList.size(); i++) {
                    DevStepDayTb devStepDayTb = DataManagerFactory.getInstance().getDevStepDataManager().queryStepByDay(dateList.get(i));
                    // A day with no record gets a blank entry, keeping exactly seven items aligned
                    // with the labels.
                    if (devStepDayTb == null) {
                        devStepDayTb = new DevStepDayTb();
                    }
                    list.add(devStepDayTb);
                }
                emitter.onNext(list);
            }

            @Override
            public void onNext(List<DevStepDayTb> list) {
                for (int i = 0; i < list.size(); i++) {
                    View view = View.inflate(getContext(), R.layout.item_compliance, null);
                    LinearLayout ll_item = view.findViewById(R.id.ll_item);
                    SportView sv_others = view.findViewById(R.id.sv_steps);
                    TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                    TextView tv_percent = (TextView) view.findViewById(R.id.tv_percent);
                    tv_date.setText(dateStrList.get(i));
                    ll_item.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                    ll_item.setGravity(Gravity.CENTER);
                    // The ring's full scale is the day's target and its fill is the step count.
                    sv_others.setMaxProgress(list.get(i).getTodayTarget());
                    sv_others.setProgress(list.get(i).getWalkSteps());
                    // Both values must be non-zero: a zero target would divide by zero, and zero
                    // steps shows 0% directly.
                    if (list.get(i).getWalkSteps() != 0 && list.get(i).getTodayTarget() != 0) {
                        // The quotient from ArithUtil.div times 100, truncated to int; e.g. a
                        // quotient of 0.75 gives 75.
                        int percent = (int) (ArithUtil.div(list.get(i).getWalkSteps(), list.get(i).getTodayTarget(), 2) * 100.0F);
                        if (percent >= 100) {
                            completedDay = completedDay + 1;
                        }
                        tv_percent.setText(percent + "%");
                    } else {
                        tv_percent.setText("0" + "%");
                    }
                    ll_rootView.addView(view);
                }
                tv_completeDay.setText(completedDay + WordUtil.getString(com.dordetec.fit.watch.R.string.day));
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
