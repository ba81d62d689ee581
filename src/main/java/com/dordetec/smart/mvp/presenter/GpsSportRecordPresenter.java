/*
 * Feeds a paged sport record list and an all-sports summary. The constructor registers two
 * LiveData observers, and loadSportRecord and loadMixSportByAllCount only start model loads whose
 * results come back through those observers. The isRefresh flag from the latest loadSportRecord
 * call decides how a result is shown. On a refresh the list is replaced, or the empty state is
 * shown; on a later page rows are appended, or loading more ends.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.GpsSportRecordModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseGpsSportRecordModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IGpsSportRecordView;
import com.dordetec.smart.room.table.DevMixSportTB;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 运动记录
 *
 * @param <T>
 */
public class GpsSportRecordPresenter<T extends IGpsSportRecordView> extends BaseBlueTooth<T> {

    private IBaseGpsSportRecordModel gpsSportRecordModel;
    /**
     * Shared between loadSportRecord and the record observer. A new call made before the previous
     * result arrives changes how that result is shown.
     */
    private boolean isRefresh;

    public GpsSportRecordPresenter(T view) {
        super(view);
        gpsSportRecordModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(
                        JToApplication.getInstance())).get(GpsSportRecordModel.class);

        subscribeSportRecord();
        subscribeSportCount();
    }

    /**
     * 订阅运动记录
     */
    private void subscribeSportRecord() {
        // Without a view there is no lifecycle owner to observe with, so nothing is subscribed.
        if (viewRef == null) {
            return;
        }
        ((GpsSportRecordModel) gpsSportRecordModel).mixSportLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<DevMixSportTB>>() {
            @Override
            public void onChanged(List<DevMixSportTB> devMixSportTBS) {
                // Example: a refresh returning no rows calls setEmptyData, while a next page
                // returning no rows calls setLoadMoreComplete.
                if (devMixSportTBS != null && devMixSportTBS.size() > 0) {
                    if (viewRef != null) {
                        if (isRefresh) {
                            viewRef.get().loadData(devMixSportTBS);
                        } else {
                            viewRef.get().loadMoreData(devMixSportTBS);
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
     * 订阅运动成绩
     */
    private void subscribeSportCount() {
        ((GpsSportRecordModel) gpsSportRecordModel).sportCountLiveData.observe(viewRef.get().getSelfActivity(), new Observer<DevMixSportTB>() {
            @Override
            public void onChanged(DevMixSportTB devMixSportTB) {
                // A null summary is ignored, so the view keeps its previous figures.
                if (devMixSportTB != null) {
                    if (viewRef != null) {
                        viewRef.get().setSportCount(devMixSportTB);
                    }
                }
            }
        });
    }

    /**
     * 加载运动记录
     */
    public void loadSportRecord(boolean isRefresh) {

        // Must be set before the load starts, because the observer reads it when the result
        // arrives.
        this.isRefresh = isRefresh;

        IBaseGpsSportRecordModel gpsSportRecordModel = this.gpsSportRecordModel;
        WeakReference<T> viewRef = this.viewRef;
        // The activity is passed when a view reference exists, otherwise null.
        gpsSportRecordModel.loadSportRecord(viewRef != null ? viewRef.get().getSelfActivity() : null, isRefresh);
    }

    /**
     * 获取所有运动类型统计
     */
    public void loadMixSportByAllCount() {
        IBaseGpsSportRecordModel gpsSportRecordModel = this.gpsSportRecordModel;
        WeakReference<T> viewRef = this.viewRef;
        // The summary arrives through sportCountLiveData, not as a return value.
        gpsSportRecordModel.loadMixSportByAllCount(viewRef != null ? viewRef.get().getSelfActivity() : null);
    }
}
