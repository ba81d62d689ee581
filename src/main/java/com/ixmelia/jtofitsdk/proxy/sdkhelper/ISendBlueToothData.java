/*
 * Declares the commands the SDK can push to the connected watch through a device proxy: settings
 * such as alarms, do-not-disturb, targets, units and health warnings; history and real-time health
 * records; weather; dial operations; and system actions such as time sync, reset and finding the
 * watch. Most methods take one bleData entity that already holds the whole payload, a few take
 * plain int flags, and the rest take nothing. Every method returns void, so no result or device
 * reply comes back through these calls.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;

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

public interface ISendBlueToothData {

    void getMyDialInfo();

    /**
     * JLBluetooth_SDK_Processor.initSDK calls initProxy on SendBlueToothData.getInstance() right
     * after creating its device proxy, so that instance receives its Context and proxy only once
     * initSDK has run.
     */
    void initProxy(Context mContext, BaseJToDevProxy jlDevProxy);

    void sendAppMessage(JTo_DATA_TYPE_MESSAGE jto_data_type_message);

    void sendCitySunSet(JTo_DATA_TYPE_CITYSUNSET jto_data_type_cityssunset);

    /**
     * Pairs a dial file path with a numeric dial id, whereas sendRestoreDial and getMyDialInfo
     * take no arguments at all.
     */
    void sendDialInfo(String filePath, int dailId);

    void sendFemaleCircle(JTo_DATA_TYPE_SETFEMALECIRCLE jto_data_type_setfemalecircle);

    void sendFindWatch();

    void sendHisBO2(JTO_DATA_TYPE_REALTIMESPO2 jto_data_type_realtimespo2s);

    void sendHisBP(JTO_DATA_TYPE_REALTIMEBP jto_data_type_realtimebps);

    void sendHisHealth(JTo_DATA_TYPE_HISHEALTH jto_data_type_hishealth);

    void sendHisHeart(JTO_DATA_TYPE_REALTIMEHR jto_data_type_realtimehr);

    void sendHisSteps(JTo_DATA_TYPE_REALTIMESTEP jto_data_type_realtimestep);

    void sendRestoreDial();

    void sendSetMsg(JTo_DATA_TYPE_SETMSG jto_data_type_setmsg);

    void sendSetSedentary(JTo_DATA_TYPE_SETSEDENTARY jto_data_type_setsedentary);

    void sendSportMulti(JTo_DATA_TYPE_SPORTMULTI jto_data_type_sportmulti);

    /**
     * The int is a flag whose accepted values are fixed by the implementation, as are those of
     * setHandRaise, setMeasureBO, setMeasureBP, setMeasureHeart and setSystemControl.
     */
    void sendTakePhoto(int open_or_close_photo);

    void sendWeather24(JTo_DATA_TYPE_WEATHER24 jto_data_type_weather24);

    void sendWeatherDays(JTo_DATA_TYPE_WEATHERDAYS jto_data_type_weatherdays);

    void sendWeatherNow(JTo_DATA_TYPE_weatherRT jto_data_type_weatherrt);

    void setAlarm(JTo_DATA_TYPE_ALARM jto_data_type_alarm);

    void setBoWarning(JTo_DATA_TYPE_SETSPO2WARNING jto_data_type_setspo2warning);

    void setContactSOS(JTo_DATA_TYPE_CONTACKSOS jto_data_type_contacksos);

    void setDND(JTo_DATA_TYPE_SETDND jto_data_type_setdnd);

    /**
     * Unlike the sendHis methods, this one is named set, yet it likewise takes a single history
     * entity.
     */
    void setDailyHistoryData(JTO_DATA_TYPE_DAILYHISTORYDATA jto_data_type_dailyhistorydatas);

    void setHandRaise(int enable_or_disabled);

    void setHrWarning(JTo_DATA_TYPE_SETHRWARNING jto_data_type_sethrwarning);

    void setIncoming(JTo_DATA_TYPE_SETINCOME jto_data_type_setincome);

    void setMeasureBO(int open_or_close);

    void setMeasureBP(int open_or_close);

    void setMeasureHeart(int open_or_close);

    /**
     * Arguments go in the order height, weight, age, sex, all as ints; the units and the encoding
     * of sex are left to the implementation.
     */
    void setPersonInfo(int height, int weight, int age, int sex);

    void setSynSleepData();

    void setSystemControl(int reset_or_off_dev);

    /**
     * Takes no argument, like setSystemTime, so the language or time that is sent is chosen inside
     * the implementation, not by the caller.
     */
    void setSystemLanguage();

    void setSystemSetting(JTo_DATA_TYPE_SETSYS jto_data_type_setsys);

    void setSystemTime();

    void setTarget(JTo_DATA_TYPE_SETTARGET jto_data_type_settarget);

    void setUniqueNumber(int number);

    void setUnitSettings(JTo_DATA_TYPE_SETUNIT jto_data_type_setunit);
}
