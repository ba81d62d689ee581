/*
 * Saves one real-time blood oxygen reading on a background worker via RXJavaUtils.backProcessor.
 * Inside subscribe, when queryByTime finds a row for the reading's time, its value is overwritten.
 * Otherwise a new row is inserted, with the day taken from long2NoHMS and the start time from
 * delSecondTime.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;

import io.reactivex.ObservableEmitter;

public class BluetoothBloodOxygenData {

    public static boolean process(JTO_DATA_TYPE_REALTIMESPO2 realtimeSpo2) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void onNext(Object object) {

            }

            @Override
            public void subscribe(ObservableEmitter e) {
                // When the lookup matches, a repeated reading updates that row rather than adding
                // another.
                BloodOxygenTb tb = DataManagerFactory.getInstance().getBloodOxygenManager().queryByTime(realtimeSpo2.getTime());
                if (tb != null) {
                   tb.setBoValue(realtimeSpo2.getBloodOxygenValue());
                   DataManagerFactory.getInstance().getBloodOxygenManager().updateItem(tb);
                } else {
                    BloodOxygenTb bloodOxygenTb = new BloodOxygenTb();
                    bloodOxygenTb.setBoDate(DateUtils.long2NoHMS(realtimeSpo2.getTime()));
                    bloodOxygenTb.setStartTime(DateUtils.delSecondTime(realtimeSpo2.getTime()));
                    bloodOxygenTb.setBoValue(realtimeSpo2.getBloodOxygenValue());
                    DataManagerFactory.getInstance().getBloodOxygenManager().insertItem(bloodOxygenTb);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Returns false at once, before the save has run; errors reach the empty onError and are
        // dropped.
        return false;

    }
}
