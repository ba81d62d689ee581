/*
 * Turns app-level settings and requests into protocol frames and hands them to a shared
 * BaseJToDevProxy, which sends them to the watch. The single instance comes from getInstance, and
 * initProxy must be called first; until then jToDevProxy is null and every sender returns without
 * doing anything. Most raw-command methods ask the proxy's JToDevSendDataManager for a frame: the
 * first argument of getProtocolData sizes the data and the next two tag the command. They fill the
 * data bytes and then call sendData. Methods that take a JTo_DATA_TYPE object let that object
 * build its own frame through toProtocolData and only forward it.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;

import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_DAILYHISTORYDATA;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CITYSUNSET;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_MESSAGE;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_REALTIMESTEP;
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
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_WEATHER24;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_WEATHERDAYS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_weatherRT;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper.JToDevSendDataManager;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;

public class SendBlueToothData implements ISendBlueToothData {

    private Context mContext;
    /**
     * Target of every send. It is null until initProxy runs, which is why each method begins with
     * a null check and returns silently.
     */
    private BaseJToDevProxy jToDevProxy;

    /**
     * INSTANCE is created when the JVM first initialises Holder, which happens on the first
     * getInstance call, so one object is built lazily and then shared by all callers.
     */
    public static class Holder {
        private final static SendBlueToothData INSTANCE = new SendBlueToothData();

        private Holder() {
        }

        public static SendBlueToothData getInstance() {
            return INSTANCE;
        }
    }

    public static SendBlueToothData getInstance() {
        return Holder.getInstance();
    }

    /**
     * Overwrites both references on each call, so a later call redirects all subsequent sends to
     * the new proxy.
     */
    @Override
    public void initProxy(Context mContext, BaseJToDevProxy jToDevProxy) {
        this.mContext = mContext;
        this.jToDevProxy = jToDevProxy;
    }


    /**
     * 设定用户身体各项数据
     *
     * @param H    身高
     * @param W    体重
     * @param Age  年龄
     * @param Sex  性别
     */
    @Override
    public void setPersonInfo(int H, int W, int Age, int Sex) {
        if (jToDevProxy == null) {
            return;
        }
        // The first argument, 4, is the data length, and the four indices written below fill
        // exactly that many bytes.
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(4, 21, 0);
        byte[] data = jToProtocolData.getData();

        // Bytes go in the order height, weight, age, sex, and each keeps only its low eight bits:
        // 175 is sent as 175, while 300 is sent as 44.
        data[0] = (byte) (H & 0xFF);
        data[1] = (byte) (W & 0xFF);
        data[2] = (byte) (Age & 0xFF);
        data[3] = (byte) (Sex & 0xFF);

        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 单位设置
     */
    @Override
    public void setUnitSettings(JTo_DATA_TYPE_SETUNIT unit) {
        if (jToDevProxy == null) {
            return;
        }
        // The unit object builds the whole frame itself; a null argument throws
        // NullPointerException at toProtocolData before anything is sent.
        jToDevProxy.sendData(unit.toProtocolData());
    }

    /**
     * 系统设置 开关类控制
     *
     * @param type
     *   3：表示恢复出厂设置       ; 需要data
     */

    @Override
    public void setSystemControl(int type) {
        if (jToDevProxy == null) {
            return;
        }
        // Only type 3 carries a one-byte payload. Any other type is sent with data length 0 and
        // the type passed as the third protocol argument.
        int length = 0;
        if (type == 3) {
            //restore factory
            length = 1;
        }

        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(length, 6, type);
        if (type == 3) {
            byte[] data = jToProtocolData.getData();
            data[0] = 0;            //0 restore

        }
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 设置系统语言
     *
     */
    @Override
    public void setSystemLanguage() {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 7, 2);
        byte[] data = jToProtocolData.getData();

        // The language byte is read from BleSystemUtils at the moment of sending, so the device
        // sees a later change only if this method is called again.
        data[0] = (byte) (BleSystemUtils.getSystemLanguageStatus() & 0xFF);

        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 设置抬手亮屏开关
     *
     */
    @Override
    public void setHandRaise(int status) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 13, 0);

        byte[] data = jToProtocolData.getData();
        // Only the low byte of status is sent, so 1 stays 1 and 257 also becomes 1.
        data[0] = (byte) (status & 0xFF);
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 唯一编号设定
     */
    @Override
    public void setUniqueNumber(int number) {
        if (jToDevProxy == null) {
            return;
        }
        // Unlike most senders here, this frame is built by hand instead of through
        // getProtocolData: package length 5, main command 0x11, sub command 0 and a two-byte data
        // array.
        JToProtocolData jToProtocolData = new JToProtocolData();

        jToProtocolData.setPackageLength(5);

        jToProtocolData.setMainCmd(0x11);
        jToProtocolData.setSubCmd(0);

        byte[] data = new byte[2];
        // The two bytes produced by int2byte2 from number make up the entire payload.
        byte[] int2byte2 = ByteUtil.int2byte2(number);
        System.arraycopy(int2byte2, 0, data, 0, 2);
        jToProtocolData.setData(data);

        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 系统时间设定
     */
    @Override
    public void setSystemTime() {

        if (jToDevProxy == null) {
            return;
        }

        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(6, 1, 0);

        // A fresh six-byte array replaces the buffer from getProtocolData: four bytes of local
        // time in seconds, then two bytes of the time-zone value.
        byte[] data = new byte[6];
        int timeZone = DateUtils.getTimeZone();
        // timeZone is multiplied by 60 and added to epoch seconds, so it is treated as minutes.
        // With timeZone 480, the sent value is the current epoch seconds plus 28800.
        byte[] byte4 = ByteUtil.intToByte4((int) ((System.currentTimeMillis() / 1000) + (int) timeZone * 60));
        System.arraycopy(byte4, 0, data, 0, 4);

        byte[] int2byte2 = ByteUtil.int2byte2(timeZone);
        System.arraycopy(int2byte2, 0, data, 4, 2);

        jToProtocolData.setData(data);
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 久坐参数设定
     */
    @Override
    public void sendSetSedentary(JTo_DATA_TYPE_SETSEDENTARY data) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(data.toProtocolData());
    }

    /**
     * 开关字符串信息
     */
    @Override
    public void sendSetMsg(JTo_DATA_TYPE_SETMSG msg) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = msg.toProtocolData();
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 运动目标设置
     */
    @Override
    public void setTarget(JTo_DATA_TYPE_SETTARGET target) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = target.toProtocolData();
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 闹钟
     */
    @Override
    public void setAlarm(JTo_DATA_TYPE_ALARM alarm) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = alarm.toProtocolData();
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 拍照(自拍)
     */
    @Override
    public void sendTakePhoto(int type) {
        if (jToDevProxy == null) {
            return;
        }
        // Only the length and the type are set; the three data bytes stay as getProtocolData
        // provides them.
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(3, 28, type);
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 来电状态控制
     */
    @Override
    public void setIncoming(JTo_DATA_TYPE_SETINCOME msg) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = msg.toProtocolData();
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * App 反馈状态
     */
    public void setAppFB(int status) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 44, 0);

        byte[] data = jToProtocolData.getData();
        // The single payload byte is the low byte of status, with main command 44 and sub command
        // 0.
        data[0] = (byte) (status & 0xFF);
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * 同步睡眠数据
     */
    @Override
    public void setSynSleepData() {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 42, 4);

        byte[] data = jToProtocolData.getData();
        // The single payload byte is always 0, since 0 & 0xFF is 0.
        data[0] = (byte) (0 & 0xFF);
        jToDevProxy.sendData(jToProtocolData);
    }

    /**
     * Blood pressure measurement.
     */
    @Override
    public void setMeasureBP(int type) {
        if (jToDevProxy == null) {
            return;
        }
        // Same one-byte layout as setMeasureHeart and setMeasureBO, differing only in the main
        // command: 36 here, 32 and 33 there, with sub command 2 in all three.
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 36, 2);

        byte[] data = jToProtocolData.getData();
        data[0] = (byte) (type & 0xFF);

        jToDevProxy.sendData(jToProtocolData);
    }


    /**
     * Heart rate measurement.
     */
    @Override
    public void setMeasureHeart(int type) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 32, 2);

        byte[] data = jToProtocolData.getData();
        data[0] = (byte) (type & 0xFF);

        jToDevProxy.sendData(jToProtocolData);
    }


    @Override
    public void setMeasureBO(int type) {
        if (jToDevProxy == null) {
            return;
        }
        // Same as setMeasureHeart except for main command 33; the low byte of type is the only
        // payload.
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 33, 2);

        byte[] data = jToProtocolData.getData();
        data[0] = (byte) (type & 0xFF);

        jToDevProxy.sendData(jToProtocolData);

    }

    @Override
    public void sendWeatherNow(JTo_DATA_TYPE_weatherRT weatherInfo) {
        if (jToDevProxy == null) {
            return;
        }
        // Like the other object-based senders below, the frame comes entirely from toProtocolData,
        // and a null argument throws NullPointerException at that call.
        jToDevProxy.sendData(weatherInfo.toProtocolData());
    }

    @Override
    public void sendWeatherDays(JTo_DATA_TYPE_WEATHERDAYS weatherInfo) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(weatherInfo.toProtocolData());

    }

    @Override
    public void sendWeather24(JTo_DATA_TYPE_WEATHER24 weatherInfo) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(weatherInfo.toProtocolData());

    }

    @Override
    public void sendHisBP(JTO_DATA_TYPE_REALTIMEBP bp) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(bp.toProtocolData());
    }

    @Override
    public void sendHisBO2(JTO_DATA_TYPE_REALTIMESPO2 bo) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(bo.toProtocolData());

    }

    @Override
    public void sendHisHeart(JTO_DATA_TYPE_REALTIMEHR hr) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(hr.toProtocolData());
    }

    @Override
    public void sendHisSteps(JTo_DATA_TYPE_REALTIMESTEP step) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(step.toProtocolData());

    }

    @Override
    public void sendSportMulti(JTo_DATA_TYPE_SPORTMULTI sports) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(sports.toProtocolData());
    }

    @Override
    public void sendHisHealth(JTo_DATA_TYPE_HISHEALTH hish) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(hish.toProtocolData());
    }

    /**
     * Sends caller-supplied bytes under main command -100 and the given sub command. A null datas
     * throws NullPointerException at datas.length before any frame is built.
     */
    public void setAe02ChannelData(byte[] datas, int subCmd) {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(datas.length, -100, subCmd);

        // The caller's array replaces the buffer allocated by getProtocolData, so the payload
        // length always equals datas.length.
        jToProtocolData.setData(datas);
        // Both command values are written to static fields of JToDevSendDataManager before
        // sendData. After this call those fields hold this call's values for every user of that
        // class until something else overwrites them.
        JToDevSendDataManager.AE02_MAIN_CMD = -100;
        JToDevSendDataManager.AE02_SUB_CMD = subCmd;

        jToDevProxy.sendData(jToProtocolData);
    }

    @Override
    public void getMyDialInfo() {
        if (jToDevProxy == null) {
            return;
        }

        // Main command 40 with sub command 3; the three data bytes are left as allocated.
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager().
                getProtocolData(3, 40, 3);
        jToDevProxy.sendData(jToProtocolData);
    }

    @Override
    public void sendDialInfo(String address, int type) {
        try {

            if (jToDevProxy == null) {
                return;
            }

            // Sub command 2 of main command 40. The payload is the type byte followed by two bytes
            // taken from the parsed address.
            JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager().
                    getProtocolData(3, 40, 2);

            byte[] data = new byte[3];
            data[0] = (byte) type;
            // address must be a decimal integer string. Otherwise parseInt throws
            // NumberFormatException, the catch below prints it and nothing is sent. For address
            // "12" and type 1, the data is 1 followed by int2byte2(12).
            byte[] int2byte2 = ByteUtil.int2byte2(Integer.parseInt(address));
            System.arraycopy(int2byte2, 0, data, 1, 2);
            jToProtocolData.setData(data);
            jToDevProxy.sendData(jToProtocolData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendRestoreDial() {
        if (jToDevProxy == null) {
            return;
        }
        // Sub command 4 of main command 40, with no data bytes written.
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager().
                getProtocolData(3, 40, 4);

        jToDevProxy.sendData(jToProtocolData);
    }

    @Override
    public void setHrWarning(JTo_DATA_TYPE_SETHRWARNING warning) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(warning.toProtocolData());
    }


    @Override
    public void setDND(JTo_DATA_TYPE_SETDND dnd) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(dnd.toProtocolData());

    }

    @Override
    public void sendFemaleCircle(JTo_DATA_TYPE_SETFEMALECIRCLE circle) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(circle.toProtocolData());

    }

    @Override
    public void setBoWarning(JTo_DATA_TYPE_SETSPO2WARNING warning) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(warning.toProtocolData());

    }

    /**
     查找手表
     */
    @Override
    public void sendFindWatch() {
        if (jToDevProxy == null) {
            return;
        }
        JToProtocolData jToProtocolData = jToDevProxy.getJToDevSendDataManager()
                .getProtocolData(1, 22, 0);

        byte[] data = jToProtocolData.getData();
        // The one payload byte is the fixed value 7, under main command 22.
        data[0] = (byte) (7 & 0xFF);

        jToDevProxy.sendData(jToProtocolData);

    }

    @Override
    public void setDailyHistoryData(JTO_DATA_TYPE_DAILYHISTORYDATA dailydata) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(dailydata.toProtocolData());

    }

    /**
     联系人
     */
    @Override
    public void setContactSOS(JTo_DATA_TYPE_CONTACKSOS sos) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(sos.toProtocolData());

    }

    @Override
    public void sendCitySunSet(JTo_DATA_TYPE_CITYSUNSET data) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(data.toProtocolData());

    }

    @Override
    public void sendAppMessage(JTo_DATA_TYPE_MESSAGE message) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(message.toProtocolData());
    }

    @Override
    public void setSystemSetting(JTo_DATA_TYPE_SETSYS setsys) {
        if (jToDevProxy == null) {
            return;
        }
        jToDevProxy.sendData(setsys.toProtocolData());
    }

}
