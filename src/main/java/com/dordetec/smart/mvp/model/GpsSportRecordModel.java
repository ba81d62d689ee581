/*
 * Loads workout summaries for the record screen: one total across all workouts, and the records
 * themselves one page at a time. Both queries run in background processors and publish through
 * LiveData, with sportCountLiveData for the total and mixSportLiveData for each page. Paging uses
 * the index and count fields inherited from BaseModel. A reset starts at index 0, each load-more
 * advances by count, and an empty or failed load-more steps back so the next call asks for the
 * same page.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseGpsSportRecordModel;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevMixSportTB;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 *   GPS 记录
 *
 */

public class GpsSportRecordModel extends BaseModel implements IBaseGpsSportRecordModel {

    /**
     * Holds only the most recent page, not all the records loaded so far.
     */
    public MutableLiveData<List<DevMixSportTB>> mixSportLiveData = new MutableLiveData<>();
    /**
     * Total record whose countDay is set to the number of rows from the per-date grouped query.
     */
    public MutableLiveData<DevMixSportTB> sportCountLiveData = new MutableLiveData<>();

    public GpsSportRecordModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadMixSportByAllCount(Context context) {

        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<DevMixSportTB>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DevMixSportTB devMixSportTB) {
                sportCountLiveData.setValue(devMixSportTB);
            }

            @Override
            public void subscribe(ObservableEmitter<DevMixSportTB> emitter) {
                DevMixSportTB mixSportByAllCount = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByAllCount();
                // With no records, an empty DevMixSportTB is published so observers still get a
                // value.
                if (mixSportByAllCount != null) {
                    List<DevMixSportTB> mixSportTBS = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportGroupBySportDate();
                    // countDay is the size of the grouped list; for example, 3 groups gives 3.
                    mixSportByAllCount.setCountDay(mixSportTBS.size());
                    emitter.onNext(mixSportByAllCount);
                } else {
                    emitter.onNext(new DevMixSportTB());
                }
            }
        });
    }

    @Override
    public void loadSportRecord(Context context, boolean isReset) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevMixSportTB>>() {

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(WordUtil.getString(R.string.data_loading_failed));
            }

            @Override
            public void onNext(List<DevMixSportTB> gpsSportRecords) {
                if (gpsSportRecords != null) {
                    mixSportLiveData.setValue(gpsSportRecords);
                }
            }

            @Override
            public void subscribe(ObservableEmitter<List<DevMixSportTB>> emitter) {
                try {
                    if (isReset) {
                        // A reset restarts at the first page; otherwise the offset moves forward
                        // by one page, from 0 to count for example.
                        index = 0;
                    } else {
                        index += count;
                    }
                    List<DevMixSportTB> mixSportByPage = DataManagerFactory.getInstance()
                            .getGpsMixSportDataManager().getMixSportByPage(index, count);
                    // An empty page still emits an empty list, so observers get a value even past
                    // the end of the data.
                    if (mixSportByPage != null && mixSportByPage.size() > 0) {
                        emitter.onNext(mixSportByPage);
                    } else {
                        // Stepping back keeps the offset on the last page that had rows; for
                        // example, with count 10 a load-more from 0 moves to 10 and returns to 0
                        // when that page is empty.
                        if (!isReset) {
                            index -= count;
                        }
                        if (index < 0) {
                            index = 10;
                        }
                        emitter.onNext(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error goes to onError, which shows the load-failed toast. A load-more
                    // undoes its advance, so the same page is asked for again.
                    if (!isReset) {
                        index -= count;
                    }
                    emitter.onError(e);
                }
            }
        });

    }
}
