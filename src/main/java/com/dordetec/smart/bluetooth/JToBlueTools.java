/*
 * Turns each device command into one Message and hands it to SendBlueMessage.sendMessage, so
 * callers never touch the messenger. Each method picks a what code, either a named constant or a
 * literal, and a payload: ints and the literal 0 go in arg1, while Strings and other objects go in
 * the Bundle under "data", chosen by createMessage overload resolution. Calls return at once with
 * no result; a failed send shows up only as SendBlueMessage's fallback message to JToBlueHandler
 * listeners.
 */
package com.dordetec.smart.bluetooth;

import com.dordetec.smart.bean.UserInfoBean;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.CommonTempBean;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;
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

public class JToBlueTools {

    /**
     * The String id resolves to the Serializable overload, so the dial id travels in the Bundle
     * and arg1 stays 0.
     */
    public static void selectDial(String id) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(SWITCH_DIAL, id));
    }

    /**
     * Holds the device built by the latest connectDev or scanConnectDev; testConnect sends its
     * argument without updating it.
     */
    private static JToDevice jToDevice;

    public static final int initDeviceSession = 0xFFFFD8F0;
    /**
     * The named codes from here run consecutively from -100001 to -100017, one per command.
     */
    public static final int DISCONNECT_DEV = -100001;
    public static final int CONNECT_DEV_BEAN = -100002;
    public static final int CLOSE_NOTIFICATION = -100003;
    public static final int RECONNECT_DEV_DIRECT = -100004;
    public static final int INIT_JL_OTA = -100005;
    public static final int OTA_RELEASE = -100006;
    public static final int START_OTA = -100007;
    public static final int START_AUTH = -100008;

    //获取表盘
    public static final int DIAL_LIST = -100009;
    //传输表盘
    public static final int SEND_DIAL = -100010;
    //切换表盘
    public static final int SWITCH_DIAL = -100011;
    //设置背景图
    public static final int BG_DIAL = -100012;
    //使用默认表盘
    public static final int DEFAULT_DIAL = -100013;
    //开始初始化设备
    public static final int START_INIT_DEV = -100014;


    public static final int RESTORE_DIAL = -100015;


    public static final int OTA_CONNECT_STATUS = -100016;

    public static final int RESCAN_MAC = -100017;


    /**
     * Passing the literal 0 selects the int overload, so these no-argument commands send only
     * what, with arg1 0 and no Bundle.
     */
    public static void reScanMac() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(JToBlueTools.RESCAN_MAC, 0));
    }

    /**
     * Reads the status cached in the SDK's shared preferences rather than asking the device; true
     * only when it equals 2.
     */
    public static boolean isConnectOk() {
        return CEBlueSharedPreference.getInstance().getConnectStatus() == 2;
    }

    public static void setNotifyOTADeviceConnection(int type) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(JToBlueTools.OTA_CONNECT_STATUS, type));
    }

    /**
     * device.getBluetoothDevice() must be non-null, since the MAC address is read from it rather
     * than from the JToBleDevice itself.
     */
    public static void connectDev(JToBleDevice device) {
        jToDevice = new JToDevice(device.getBluetoothDevice(), device.getBluetoothDevice().getAddress(), device.getName());
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(CONNECT_DEV_BEAN, jToDevice));
    }

    /**
     * Builds a device from the MAC alone, with a null BluetoothDevice and an empty name, and sends
     * it under the same CONNECT_DEV_BEAN code as connectDev.
     */
    public static void scanConnectDev(String mac) {
        jToDevice = new JToDevice(null, mac, "");
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(CONNECT_DEV_BEAN, jToDevice));
    }

    /**
     * The parameter shadows the static field, so the caller's object is sent as is and jToDevice
     * keeps its previous value.
     */
    public static void testConnect(JToDevice jToDevice) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(CONNECT_DEV_BEAN, jToDevice));
    }

    public static void disConnectDev() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(DISCONNECT_DEV, 0));
    }

    public static void startOTA() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(START_OTA, 0));
    }

    public static void initJLOTA() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(INIT_JL_OTA, 0));
    }

    public static void startAuthDevice() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(START_AUTH, 0));
    }

    public static void getDialList() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(DIAL_LIST, 0));
    }

    /**
     * Uses a literal what code rather than a named constant, as do all the commands from
     * sendPersonInfo through setEnableGsDataTrans.
     */
    public static void getMyDialList() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-731710106, 0));
    }

    public static void sendDial(String name) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(SEND_DIAL, name));
    }

    /**
     * Uses the three-argument overload: dialId goes in the Bundle and number in arg1, so
     * sendDialNumber("a1", 3) yields what 410682828, data "a1" and arg1 3.
     */
    public static void sendDialNumber(String dialId, int number) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(410682828, dialId, number));
    }

    /**
     * Both paths are wrapped in one CommonTempBean so they are sent as a single payload.
     */
    public static void sendBgDial(String path, String thumbPath) {
        CommonTempBean bean = new CommonTempBean();
        bean.setCustomDialPath(path);
        bean.setCustomDialThumbPath(thumbPath);
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(BG_DIAL, bean));
    }

    /**
     * Sends DEFAULT_DIAL; sendDefaultDial below sends the separate RESTORE_DIAL code.
     */
    public static void selectDefaultDial() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(DEFAULT_DIAL, 0));
    }

    public static void sendDefaultDial() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(RESTORE_DIAL, 0));
    }

    public static void startInitDevice() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(START_INIT_DEV, 0));
    }
    public static void sendPersonInfo(UserInfoBean bean){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1078739610, bean));
    }

    /**
     * The status int goes in arg1 with no Bundle; the three measurement commands differ only in
     * their what code.
     */
    public static void sendMeasurementHeart(int status){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1132293671, status));
    }
    public static void sendMeasurementBO(int status){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1132293482, status));
    }

    public static void sendMeasurementBP(int status){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1132293483, status));
    }

    /**
     * Each SDK settings entity passed to these methods is put in the Bundle under "data", with
     * arg1 left 0.
     */
    public static void sendUnitSettings(JTo_DATA_TYPE_SETUNIT entry){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(851150392, entry));
    }

    public static void sendSystemControl(int status){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1392195476, status));
    }

    public static void sendSystemSetting(JTo_DATA_TYPE_SETSYS entry){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1635113095, entry));
    }

    public static void sendSetMsg(JTo_DATA_TYPE_SETMSG entry){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1635119059, entry));
    }
    public static void sendAlarmInfo(JTo_DATA_TYPE_ALARM entry){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-2082937158, entry));
    }
    public static void sendDND(JTo_DATA_TYPE_SETDND entry){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(362870287, entry));
    }
    /**
     * A zero appId returns without sending anything, so no fallback notice reaches JToBlueHandler
     * listeners either.
     */
    public static void sendAppId(int appId){
        if(appId==0){
            return;
        }
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1304332354, appId));
    }
    /**
     * Shares what code 1304332354 with sendAppId but has no zero check, so 0 is sent.
     */
    public static void sendUniqueNumber(int uniqueNumber){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1304332354, uniqueNumber));
    }

    public static void sendTarget(JTo_DATA_TYPE_SETTARGET target){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1871363397, target));
    }

    public static void sendSedentary(JTo_DATA_TYPE_SETSEDENTARY sedentary){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1711187995, sedentary));
    }

    public static void sendHandRaise(int handRaise){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1213885970, handRaise));
    }

    public static void sendSportMulti(JTo_DATA_TYPE_SPORTMULTI sportMulti){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(136362551, sportMulti));
    }
    public static void sendFinWatch(){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1766209472, 0));
    }

    public static void sendContacts(JTo_DATA_TYPE_CONTACTS contacks){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1161448662, contacks));
    }
    public static void sendPhotoSwitch(int pthoto){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1217118856, pthoto));
    }

    /**
     * Uses a code distinct from sendContacts, so SOS contacts go out as their own command.
     */
    public static void sendContactsSOS(JTo_DATA_TYPE_CONTACKSOS contacksos){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-460470771, contacksos));
    }
    public static void sendIncoming(JTo_DATA_TYPE_SETINCOME income){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1568009565, income));
    }
    public static void sendHeartRateWarning(JTo_DATA_TYPE_SETHRWARNING hrWarning){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(243526285, hrWarning));
    }

    public static void sendBoWarning(JTo_DATA_TYPE_SETSPO2WARNING SPO2Warning){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-968054120, SPO2Warning));
    }
    public static void sendFemaleCircle(JTo_DATA_TYPE_SETFEMALECIRCLE femalecircle){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1072262745, femalecircle));
    }

    /**
     * Only the path String is carried, in the Bundle.
     */
    public static void transferFiles(String path){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1144570768, path));
    }
    public static void setReceiveFile(int type){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1153615370, type));
    }

    public static void setEnableGsDataTrans(int status){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-2082803962, status));
    }

    public static void releaseOTA() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(OTA_RELEASE, 0));
    }

    /**
     * RECONNECT_DEV_DIRECT carries no device; unlike connectDev it neither reads nor changes
     * jToDevice.
     */
    public static void reConnectDev() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(RECONNECT_DEV_DIRECT, 0));
    }

    public static void closeNotification() {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(CLOSE_NOTIFICATION, 0));
    }
}
