/*
 * Lists the most recent blood pressure readings as a row of small bars, each sized and labeled by
 * its diastolic value. The constructor inflates the same last-seven layout used for blood oxygen,
 * sets a blood pressure title and starts loading. onNext then either shows the empty placeholder
 * or adds one cell per reading.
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
import com.dordetec.smart.R;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodPressureTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近七次血压View
 */
public class BloodPressureLastSevenView extends LinearLayout {

    private View view;
    private TextView title;
    private LinearLayout ll_rootView;
    private View view_empty;

    public BloodPressureLastSevenView(Context context) {
        this(context, null);
    }

    public BloodPressureLastSevenView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureLastSevenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = View.inflate(getContext(), R.layout.last_seven_status_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        title = view.findViewById(R.id.tv_info);
        title.setText(com.dordetec.commonlib.R.string.bp_rateLast_seven_times);
        ll_rootView = view.findViewById(R.id.ll_rootView);
        view_empty = view.findViewById(R.id.view_empty);
        addView(view, params);
        // Loading starts last, after every view the callback touches has been looked up.
        initData();
    }

    private void initData() {
        RXJavaUtils.backProcessor(getContext(), new OnRxJavaBackProcessorListenter<List<BloodPressureTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BloodPressureTb>> emitter) {
                List<BloodPressureTb> list = DataManagerFactory.getInstance().getBloodPressureManager().getLastSevenBPList();
                // Null becomes an empty list, so the null test in onNext is a second guard.
                if (list == null) {
                    emitter.onNext(new ArrayList<>());
                } else {
                    emitter.onNext(list);
                }
            }

            @Override
            public void onNext(List<BloodPressureTb> list) {
                if (list == null || list.size() == 0) {
                    view_empty.setVisibility(VISIBLE);
                    ll_rootView.setVisibility(GONE);
                } else {
                    view_empty.setVisibility(GONE);
                    ll_rootView.setVisibility(VISIBLE);
                    // Cells are appended without clearing, which holds because initData runs only
                    // once, from the constructor; order follows the query result.
                    for (int i = 0; i < list.size(); i++) {
                        View view = View.inflate(getContext(), R.layout.item_last_seven_view, null);
                        LinearLayout ll_item = view.findViewById(R.id.ll_item);
                        RectangleDataView rdv = view.findViewById(R.id.rdv);
                        TextView tv_value = view.findViewById(R.id.tv_value);
                        // The diastolic value drives both the bar view and the label.
                        rdv.setContentValue(list.get(i).getDiastolicPressure());
                        // A color resource id, not a resolved color value, as in the blood oxygen
                        // view.
                        rdv.setPainColor(com.dordetec.commonlib.R.color.C21);
                        tv_value.setText(list.get(i).getDiastolicPressure() + "");
                        // Zero width with weight 1 shares the row evenly, e.g. five readings get a
                        // fifth of the width each.
                        ll_item.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                        ll_item.setGravity(Gravity.CENTER);
                        ll_rootView.addView(view);
                    }
                }
            }

            // Errors are ignored and the view keeps its layout defaults.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
