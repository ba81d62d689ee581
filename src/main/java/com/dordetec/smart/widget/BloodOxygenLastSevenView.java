/*
 * Lists the most recent blood oxygen readings as a row of small bars with their values beneath.
 * The constructor inflates the shared last-seven layout, sets its title and starts loading. The
 * background query's result arrives in onNext, which shows the empty placeholder for no readings
 * or adds one cell per reading to the row.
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
import com.dordetec.smart.room.table.BloodOxygenTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近七次血氧View
 */
public class BloodOxygenLastSevenView extends LinearLayout {

    private View view;
    private TextView title;
    private LinearLayout ll_rootView;
    private View view_empty;

    public BloodOxygenLastSevenView(Context context) {
        this(context, null);
    }

    public BloodOxygenLastSevenView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodOxygenLastSevenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = View.inflate(getContext(), R.layout.last_seven_status_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        title = view.findViewById(R.id.tv_info);
        title.setText(com.dordetec.commonlib.R.string.bo_rateLast_seven_times);
        addView(view, params);
        ll_rootView = view.findViewById(R.id.ll_rootView);
        view_empty = view.findViewById(R.id.view_empty);
        initData();
    }

    private void initData() {
        RXJavaUtils.backProcessor(getContext(), new OnRxJavaBackProcessorListenter<List<BloodOxygenTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BloodOxygenTb>> emitter) {
                List<BloodOxygenTb> list = DataManagerFactory.getInstance().getBloodOxygenManager().getLastSevenBOList();
                // A null result becomes an empty list so onNext can read its size directly.
                if (list == null) {
                    emitter.onNext(new ArrayList<>());
                } else {
                    emitter.onNext(list);
                }
            }

            @Override
            public void onNext(List<BloodOxygenTb> list) {
                if (list.size() == 0) {
                    view_empty.setVisibility(VISIBLE);
                    ll_rootView.setVisibility(GONE);
                } else {
                    view_empty.setVisibility(GONE);
                    ll_rootView.setVisibility(VISIBLE);
                    // Cells are appended without clearing the row first, which holds up because
                    // initData runs only once, from the constructor. Readings appear in the order
                    // the query returns them.
                    for (int i = 0; i < list.size(); i++) {
                        View view = View.inflate(getContext(), R.layout.item_last_seven_view, null);
                        LinearLayout ll_item = view.findViewById(R.id.ll_item);
                        RectangleDataView rdv = view.findViewById(R.id.rdv);
                        TextView tv_value = view.findViewById(R.id.tv_value);
                        // The same reading drives both the bar view and the text label.
                        rdv.setContentValue(list.get(i).getBoValue());
                        // Passes a color resource id, not a resolved color value.
                        rdv.setPainColor(com.dordetec.commonlib.R.color.C23);
                        tv_value.setText(list.get(i).getBoValue() + "");
                        // Zero width with weight 1 splits the row evenly, e.g. seven readings each
                        // take a seventh of the width.
                        ll_item.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                        ll_item.setGravity(Gravity.CENTER);
                        ll_rootView.addView(view);
                    }
                }
            }

            // Query errors are ignored, so neither the placeholder nor the row is updated.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
