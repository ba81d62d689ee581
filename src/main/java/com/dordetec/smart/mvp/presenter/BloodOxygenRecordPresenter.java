/*
 * Feeds paged blood-oxygen records from a ViewModel to the view, and tells a pull-to-refresh load
 * apart from a load-more. The constructor gets the model scoped to the view's activity and
 * subscribes to its LiveData at once, so results come back through the observer rather than as
 * return values. loadBORecord stores the refresh flag before asking the model to load. When the
 * data arrives, the observer reads that flag to decide whether to replace the list, append to it,
 * show the empty state or end the load-more.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.BloodOxygenRecordModel;
import com.dordetec.smart.mvp.model.interfaces.IBloodOxygenRecordModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IBloodOxygenRecordView;
import com.dordetec.smart.room.table.BloodOxygenTb;

import java.util.List;

public class BloodOxygenRecordPresenter<T extends IBloodOxygenRecordView> extends BaseBlueTooth<T> {
    private IBloodOxygenRecordModel bloodOxygenRecordModel;
    /**
     * Mode of the latest request, true for refresh and false for load-more. The observer reads it
     * when results arrive, not when the request is made.
     */
    private boolean isRefresh;

    public BloodOxygenRecordPresenter(T view) {
        super(view);
        bloodOxygenRecordModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(BloodOxygenRecordModel.class);
        subscribe();
    }

    /**
     * Static accessor through which the anonymous observer reads the flag of its enclosing
     * presenter.
     */
    public static boolean isRefreshing(BloodOxygenRecordPresenter presenter) {
        return presenter.isRefresh;
    }

    /**
     * 观察者
     */
    private void subscribe() {
        ((BloodOxygenRecordModel) bloodOxygenRecordModel).boRecordLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<BloodOxygenTb>>() {
            @Override
            public void onChanged(List<BloodOxygenTb> boRecord) {
                // A null list and an empty list are handled the same way: on refresh the view
                // shows its empty state, and on load-more the view is told that paging has
                // finished.
                if (boRecord != null && boRecord.size() > 0) {
                    if (viewRef != null) {
                        if (isRefreshing(BloodOxygenRecordPresenter.this)) {
                            viewRef.get().loadData(boRecord);
                        } else {
                            viewRef.get().loadMoreData(boRecord);
                        }
                    }
                } else {
                    if (viewRef != null) {
                        if (isRefreshing(BloodOxygenRecordPresenter.this)) {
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
    public void loadBORecord(boolean isRefresh) {
        this.isRefresh = isRefresh;//记录状态
        // Passes null as the owner once the view reference is gone. The loaded rows reach the view
        // only through the LiveData observed in subscribe.
        bloodOxygenRecordModel.loadBORecord(viewRef != null ? viewRef.get().getSelfActivity() : null, isRefresh);
    }
}
