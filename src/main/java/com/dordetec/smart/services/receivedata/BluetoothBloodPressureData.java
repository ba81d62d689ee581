/*
 * Saves one real-time blood pressure reading on a background worker via RXJavaUtils.backProcessor.
 * In subscribe, a row found by queryByTime for the reading's time has both its systolic and
 * diastolic values overwritten. Otherwise a new row is inserted, whose start time is the raw
 * reading time and whose date comes from long2NoHMS.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;

import io.reactivex.ObservableEmitter;

public class BluetoothBloodPressureData {

    public  static boolean process(JTO_DATA_TYPE_REALTIMEBP realtimebp) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void onNext(Object object) {

            }

            @Override
            public void subscribe(ObservableEmitter e) {
                BloodPressureTb tb = DataManagerFactory.getInstance().getBloodPressureManager().queryByTime(realtimebp.getTime());
                if (tb != null) {
                    tb.setSystolicPressure(realtimebp.getSystolicPressure());
                    tb.setDiastolicPressure(realtimebp.getDiastolicPressure());
                    DataManagerFactory.getInstance().getBloodPressureManager().updateItem(tb);
                } else {
                    BloodPressureTb bloodPressureTb = new BloodPressureTb();
                    // Unlike the blood oxygen row, the start time is stored without delSecondTime.
                    bloodPressureTb.setStartTime(realtimebp.getTime());
                    bloodPressureTb.setDateTime(DateUtils.long2NoHMS(realtimebp.getTime()));
                    bloodPressureTb.setSystolicPressure(realtimebp.getSystolicPressure());
                    bloodPressureTb.setDiastolicPressure(realtimebp.getDiastolicPressure());
                    DataManagerFactory.getInstance().getBloodPressureManager().insertItem(bloodPressureTb);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Returns false at once, before the save runs; failures go to the empty onError and are
        // dropped.
        return false;
    }

}
