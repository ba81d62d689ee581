/*
 * Loads blood pressure records from the local database one page at a time and publishes each page
 * through bpRecordLiveData. The paging cursor index and the page size count come from BaseModel.
 * Each call moves index and reads count rows, and it rolls the move back when nothing comes back
 * or the read fails.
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
import com.dordetec.smart.mvp.model.interfaces.IBaseBPRecordModel;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodPressureTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class BPRecordModel extends BaseModel implements IBaseBPRecordModel {

    /**
     * Holds only the latest page, not an accumulated list, so observers must merge pages
     * themselves. An empty list is published when a page has no rows.
     */
    public MutableLiveData<List<BloodPressureTb>> bpRecordLiveData = new MutableLiveData<>();

    public BPRecordModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadSportRecord(Context context, boolean refresh) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<BloodPressureTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<BloodPressureTb>> emitter) {
                try {
                    if (refresh) {
                        index = 0;
                    } else {
                        index += count;
                    }
                    List<BloodPressureTb> bpRecord = DataManagerFactory.getInstance().getBloodPressureManager().getBPRecord(index, count);
                    // For example, with count 20, a refresh sets index to 0 and a load-more moves
                    // it to 20. If that page is empty, index returns to 0, so the next load-more
                    // asks for 20 again.
                    if (bpRecord == null || bpRecord.size() <= 0) {
                        if (!refresh) {
                            index -= count;
                        }
                        // Keeps the cursor from going below zero after the rollback.
                        if (index < 0) {
                            index = 0;
                        }
                        emitter.onNext(new ArrayList<>());
                    } else {
                        emitter.onNext(bpRecord);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed load-more undoes its advance, so the same page is asked for again.
                    if (!refresh) {
                        index -= count;
                    }
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(List<BloodPressureTb> list) {
                if (list != null) {
                    // setValue, unlike postValue, must run on the main thread.
                    bpRecordLiveData.setValue(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(WordUtil.getString(R.string.data_loading_failed));
            }

        });
    }
}
