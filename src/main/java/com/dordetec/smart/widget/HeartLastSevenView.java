/*
 * Lists the heart-rate readings from getLastSevenHeartList as a row of small bar items under a
 * title, or an empty-state view when there are none. The constructor inflates and adds the header,
 * then initData runs the query through RXJavaUtils.backProcessor: subscribe fetches the list and
 * onNext builds one item per reading. The data is loaded once, at construction; nothing in the
 * class reloads it.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class HeartLastSevenView extends LinearLayout {
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * context here.
     */
    private View view = View.inflate(getContext(), R.layout.last_seven_status_view, null);
    private TextView title;
    private LinearLayout ll_rootView;
    private View view_empty;

    public HeartLastSevenView(Context context) {
        this(context, null);
    }

    public HeartLastSevenView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartLastSevenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title = view.findViewById(R.id.tv_info);
        title.setText(com.dordetec.commonlib.R.string.heart_rateLast_seven_times);
        addView(view, params);

        ll_rootView = view.findViewById(R.id.ll_rootView);
        view_empty = view.findViewById(R.id.view_empty);

        initData();
    }

    private void initData() {
        RXJavaUtils.backProcessor(getContext(), new OnRxJavaBackProcessorListenter<List<HeartDataTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<HeartDataTb>> emitter) {
                List<HeartDataTb> lastSevenHeartList = DataManagerFactory.getInstance().getHeartDataManager().getLastSevenHeartList();
                // A null result becomes an empty list, so onNext can test size without a null
                // check and show the empty view.
                emitter.onNext(lastSevenHeartList == null ? new ArrayList<>() : lastSevenHeartList);
            }

            @Override
            public void onNext(List<HeartDataTb> heartDataTbs) {
                if (heartDataTbs.size() == 0) {
                    view_empty.setVisibility(VISIBLE);
                    ll_rootView.setVisibility(GONE);
                } else {
                    view_empty.setVisibility(GONE);
                    ll_rootView.setVisibility(VISIBLE);

                    // Items are only appended to ll_rootView, never removed; each reading inflates
                    // one item whose bar and label both take getHeartNumber.
                    for (int i = 0; i < heartDataTbs.size(); i++) {
                        View childView = View.inflate(HeartLastSevenView.this.getContext(), R.layout.item_last_seven_view, null);
                        LinearLayout llItem = (LinearLayout) childView.findViewById(R.id.ll_item);
                        RectangleDataView rdv =  childView.findViewById(R.id.rdv);
                        TextView tvValue =  childView.findViewById(R.id.tv_value);
                        rdv.setContentValue(heartDataTbs.get(i).getHeartNumber());
                        rdv.setPainColor(com.dordetec.commonlib.R.color.C34);
                        tvValue.setText(heartDataTbs.get(i).getHeartNumber() + "");

                        // Zero width with weight 1 lets the items of a horizontal LinearLayout
                        // share its width equally.
                        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                        llItem.setLayoutParams(params);
                        llItem.setGravity(Gravity.CENTER);
                        ll_rootView.addView(childView);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
