/*
 * Reads blood oxygen records from the local database in pages and publishes each page on
 * boRecordLiveData. It uses the index cursor and the count page size held by BaseModel. A refresh
 * restarts at zero, a load-more advances by count, and an empty or failed load-more steps back so
 * the cursor stays on the last page that had data.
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
import com.dordetec.smart.mvp.model.interfaces.IBloodOxygenRecordModel;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodOxygenTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenRecordModel extends BaseModel implements IBloodOxygenRecordModel {


    /**
     * The value is replaced, not appended to, on each load, so observers receive single pages and
     * an empty list when no rows come back.
     */
    public MutableLiveData<List<BloodOxygenTb>> boRecordLiveData = new MutableLiveData<>();

    public BloodOxygenRecordModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadBORecord(Context context, boolean refresh) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<BloodOxygenTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<BloodOxygenTb>> emitter) {
                try {
                    if (refresh) {
                        index = 0;
                    } else {
                        index += count;
                    }
                    List<BloodOxygenTb> boRecord = DataManagerFactory.getInstance().getBloodOxygenManager().getBORecord(index, count);
                    // For example, with index 40 and count 20, a load-more reads from 60, and an
                    // empty result puts index back to 40.
                    if (boRecord == null || boRecord.size() <= 0) {
                        if (!refresh) {
                            index -= count;
                        }
                        if (index < 0) {
                            index = 0;
                        }
                        // An empty list is still emitted so that observers learn the page had no
                        // data instead of hearing nothing.
                        emitter.onNext(new ArrayList<>());
                    } else {
                        emitter.onNext(boRecord);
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
            public void onNext(List<BloodOxygenTb> list) {
                if (list != null) {
                    boRecordLiveData.setValue(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error only shows a toast, and boRecordLiveData keeps its previous value.
                ToastUtil.show(WordUtil.getString(R.string.data_loading_failed));
            }

        });
    }
}
