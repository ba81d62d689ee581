/*
 * Links a sport session with a paired smart watch over Bluetooth, registered as a data listener
 * between onCreate() and onDestroy(). When the watch is connected, it sends start, pause, restart
 * and stop commands to it. OnDataReceived() turns watch status reports into presenter pause,
 * restart and end calls and tracks heart rate. Real-time heart readings update a running min, max
 * and average, which postMixDevData() writes into the model's DevMixSportTB. The
 * jToDataTypeSportMulti field serves both directions: received reports replace it, and later
 * outgoing commands reuse that object.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;
import android.os.Message;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueHandler;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.presenter.GoSportPresenter;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class HeartRateAction extends EmptyAction implements JToBlueHandler.ReceiveBlueDataListener {
    private final String TAG = "HeartRateAction";
    private Context context;
    /**
     * Nonzero only after the watch reports a heart rate during sport; real-time readings are
     * ignored while it is 0, and a disconnect sets it back to 0.
     */
    private int heartRate;//记录心率数据
    /**
     * Zero means not yet seeded; the first accepted real-time reading sets all three.
     */
    private int maxHeartRate, minHeartRate, avgHeartRate;
    private JTo_DATA_TYPE_SPORTMULTI jToDataTypeSportMulti;
    private JTO_DATA_TYPE_REALTIMEHR jtoDataTypeRealTimeHr;
    private GoSportPresenter goSportPresenter;
    private GSState gsState;

    public HeartRateAction(Context context, GoSportPresenter goSportPresenter, GSState state) {
        this.context = context;
        this.goSportPresenter = goSportPresenter;
        gsState = state;
    }

    private boolean blueConnectOk() {
        return JToBlueTools.isConnectOk();
    }

    /**
     * Returns 0 when no record exists yet or reading it throws.
     */
    private int getDistance() {
        try {
            if (goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue() != null) {
                return goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getDistance();
            }
        } catch (Exception e) {

        }
        return 0;
    }

    //发送运动数据 sportType:运动类型，type2:状态（-1 开始，0暂停，1 继续，2停止）
    private void sendBlueTooth(int sportType, int type2, int time, int distence) {
        if (jToDataTypeSportMulti == null) {
            jToDataTypeSportMulti = new JTo_DATA_TYPE_SPORTMULTI();
        }
        // Start (-1) goes out as sub-command 2 carrying only the sport type; any other status is
        // sent as sub-command 3 with setSportStatus.
        if (type2 == -1) {
            jToDataTypeSportMulti.setSportType(sportType);
            jToDataTypeSportMulti.setSubCMD(2);
            JToBlueTools.sendSportMulti(jToDataTypeSportMulti);
        } else {
            jToDataTypeSportMulti.setSportType(sportType);
            jToDataTypeSportMulti.setSportStatus(type2);
            jToDataTypeSportMulti.setSubCMD(3);
            JToBlueTools.sendSportMulti(jToDataTypeSportMulti);
        }
    }

    public void sendStartCmdToDev() {
        // Commands are dropped while the watch is not connected; nothing is queued for later.
        if (blueConnectOk()) {
            sendBlueTooth(goSportPresenter.getSportType(), -1, goSportPresenter.getShowTime(), getDistance());
        }
    }

    public void sendPauseCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(goSportPresenter.getSportType(), 0, goSportPresenter.getShowTime(), getDistance());
        }
    }

    public void sendRestartCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(goSportPresenter.getSportType(), 1, goSportPresenter.getShowTime(), getDistance());
        }
    }

    public void sendStopCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(goSportPresenter.getSportType(), 2, goSportPresenter.getShowTime(), getDistance());
        }
    }

    /******************
     * 从智能手表读取数据
     ***************************/
    //从智能手表读取运动状态和心率数据
    @Override
    public void OnDataReceived(Message message) {
        switch (message.what) {
            case 137136271: {//连接状态
                int status = message.arg1;
                if (status == 0) {//连接断开了
                    // This only stops later real-time readings from counting; the posted min, max
                    // and average stay as they were.
                    heartRate = 0;
                    postMixDevData();
                }
            }
            break;
            case -2108310952://接受运动反馈
            {
                jToDataTypeSportMulti = (JTo_DATA_TYPE_SPORTMULTI) message.getData().getSerializable("data");
                if (jToDataTypeSportMulti == null) return;
                if (jToDataTypeSportMulti.getSubCMD() == 3) {
                    //客户端收到智能手表反馈的运动状态：0暂停，1继续，2停止
                    if (jToDataTypeSportMulti.getSportStatus() == 0) {
                        // The user-pause flag is set before pause(), so a watch-side pause is
                        // recorded as a user pause.
                        goSportPresenter.setUserPause(true);
                        goSportPresenter.pause();
                    } else if (jToDataTypeSportMulti.getSportStatus() == 1) {
                        goSportPresenter.restart();
                    } else if (jToDataTypeSportMulti.getSportStatus() == 2) {
                        // The dialog is only a prompt; end() runs whether or not the distance is
                        // enough.
                        if (!goSportPresenter.isDistanceEnough()) {
                            goSportPresenter.showLengthAtLeastDialog();//距离不足时弹框提示
                        }
                        goSportPresenter.end();
                    }
                } else if (jToDataTypeSportMulti.getSubCMD() == 5) {//运动中手表上报的心率
                    // Logs the previous value, since heartRate is overwritten on the next line.
                    JToLog.i(TAG, "heartRate=" + heartRate);
                    heartRate = jToDataTypeSportMulti.getHeartRate();
                    postMixDevData();
                }
            }
            break;
            case 240216104://接收人体实时的心率数据
            {
                jtoDataTypeRealTimeHr = (JTO_DATA_TYPE_REALTIMEHR) message.getData().getSerializable("data");
                if (heartRate == 0) return;
                if (minHeartRate == 0) {
                    minHeartRate = jtoDataTypeRealTimeHr.getHeartValue();
                }
                if (maxHeartRate == 0) {
                    maxHeartRate = jtoDataTypeRealTimeHr.getHeartValue();
                }
                if (avgHeartRate == 0) {
                    avgHeartRate = jtoDataTypeRealTimeHr.getHeartValue();
                }
                heartRate = jtoDataTypeRealTimeHr.getHeartValue();
                if (minHeartRate > heartRate) {
                    minHeartRate = heartRate;
                }
                if (maxHeartRate < heartRate) {
                    maxHeartRate = heartRate;
                }
                // The average is the midpoint of min and max, not a mean of samples: readings 70,
                // 90, 60 give averages 70, 80, then 75.
                avgHeartRate = (minHeartRate + maxHeartRate) / 2;
                postMixDevData();
            }
            break;
        }
    }

    public void postMixDevData() {
        // Changes the object the LiveData already holds, when there is one, then posts it so
        // observers are notified; the record's other fields are left as they are.
        DevMixSportTB devMixSportTB = goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue();
        if (devMixSportTB == null) devMixSportTB = new DevMixSportTB();
        devMixSportTB.setAvgHeart(avgHeartRate);
        devMixSportTB.setMaxHeart(maxHeartRate);
        devMixSportTB.setMinHeart(minHeartRate);
        goSportPresenter.getGoSportModel().devMixSportMutableLiveData.postValue(devMixSportTB);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JToApplication.getInstance().addBlueListen(this);
    }

    @Override
    public void start() {
        sendStartCmdToDev();
    }

    @Override
    public void pause() {
        sendPauseCmdToDev();
    }

    @Override
    public void restart() {
        sendRestartCmdToDev();
    }

    @Override
    public void stop() {
        sendStopCmdToDev();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JToApplication.getInstance().removeBlueListen(this);
    }
}
