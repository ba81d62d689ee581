/*
 * Feeds a paged heart rate record list. The constructor observes heartRecordLiveData with the
 * activity as lifecycle owner, and loadHeartRecord only starts a model load whose result arrives
 * through that observer. The isRefresh flag from the latest load call chooses the view call. On a
 * refresh the list is replaced, or the empty state is shown; on a later page rows are appended, or
 * loading more ends.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.HeartRateRecordModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseHeartRateRecordModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IHeartRateRecordView;
import com.dordetec.smart.room.table.HeartDataTb;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 心率记录
 *
 * @param <T>
 */
public class HeartRateRecordPresenter<T extends IHeartRateRecordView> extends BaseBlueTooth<T> {

    private IBaseHeartRateRecordModel heartRateRecordModel;

    /**
     * Written by loadHeartRecord and read by the observer. A second load started before the first
     * result arrives changes how that first result is shown.
     */
    private boolean isRefresh;

    /**
     * 构造函数
     *
     * @param iView
     */
    public HeartRateRecordPresenter(T iView) {
        super(iView);

        heartRateRecordModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(HeartRateRecordModel.class);

        // Subscribing in the constructor means results of any later load reach the view only while
        // the activity is at least started.
        subscribe();
    }

    /**
     * 订阅心率数据
     */
    private void subscribe() {
        ((HeartRateRecordModel) heartRateRecordModel).heartRecordLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<HeartDataTb>>() {
            @Override
            public void onChanged(List<HeartDataTb> HeartDataTbList) {
                // Example: a refresh that returns three rows calls loadData, and a later page that
                // returns none calls setLoadMoreComplete.
                if (HeartDataTbList != null && HeartDataTbList.size() > 0) {

                    if (viewRef != null) {

                        if (isRefresh) {
                            viewRef.get().loadData(HeartDataTbList);
                        } else {
                            viewRef.get().loadMoreData(HeartDataTbList);
                        }

                    }
                } else {
                    if (viewRef != null) {
                        if (isRefresh) {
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
     * 加载心率记录
     */
    public void loadHeartRecord(boolean isRefresh) {

        // Set before the load starts so that the observer sees the right mode when the data
        // arrives.
        this.isRefresh = isRefresh;

        IBaseHeartRateRecordModel heartRateRecordModel = this.heartRateRecordModel;
        WeakReference<T> viewRef = this.viewRef;
        // The activity is passed when a view reference exists, otherwise null. The isRefresh flag
        // also goes to the model so it can choose which page to load.
        heartRateRecordModel.loadHeartRateRecord(viewRef != null ? viewRef.get().getSelfActivity() : null, isRefresh);
    }

}
