/*
 * Groups the constants used to tag commands and data. MAIN_CMD holds integer main command codes,
 * SUB_CMD holds sub command values 0 to 10, SEND holds string keys for outgoing requests plus one
 * result code, and RECEIVE holds string keys for incoming data and events. It has no behavior, so
 * the values matter only as identifiers that are compared for equality. Numbers and strings live
 * in separate groups, and no string key is computed from a number.
 */
package com.ixmelia.jtofitsdk.entity.JToCMD;

/**
 * 描述: JToAction
 */
public class JToAction {

    // 指令头长度
    public static int CMD_HEAD_LENGTH = 3;


    /**
     * 主指令
     */
    public static class MAIN_CMD {
        /**
         * Sentinel for no command. -1 is used by no other MAIN_CMD constant, because the data
         * codes below start at -2 and the command codes start at 0.
         */
        public static final int CMD_TYPE_NULL = -1;

        /**
         * Negative values from here down to -100 tag data kinds rather than numbered commands.
         * Every command code further down is 0 or more, so a negative value can never be mistaken
         * for one of them.
         */
        public static final int DATA_TYPE_NOUSE = -2;
        public static final int DATA_OTA_PROGRESS = -3;
        public static final int DATA_DIAL_LIST = -4;
        public static final int DATA_AE02_CHANNEL = -5;
        public static final int DATA_WEATHER_NOW = -6;
        public static final int DATA_RCSP_AUTH = -7;
        public static final int DATA_DIAL_PROGRESS = -8;
        public static final int DATA_WATCH_SYSTEM_INIT = -9;//手表系统初始化
        public static final int DATA_SWITCH_DIAL = -10;//切换表盘
        /**
         * The run jumps from -10 to -46 and -48, so a new negative code has to avoid every value
         * already used here, including -100.
         */
        public static final int CMD_M_dailyHistoryData = -46;//历史数据
        public static final int CMD_M_hisHealth = -48;//历史健康
        /**
         * This is a different code from DATA_AE02_CHANNEL (-5); the two share part of a name but
         * not a value.
         */
        public static final int CMD_M_AE02 = -100;//AE02做channel切换使用


        /**
         * Command codes cover 0 through 46 with no gap or repeat, although they are declared in
         * the order 1, 2, 0, 3 and onward, with CMD_M_mac as 0.
         */
        public static final int CMD_M_sysTime = 1;//设置系统时间
        public static final int CMD_M_btName = 2;
        public static final int CMD_M_mac = 0;
        public static final int CMD_M_flagFunc = 3;
        public static final int CMD_M_version = 4;
        public static final int CMD_M_bat = 5;
        public static final int CMD_M_sysCtrl = 6;
        public static final int CMD_M_language = 7;
        public static final int CMD_M_sn = 8;
        public static final int CMD_M_setIncome = 9;//消息提醒
        public static final int CMD_M_setBleDiscon = 10;//蓝牙断开提醒
        public static final int CMD_M_setTarget = 11;//运动目标
        public static final int CMD_M_setDND = 12;//勿扰模式
        public static final int CMD_M_setHandRaise = 13;//抬腕亮屏
        public static final int CMD_M_setHrWarning = 14;//心率预警
        public static final int CMD_M_setSpo2Warning = 15;//血氧预警
        public static final int CMD_M_setLabelRemind = 16;//标签提醒
        public static final int CMD_M_appID = 17;//app唯一ID
        public static final int CMD_M_setUnit = 18;//单位设置
        public static final int CMD_M_setSys = 19;//系统设置
        public static final int CMD_M_alarm = 20;//闹钟
        public static final int CMD_M_setPersonInfo = 21;//个人信息设置
        public static final int CMD_M_find = 22;//寻找手表，寻找手机
        public static final int CMD_M_PSM = 23;
        public static final int CMD_M_msg = 24;//消息APP
        public static final int CMD_M_setMsg = 25;//消息功能开关
        public static final int CMD_M_contacts = 26;//联系人
        public static final int CMD_M_contactSOS = 27;//SOS联系人
        public static final int CMD_M_take_photo = 28;//拍照
        public static final int CMD_M_weatherRT = 29;//单次当前天气
        public static final int CMD_M_weather24 = 30;//24小时逐时预测
        public static final int CMD_M_weatherDays = 31;//未来N天天气（单位天）
        public static final int CMD_M_realTimeHr = 32;//实时心率
        public static final int CMD_M_realTimeSpo2 = 33;//实时血氧
        public static final int CMD_M_realTimeEmo = 34;//情绪健康
        public static final int CMD_M_realTimePressure = 35;//实时压力
        public static final int CMD_M_realTimeBp = 36;//实时血压
        public static final int CMD_M_realTimeStep = 37;//实时步数
        public static final int CMD_M_file = 38;//发送文件
        public static final int CMD_M_sportMulti = 39;//运动
        public static final int CMD_M_dialInfo = 40;//表盘信息
        public static final int CMD_M_setSedentary = 41;//设置久坐提醒
        public static final int CMD_M_sleep = 42;//设置睡眠监测
        public static final int CMD_M_setFemaleCircle = 43;//设置女性月经周期
        public static final int CMD_M_appFB = 44;//APP信息反馈
        public static final int CMD_M_watchPlatform = 45;//手表开机平台
        /**
         * 46 has the same magnitude as CMD_M_dailyHistoryData (-46), so the two codes differ only
         * by sign.
         */
        public static final int CMD_M_citySunset = 46;//日出日落

        /**
         * This is an upper bound, not a command. It sits well above the highest command code 46,
         * leaving the 953 values from 47 to 999 unused.
         */
        public static final int CMD_M_MAX = 1000;//最大值

    }


    /**
     * 子指令
     */
    public static class SUB_CMD {
        /**
         * The constants give names to 0 through 10 written in hex, and each one equals the number
         * its name spells; for example, TEN is 0x0A, which is 10.
         */
        public static final int ZERO = 0x00;
        public static final int ONE = 0x01;
        public static final int TWO = 0x02;
        public static final int THREE = 0x03;
        public static final int FOUR = 0x04;
        public static final int FIVE = 0x05;
        public static final int SIX = 0x06;
        public static final int SEVEN = 0x07;
        public static final int EIGHT = 0x08;
        public static final int NINE = 0x09;
        public static final int TEN = 0x0A;

    }

    /**
     * 发送指令
     */
    public static class SEND {

        /**
         * String keys for outgoing requests. Each value is exactly its constant's own name, so a
         * key printed in a log maps straight back to the constant. Every key starts with SEND_, so
         * none equals a RECEIVE key.
         */
        public static final String SEND_CMD_M_file = "SEND_CMD_M_file";
        public static final String SEND_CMD_M_take_photo = "SEND_CMD_M_take_photo";
        public static final String SEND_PERSONINFO = "SEND_PERSONINFO";
        public static final String SEND_SETFEMALECIRCLE = "SEND_SETFEMALECIRCLE";
        public static final String SEND_UNIQUE_NUMBER_APP = "SEND_UNIQUE_NUMBER_APP";
        public static final String SEND_SETDND = "SEND_SETDND";
        public static final String SEND_SETHANDRAISE = "SEND_SETHANDRAISE";
        public static final String SEND_APPFB = "SEND_APPFB";
        public static final String SEND_SET_UNIT = "SEND_SET_UNIT";
        /**
         * This is a different string from SEND_CMD_M_file, so the two are not interchangeable as
         * keys.
         */
        public static final String SEND_START_FILE = "SEND_START_FILE";
        public static final String SEND_SYS_CTRL = "SEND_SYS_CTRL";
        public static final String SEND_SPORT_MULTI = "SEND_SPORT_MULTI";
        public static final String SEND_CMD_M_dialInfo = "SEND_CMD_M_dialInfo";
        /**
         * It is separate from SEND_CMD_M_dialInfo just above, giving two distinct keys for the
         * same command area.
         */
        public static final String SEND_CMD_M_getDialInfo = "SEND_CMD_M_getDialInfo";
        public static final String SEND_SET_MSG = "SEND_SET_MSG";
        public static final String SEND_CONTACTS = "SEND_CONTACTS";
        public static final String SEND_CONTACTSSOS = "SEND_CONTACTSSOS";
        public static final String SEND_ALARM = "SEND_ALARM";
        public static final String SEND_BOWARNING = "SEND_BOWARNING";
        public static final String SEND_HEARTRATEWARNING = "SEND_HEARTRATEWARNING";
        public static final String SEND_SET_INCOME = "SEND_SET_INCOME";
        public static final String SEND_SET_SEDENTARY = "SEND_SET_SEDENTARY";
        public static final String SEND_SET_SYS = "SEND_SET_SYS";
        public static final String SEND_SET_TARGET = "SEND_SET_TARGET";
        public static final String SEND_FIND_WATCH = "SEND_FIND_WATCH";
        public static final String SEND_REALTIME_BP = "SEND_REALTIME_BP";
        public static final String SEND_REALTIME_HR = "SEND_REALTIME_HR";
        public static final String SEND_REALTIME_BO = "SEND_REALTIME_BO";


        /**
         * It is the only int in SEND and is a result code rather than a key. Its value 1 equals
         * MAIN_CMD.CMD_M_sysTime, so the two cannot be told apart by value alone.
         */
        public static final int DATA_SEND_SUCCESS = 1; // 发送完成回调return


    }

    /**
     * 接收数据
     */
    public static class RECEIVE {

        /**
         * String keys for incoming data and events, each equal to its constant's own name. Every
         * key starts with RECEIVE_, so none can collide with a SEND key.
         */
        public static final String RECEIVE_CONNECT_STATE_CHANGE = "RECEIVE_CONNECT_STATE_CHANGE";//连接状态改变
        public static final String RECEIVE_CMD_M_watchPlatform = "RECEIVE_CMD_M_watchPlatform";
        public static final String RECEIVE_CMD_M_alarm = "RECEIVE_CMD_M_alarm";
        public static final String RECEIVE_CMD_M_dialList = "RECEIVE_CMD_M_dialList";
        public static final String RECEIVE_CMD_M_btName = "RECEIVE_CMD_M_btName";
        public static final String RECEIVE_CMD_M_mac = "RECEIVE_CMD_M_mac";
        public static final String RECEIVE_CMD_M_flagFunc = "RECEIVE_CMD_M_flagFunc";
        public static final String RECEIVE_CMD_M_version = "RECEIVE_CMD_M_version";
        public static final String RECEIVE_CMD_M_bat = "RECEIVE_CMD_M_bat";
        public static final String RECEIVE_CMD_M_language = "RECEIVE_CMD_M_language";
        /**
         * This key is spelled DailyHistoryData with a capital D, unlike MAIN_CMD's
         * CMD_M_dailyHistoryData. String keys compare case-sensitively, so the exact spelling
         * given here is the key.
         */
        public static final String RECEIVE_CMD_M_DailyHistoryData = "RECEIVE_CMD_M_DailyHistoryData";
        public static final String RECEIVE_CMD_M_hisHealth = "RECEIVE_CMD_M_hisHealth";
        public static final String RECEIVE_CMD_M_sleep = "RECEIVE_CMD_M_sleep";
        public static final String RECEIVE_CMD_M_contactSOS = "RECEIVE_CMD_M_contactSOS";
        public static final String RECEIVE_CMD_M_contacts = "RECEIVE_CMD_M_contacts";
        public static final String RECEIVE_CMD_M_setMsg = "RECEIVE_CMD_M_setMsg";
        public static final String RECEIVE_CMD_M_sportMulti = "RECEIVE_CMD_M_sportMulti";
        public static final String RECEIVE_CMD_M_dialInfo = "RECEIVE_CMD_M_dialInfo";
        public static final String RECEIVE_CMD_M_file = "RECEIVE_CMD_M_file";
        public static final String RECEIVE_CMD_M_setSedentary = "RECEIVE_CMD_M_setSedentary";
        public static final String RECEIVE_CMD_M_setFemaleCircle = "RECEIVE_CMD_M_setFemaleCircle";

        /**
         * Some keys share a name part with negative MAIN_CMD data codes, as this one does with
         * DATA_DIAL_PROGRESS (-8). The link is only in the name, because the key is a string with
         * no tie to the number. RECEIVE_CMD_M_DATA_MSG has no matching MAIN_CMD name at all.
         */
        public static final String RECEIVE_CMD_M_DATA_DIAL_PROGRESS = "RECEIVE_CMD_M_DATA_DIAL_PROGRESS";
        public static final String RECEIVE_CMD_M_DATA_MSG = "RECEIVE_CMD_M_DATA_MSG";
        public static final String RECEIVE_CMD_M_setUnit = "RECEIVE_CMD_M_setUnit";
        public static final String RECEIVE_CMD_M_setSys = "RECEIVE_CMD_M_setSys";
        public static final String RECEIVE_CMD_M_DATA_WEATHER_DAY = "RECEIVE_CMD_M_DATA_WEATHER_DAY";

        public static final String RECEIVE_CMD_M_setSpo2Warning = "RECEIVE_CMD_M_setSpo2Warning";
        public static final String RECEIVE_CMD_M_setHrWarning = "RECEIVE_CMD_M_setHrWarning";
        public static final String RECEIVE_CMD_M_setHandRaise = "RECEIVE_CMD_M_setHandRaise";
        public static final String RECEIVE_CMD_M_setDND = "RECEIVE_CMD_M_setDND";
        public static final String RECEIVE_CMD_M_setTarget = "RECEIVE_CMD_M_setTarget";
        public static final String RECEIVE_CMD_M_realTimeStep = "RECEIVE_CMD_M_realTimeStep";
        public static final String RECEIVE_CMD_M_realTimeBp = "RECEIVE_CMD_M_realTimeBp";
        public static final String RECEIVE_CMD_M_realTimeSpo2 = "RECEIVE_CMD_M_realTimeSpo2";
        public static final String RECEIVE_CMD_M_realTimeHr = "RECEIVE_CMD_M_realTimeHr";

        public static final String RECEIVE_CMD_M_otaProgress = "RECEIVE_CMD_M_otaProgress";

        public static final String RECEIVE_FIND_WATCH = "RECEIVE_FIND_WATCH";
        public static final String RECEIVE_CMD_M_DATA_CITYSUNSET = "RECEIVE_CMD_M_DATA_CITYSUNSET";
        public static final String RECEIVE_CMD_M_DATA_TAKEPHOTO = "RECEIVE_CMD_M_DATA_TAKEPHOTO";
        public static final String RECEIVE_CMD_M_setIncome = "RECEIVE_CMD_M_setIncome";
        public static final String RECEIVE_CMD_M_WEATHER_NOW = "RECEIVE_CMD_M_WEATHER_NOW";
        public static final String RECEIVE_CMD_M_DATA_SWITCH_DIAL = "RECEIVE_CMD_M_DATA_SWITCH_DIAL";
        public static final String RECEIVE_CMD_M_Watch_System_Init = "RECEIVE_CMD_M_Watch_System_Init";
        public static final String RECEIVE_CMD_M_setBleDiscon = "RECEIVE_CMD_M_setBleDiscon";
        public static final String RECEIVE_CMD_M_AE02_CHANNEL = "RECEIVE_CMD_M_AE02_CHANNEL";
        public static final String RECEIVE_CMD_M_DATA_RCSP_AUTH = "RECEIVE_CMD_M_DATA_RCSP_AUTH";
        public static final String RECEIVE_CMD_M_DATA_SYSCTRL = "RECEIVE_CMD_M_DATA_SYSCTRL";


    }
}
