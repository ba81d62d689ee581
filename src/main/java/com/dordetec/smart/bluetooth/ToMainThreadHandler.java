/*
 * Turns incoming Messages into Bluetooth, OTA and watch-face calls on the service side, choosing
 * the action by msg.what. Each message carries its payload either in arg1 or under the bundle key
 * "data", which getData reads. Most device-setting commands are sent only while JToBluetoothHelper
 * reports isConnectOk(), and are silently dropped otherwise. Connection, OTA and several dial
 * commands skip that check. Each payload is first stored in a field, so the handler keeps the last
 * value received for each command. The -10000 message gives the service the sender's replyTo
 * Messenger through setMessenger.
 */
package com.dordetec.smart.bluetooth;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.services.BlueToothService;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.CommonTempBean;
import com.ixmelia.jtofitsdk.entity.JToDevice;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETMSG;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETTARGET;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETUNIT;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;
import com.ixmelia.jtofitsdk.fileTransmission.dial.JtoWatchManager;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ConnectStatusUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class ToMainThreadHandler extends Handler {
    private static final String TAG = "ToMainThreadHandler";
    /**
     * Set once in the constructor and used for setMessenger and closeNotification; only the
     * -100003 branch null-checks it.
     */
    private BlueToothService service;
    public ToMainThreadHandler(BlueToothService service){
        this.service = service;
    }
    /**
     * Each field from here down holds the payload of the last message of its command;
     * handleMessage overwrites it before every use.
     */
    private JToDevice device;
    private String filePath;

    private UserInfoBean userInfoBean;

    private int appFB;
    private int uniqueNumber;
    private int sysCon;
    private JTo_DATA_TYPE_SETINCOME setIncome;

    private int measureHeart;
    private int measureBO;
    private int measureBP;

    private int handRaise;
    private JTo_DATA_TYPE_CONTACKSOS jToDataTypeContactSos;

    private JTo_DATA_TYPE_SETDND jToDataTypeSetDnd;
    private JTo_DATA_TYPE_SETHRWARNING jToDataTypeSetHrWarning;
    private JTo_DATA_TYPE_SETSPO2WARNING jToDataTypeSetSpo2WARNING;
    private JTo_DATA_TYPE_ALARM alarmData;
    private JTo_DATA_TYPE_SETSYS jToDataTypeSetSys;
    private JTo_DATA_TYPE_CONTACTS jToDataTypeContacts;
    private JTo_DATA_TYPE_SETUNIT jToDataTypeSetUnit;
    private JTo_DATA_TYPE_SETMSG jToDataTypeSetMsg;
    private JTo_DATA_TYPE_SETSEDENTARY jToDataTypeSetSedentary;
    private JTo_DATA_TYPE_SETTARGET setTarget;
    private JTo_DATA_TYPE_SPORTMULTI jToDataTypeSportMulti;
    private JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFemaleCircle;
    private int dialType;
    private String dialPath;
    private String dialId;
    private CommonTempBean data;
    private int docPurpose;
    private int connectStatus;
    private int take_subCMD;

    /**
     * Sets the handler's class loader on the Bundle before reading so that custom payload classes
     * such as UserInfoBean or the JTo_DATA_TYPE_* entities can be rebuilt; a Bundle unparcelled
     * without the app's loader cannot resolve those classes. Returns null when "data" is absent,
     * and each caller casts the result, so a payload of the wrong type fails with
     * ClassCastException in that branch.
     */
    public Object getData(Message msg){
        msg.getData().setClassLoader(getClass().getClassLoader());
        return msg.getData().get("data");
    }
    @SuppressLint("MissingPermission")
    @Override
    public void handleMessage(@NonNull Message msg) {
        // Logs the numeric command of every message before dispatch, which helps when tracing a
        // command that was dropped because the device was not connected.
        JToLog.i(TAG,"发指令给蓝牙进程:" + msg.what);
        if(msg.what == -10000){
            JToLog.i("ToMainThreadHandLer","接到已绑定蓝牙服务的命令");
            // Keeps the sender's replyTo so the service can post results back; without this
            // message the service has no Messenger from this handler.
            service.setMessenger(msg.replyTo);
            // Binding also triggers a reconnect attempt when the link is down, so a client that
            // binds while disconnected starts reconnection as a side effect.
            if(!JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().reConnectDev();
            }
        }else if(msg.what == -100003){
            JToLog.i("ToMainThreadHandLer","关闭通知栏");
            if(service != null){
                service.closeNotification();
            }
        }else if(msg.what == -100002){
            JToLog.i("ToMainThreadHandLer","连接设备");
            // The payload must be a non-null JToDevice: a missing payload throws
            // NullPointerException at getAddress, and address and name go to connectDev as
            // received.
            device = (JToDevice) getData(msg);
            JToBluetoothHelper.getInstance().connectDev(device.getAddress(),device.getName());
        }else if(msg.what == -100001){
            JToLog.i("ToMainThreadHandLer","断连");
            JToBluetoothHelper.getInstance().disConnect(true);
        }else if(msg.what == -1144570768){
            JToLog.i("ToMainThreadHandLer","传输文件");
            filePath = (String) getData(msg);
            // The path is stored even when not connected, but the transfer starts only on a live
            // connection.
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getTransfer().sendTransferFiles(filePath);
            }
        }else if(msg.what == -100004){
            JToBluetoothHelper.getInstance().reConnectDev();
        }
        else if (msg.what == 1392195476){
            // Integer commands like this one carry their value in arg1. For example,
            // what=1132293671 with arg1=1 stores measureHeart=1 and calls setMeasureHeart(1) only
            // when connected.
            sysCon = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setSystemControl(sysCon);
            }
        }
        else if (msg.what == -2082803962){
            appFB = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setAppFB(appFB);
            }
        }
        else if (msg.what == 1078739610){
            // A null payload throws here only when connected, because the getters run inside the
            // connection check.
            userInfoBean = (UserInfoBean) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setPersonInfo(userInfoBean.getHeight(),userInfoBean.getWeight(),userInfoBean.getAge(),userInfoBean.getSex());
            }
        }
        else if (msg.what == 1304332354){
            uniqueNumber = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setUniqueNumber(uniqueNumber);
            }
        }
        else if (msg.what == 1568009565){
            setIncome = (JTo_DATA_TYPE_SETINCOME) getData(msg);
            // The only setting branch that also null-checks its payload before sending it.
            if(JToBluetoothHelper.getInstance().isConnectOk() && setIncome != null){
                JToBluetoothHelper.getInstance().getSendBlueData().setIncoming(setIncome);
            }
        }
        else if (msg.what == 1132293671){
            measureHeart = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setMeasureHeart(measureHeart);
            }
        }
        else if (msg.what == 1871363397){
            setTarget = (JTo_DATA_TYPE_SETTARGET)getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setTarget(setTarget);
            }
        }
        else if (msg.what == 1132293482){
            measureBO = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setMeasureBO(measureBO);
            }
        }
        else if (msg.what == 1132293483){
            measureBP = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setMeasureBP(measureBP);
            }
        }
        else if (msg.what == 1213885970){
            handRaise = msg.arg1;
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setHandRaise(handRaise);
            }
        }
        else if (msg.what == -460470771){
            jToDataTypeContactSos = (JTo_DATA_TYPE_CONTACKSOS) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setContactSOS(jToDataTypeContactSos);
            }
        }
        else if (msg.what == 362870287){
            jToDataTypeSetDnd = (JTo_DATA_TYPE_SETDND) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setDND(jToDataTypeSetDnd);
            }
        }
        else if (msg.what == 243526285){
            jToDataTypeSetHrWarning = (JTo_DATA_TYPE_SETHRWARNING) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setHrWarning(jToDataTypeSetHrWarning);
            }
        }
        else if (msg.what == -968054120){
            jToDataTypeSetSpo2WARNING = (JTo_DATA_TYPE_SETSPO2WARNING) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setBoWarning(jToDataTypeSetSpo2WARNING);
            }
        }
        else if (msg.what == -2082937158){
            alarmData = (JTo_DATA_TYPE_ALARM) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setAlarm(alarmData);
            }
        }
        else if (msg.what == -1635113095){
            jToDataTypeSetSys = (JTo_DATA_TYPE_SETSYS) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setSystemSetting(jToDataTypeSetSys);
            }
        }
        else if (msg.what == -1161448662){
            jToDataTypeContacts = (JTo_DATA_TYPE_CONTACTS) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                // Contacts go through the file transfer object, not through getSendBlueData like
                // the other settings.
                JToBluetoothHelper.getInstance().getTransfer().sendContacts(jToDataTypeContacts);
            }
        }
        else if (msg.what == 851150392){
            jToDataTypeSetUnit = (JTo_DATA_TYPE_SETUNIT) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().setUnitSettings(jToDataTypeSetUnit);
            }
        }
        else if (msg.what == 1766209472){
            // Carries no payload; only the command code matters.
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().sendFindWatch();
            }
        }
        else if (msg.what == -1635119059){
            jToDataTypeSetMsg = (JTo_DATA_TYPE_SETMSG) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().sendSetMsg(jToDataTypeSetMsg);
            }
        }
        else if (msg.what == 1711187995){
            jToDataTypeSetSedentary = (JTo_DATA_TYPE_SETSEDENTARY) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().sendSetSedentary(jToDataTypeSetSedentary);
            }
        }
        else if (msg.what == 136362551){
            jToDataTypeSportMulti = (JTo_DATA_TYPE_SPORTMULTI) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().sendSportMulti(jToDataTypeSportMulti);
            }
        }
        else if (msg.what == -1072262745){
            jToDataTypeSetFemaleCircle = (JTo_DATA_TYPE_SETFEMALECIRCLE) getData(msg);
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JToBluetoothHelper.getInstance().getSendBlueData().sendFemaleCircle(jToDataTypeSetFemaleCircle);
            }
        }
        else if (msg.what == -100005){
            // Only calls getJtoOTAManager and ignores the result.
            JToBluetoothHelper.getInstance().getJtoOTAManager();
        }
        else if (msg.what == -100006){
            // Calls onDestroy on whatever OTA manager the getter returns at this point.
            JToBluetoothHelper.getInstance().getJtoOTAManager().onDestroy();
        }
        else if (msg.what == -100007){
            // Starts OTA without checking isConnectOk, so the connection state must be handled
            // before sending this command.
            JToBluetoothHelper.getInstance().getJtoOTAManager().startOTA();
        }
        else if (msg.what == -100008){
            //表盘相关
            //蓝牙回调设置
            JtoWatchManager.getInstance().setNotifyBtDeviceConnection(
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToBlueTooth().getBluetoothDevice(),
                    ConnectStatusUtil.changeConnectStatus(CEBlueSharedPreference.getInstance().getConnectStatus()));
            // Authentication uses the same Bluetooth device as the notification set just above,
            // and that notification's status comes from the connect status saved in
            // CEBlueSharedPreference rather than from the message.
            JtoWatchManager.getInstance().startAuthDevice(JToBluetoothHelper.getInstance().getJToDevProxy()
                    .getJToBlueTooth().getBluetoothDevice());
        }
        else if (msg.what == -100009){
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JtoWatchManager.getInstance().getListWatchList();
            }
        }
        else if (msg.what == -100010){
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                // Unlike most branches, the payload is read inside the connection check, so when
                // disconnected dialPath keeps its previous value; the false argument is passed to
                // sendDial unchanged.
                dialPath = (String) getData(msg);
                JtoWatchManager.getInstance().sendDial(dialPath,false);
            }
        }
        else if (msg.what == -100011){
            dialPath = (String) getData(msg);
            // Reads and selects the dial path with no connection check, so this runs even while
            // disconnected.
            JtoWatchManager.getInstance().selectDial(dialPath);
        }
        else if (msg.what == -100012){
            data = (CommonTempBean) getData(msg);
            // Passes the CommonTempBean payload straight to sendBgDial with no connection or null
            // check.
            JtoWatchManager.getInstance().sendBgDial(data);
        }
        else if (msg.what == 410682828){
            // This command uses both payload channels: the dial id comes from the bundle and the
            // dial type from arg1, and it is sent without checking the connection.
            dialId = (String) getData(msg);
            dialType = msg.arg1;
            JToBluetoothHelper.getInstance().getSendBlueData().sendDialInfo(dialId,dialType);
        }
        else if (msg.what == -731710106){
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                // Takes no payload; only asks the device for its dial info while connected.
                JToBluetoothHelper.getInstance().getSendBlueData().getMyDialInfo();
            }
        }
        else if (msg.what == -100013){
            if(JToBluetoothHelper.getInstance().isConnectOk()){
                JtoWatchManager.getInstance().selectDefaultDial();
            }
        }
        else if (msg.what == -100014){
            // Runs regardless of connection state.
            JtoWatchManager.getInstance().reInitDev();
        }
        else if (msg.what == 1153615370){
            docPurpose = msg.arg1;
            // The value in arg1 is passed to setReceiveFile as received, with no connection check.
            JToBluetoothHelper.getInstance().getTransfer().setReceiveFile(docPurpose);
        }
        else if (msg.what == -100016){
            // Unlike the -100008 branch, the connect status here comes from arg1 of the message,
            // and ConnectStatusUtil converts it before it reaches the OTA manager.
            connectStatus = msg.arg1;
            JToBluetoothHelper.getInstance().getJtoOTAManager().setNotifyBtDeviceConnection(
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToBlueTooth().getBluetoothDevice(),
                    ConnectStatusUtil.changeConnectStatus(connectStatus)
            );
        }
        else if (msg.what == -100017){
            // Rescans for the device address saved in CEBlueSharedPreference, not for an address
            // sent in the message.
            JToBluetoothHelper.getInstance().getJToDevProxy().reScanMac(CEBlueSharedPreference.getInstance().getDevAddress());
        }
        else if (msg.what == 1217118856){
            // The sub-command value in arg1 is sent with sendTakePhoto without checking the
            // connection.
            take_subCMD = msg.arg1;
            JToBluetoothHelper.getInstance().getSendBlueData().sendTakePhoto(take_subCMD);
        }
        else if (msg.what == -100015){
            // Takes no payload and is sent without a connection check.
            JToBluetoothHelper.getInstance().getSendBlueData().sendRestoreDial();
        }
    }
}
