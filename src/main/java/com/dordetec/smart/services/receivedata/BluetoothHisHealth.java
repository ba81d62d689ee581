/*
 * Routes a history health packet with sub-command 0 to a saver chosen by dataId: 2 for heart rate,
 * 3 for blood oxygen and 4 for blood pressure. Other ids and sub-commands are ignored. Each saver
 * runs on a background worker via RXJavaUtils.backProcessor. It hands every record in the packet's
 * data list, in order, to the matching manager's handle method.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;

import io.reactivex.ObservableEmitter;

public class BluetoothHisHealth {
    public static void process(JTo_DATA_TYPE_HISHEALTH data) {
        if (data.getSubCMD() == 0){
            if (data.getDataId() == 2) {
                saveHeartRate(data);
            } else if (data.getDataId() == 3) {
                saveBloodOxygen(data);
            } else if (data.getDataId() == 4) {
                saveBloodPressure(data);
            }
        }
    }

    private static void saveBloodOxygen(JTo_DATA_TYPE_HISHEALTH data) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void onNext(Object object) {

            }

            @Override
            public void subscribe(ObservableEmitter e) {
                // Each item is cast to HisHealthData; an item that throws, in the cast or in
                // handleBOData, ends the loop, and the items after it are not saved.
                for (int i=0; i<data.getDataList().size(); i++){
                    JTo_DATA_TYPE_HISHEALTH.HisHealthData item = (JTo_DATA_TYPE_HISHEALTH.HisHealthData) data.getDataList().get(i);
                    DataManagerFactory.getInstance().getBloodOxygenManager().handleBOData(item);

                }
            }

            // Errors land here and are discarded.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Same pattern as saveBloodOxygen, with each record going to handleBPData.
     */
    private static void saveBloodPressure(JTo_DATA_TYPE_HISHEALTH data) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void onNext(Object object) {
            }

            @Override
            public void subscribe(ObservableEmitter e) {
                for (int i=0; i<data.getDataList().size(); i++){
                    JTo_DATA_TYPE_HISHEALTH.HisHealthData item = (JTo_DATA_TYPE_HISHEALTH.HisHealthData) data.getDataList().get(i);
                    DataManagerFactory.getInstance().getBloodPressureManager().handleBPData(item);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Same loop again, with the records going to handleHeartData.
     */
    private static void saveHeartRate(JTo_DATA_TYPE_HISHEALTH data) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void onNext(Object object) {

            }

            @Override
            public void subscribe(ObservableEmitter e) {
                for (int i=0; i<data.getDataList().size(); i++){
                    JTo_DATA_TYPE_HISHEALTH.HisHealthData item = (JTo_DATA_TYPE_HISHEALTH.HisHealthData) data.getDataList().get(i);
                    DataManagerFactory.getInstance().getHeartDataManager().handleHeartData(item);

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
