/*
 * Saves one real-time heart rate reading on a background worker via RXJavaUtils.backProcessor.
 * Rows are matched by both time and heart type, so readings of different types at the same time
 * stay in separate rows. A matching row gets its value and hour overwritten. Otherwise a new row
 * is built that also carries the user and device identity from CEBlueSharedPreference.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.HeartDataTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;

import io.reactivex.ObservableEmitter;

public class BluetoothHeartData {

    public static boolean process(JTO_DATA_TYPE_REALTIMEHR realtimeHeart) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void onNext(Object object) {
            }

            @Override
            public void subscribe(ObservableEmitter e) {
                HeartDataTb tb = DataManagerFactory.getInstance().getHeartDataManager().queryByTime(realtimeHeart.getTime(), realtimeHeart.getType());
                if (tb != null) {
                    tb.setHeartNumber(realtimeHeart.getHeartValue());
                    tb.setHeartDayHour(realtimeHeart.getHour());
                    DataManagerFactory.getInstance().getHeartDataManager().updateItem(tb);
                } else {
                    HeartDataTb heartDataTb = new HeartDataTb();
                    // Identity is read only when inserting, so an updated row keeps the user and
                    // device it was first saved with.
                    heartDataTb.setUserId(CEBlueSharedPreference.getInstance().getUserId());
                    heartDataTb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
                    heartDataTb.setDevId(CEBlueSharedPreference.getInstance().getDevID());
                    heartDataTb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
                    heartDataTb.setHeartNumber(realtimeHeart.getHeartValue());
                    // The start time goes through delSecondTime and the day through long2NoHMS.
                    heartDataTb.setStartTime(DateUtils.delSecondTime(realtimeHeart.getTime()));
                    heartDataTb.setHeartDay(DateUtils.long2NoHMS(realtimeHeart.getTime()));
                    heartDataTb.setHeartDayHour(realtimeHeart.getHour());
                    heartDataTb.setHeartType(realtimeHeart.getType());
                    DataManagerFactory.getInstance().getHeartDataManager().insertItem(heartDataTb);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Returns false at once; failures reach the empty onError and are dropped.
        return false;
    }


}
