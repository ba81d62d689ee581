/*
 * Feeds paged blood-pressure records from a ViewModel to the view, and tells a pull-to-refresh
 * load apart from a load-more. The constructor gets the model scoped to the view's activity and
 * subscribes to its record LiveData right away, so loaded pages arrive only through the observer.
 * loadBPRecord records the mode before starting a load. The observer checks that mode to either
 * replace the list or append to it, or, when no rows came back, to show the empty state or end
 * paging.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.BPRecordModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseBPRecordModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IBloodPressureRecordView;
import com.dordetec.smart.room.table.BloodPressureTb;

import java.util.List;

public class BloodPressureRecordPresenter<T extends IBloodPressureRecordView> extends BaseBlueTooth<T> {

    private IBaseBPRecordModel bpRecordModel;
    /**
     * True for refresh and false for load-more. It is set by loadBPRecord and read by the observer
     * when the result arrives.
     */
    private boolean isRefresh;

    public BloodPressureRecordPresenter(T view) {
        super(view);
        bpRecordModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(BPRecordModel.class);

        subscribe();
    }

    /**
     * Lets the anonymous observer read the enclosing presenter's mode flag.
     */
    public static boolean isRefreshing(BloodPressureRecordPresenter presenter) {
        return presenter.isRefresh;
    }

    /**
     * 观察者
     */
    private void subscribe() {
        ((BPRecordModel) bpRecordModel).bpRecordLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<BloodPressureTb>>() {
            @Override
            public void onChanged(List<BloodPressureTb> recordLists) {
                // Null and empty lists take the same branch. On refresh this gives the empty view,
                // and on load-more it marks paging complete.
                if (recordLists != null && recordLists.size() > 0) {
                    if (viewRef != null) {
                        if (isRefreshing(BloodPressureRecordPresenter.this)) {
                            viewRef.get().loadData(recordLists);
                        } else {
                            viewRef.get().loadMoreData(recordLists);
                        }
                    }
                } else {
                    if (viewRef != null) {
                        if (isRefreshing(BloodPressureRecordPresenter.this)) {
                            viewRef.get().setEmptyData();
                        } else {
                            viewRef.get().setLoadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    /**
     * @param isRefresh true 下拉刷新，false 加载更多
     */
    public void loadBPRecord(boolean isRefresh) {
        this.isRefresh = isRefresh;//记录状态
        // The owner passed is null when the view reference is gone. Any rows loaded come back
        // through bpRecordLiveData, not as a return value.
        bpRecordModel.loadSportRecord(viewRef != null ? viewRef.get().getSelfActivity() : null, isRefresh);
    }
}
