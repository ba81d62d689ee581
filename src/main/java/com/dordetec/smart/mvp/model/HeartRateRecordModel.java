/*
 * Loads stored heart-rate records one page at a time and publishes each page through
 * heartRecordLiveData. Paging uses the index and count fields inherited from BaseModel. A reset
 * starts at 0, a load-more advances by count, and an empty load-more steps back so the offset
 * stays on the last page that returned data. Query errors show a load-failed toast instead of
 * reaching the observer.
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
import com.dordetec.smart.mvp.model.interfaces.IBaseHeartRateRecordModel;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class HeartRateRecordModel extends BaseModel implements IBaseHeartRateRecordModel {
    public HeartRateRecordModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadHeartRateRecord(Context context, boolean isReset) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<HeartDataTb>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.show(WordUtil.getString(R.string.data_loading_failed));
            }

            @Override
            public void onNext(List<HeartDataTb> heartRateRecord) {
                if (heartRateRecord != null) {
                    // Holds only the latest page; this null check is extra, because subscribe
                    // emits a list in both branches.
                    heartRecordLiveData.setValue(heartRateRecord);
                }

            }

            @Override
            public void subscribe(ObservableEmitter<List<HeartDataTb>> emitter) {
                try {
                    if (isReset) {
                        index = 0;
                    } else {
                        // For example, with count 20 a load-more from 0 asks for rows starting at
                        // 20.
                        index += count;
                    }
                    List<HeartDataTb> heartRates = DataManagerFactory.getInstance()
                            .getHeartDataManager().getHeartRecord(index, count);
                    if (heartRates != null && heartRates.size() > 0) {
                        emitter.onNext(heartRates);
                    } else {
                        if (!isReset) {
                            index -= count;
                        }
                        // Keeps the offset at zero or above after stepping back.
                        if (index < 0) {
                            index = 0;
                        }
                        // An empty list is emitted so observers learn that no more rows were
                        // found.
                        emitter.onNext(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed load-more undoes its advance, so the same page is asked for again.
                    if (!isReset) {
                        index -= count;
                    }
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Written with setValue in onNext, so the processor must deliver onNext on the main thread.
     */
    public MutableLiveData<List<HeartDataTb>> heartRecordLiveData = new MutableLiveData<>();

}
