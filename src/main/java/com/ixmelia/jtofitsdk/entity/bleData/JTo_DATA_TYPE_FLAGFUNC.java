/*
 * Decodes a six-byte capability bitmap, as passed in by the caller, into named boolean flags. The
 * constructor passes the array to setData, which reads arr[0] through arr[5] in order, keeps each
 * raw byte and sets one flag per bit, lowest bit first. The last byte uses only bits 0 to 5, so 46
 * flags are filled in all. Getters report each flag, and setters can override one. Any later
 * setData call rewrites every flag from the new bytes. The BaseData overrides produce nothing to
 * send: size 0, an empty array and a null protocol object.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public class JTo_DATA_TYPE_FLAGFUNC extends BaseData {
    /**
     * bytes1 to bytes6 hold arr[0] to arr[5] exactly as last read by setData. The setters below
     * never update them, so a raw byte and the flags decoded from it can disagree after a setter
     * call.
     */
    private byte bytes1;
    private byte bytes2;
    private byte bytes3;
    private byte bytes4;
    private byte bytes5;
    private byte bytes6;
    /**
     * Every boolean below is false until setData runs. After that it mirrors a single bit of the
     * input, for example FLAG_F_HR is bit 6 of arr[1] and FLAG_F_BP is bit 0 of arr[2].
     */
    private boolean FLAG_F_HR;
    private boolean FLAG_F_BP;
    private boolean FLAG_F_SPO2;
    private boolean FLAG_F_SLEEP;
    private boolean FLAG_F_HAND_RAISE;
    private boolean FLAG_F_WEATHER;
    private boolean FLAG_F_WORLD_CLOCK;
    private boolean FLAG_F_GPS;
    /**
     * Taken from bit 0 of arr[4].
     */
    private boolean FLAG_F_FIND_WATCH; // Find My Watch
    private boolean FLAG_F_UV_SENSOR;
    private boolean FLAG_F_DND;
    private boolean FLAG_F_HR_WARNING;
    private boolean FLAG_F_BP_WARNING;
    private boolean FLAG_F_SLEEP_REM;
    private boolean FLAG_F_EDR_BLE;
    /**
     * Taken from bit 3 of arr[5]. FLAG_F_SLEEP, FLAG_F_SLEEP_REM, FLAG_F_EDR_BLE,
     * FLAG_F_WEATHER_NIGHT and FLAG_F_STAND_TIME share that byte at bits 0, 1, 2, 4 and 5.
     */
    private boolean FLAG_F_AOD;
    private boolean FLAG_F_WEATHER_NIGHT;
    private boolean FLAG_F_BT_LYRICS_PROGRESS_BAR;
    private boolean FLAG_F_DAILY_TARGET;
    private boolean FLAG_F_WEATHER24;
    private boolean FLAG_F_ECG;
    private boolean FLAG_F_CALL;
    private boolean FLAG_F_WEATHER_FUTURE_DAYS;
    private boolean FLAG_F_SPO2_WARNING;
    private boolean FLAG_F_SEDENTARY;
    /**
     * Bit 0 of arr[0]. This is the first flag setData decodes.
     */
    private boolean FLAG_F_HR_INTERVAL_UPLOAD;
    private boolean FLAG_F_SPORTS_RECO;
    private boolean FLAG_F_SOS;
    private boolean FLAG_F_LABEL_NOTIFY;
    private boolean FLAG_F_BOND_USE_USER_ID;
    /**
     * Bit 2 of arr[1].
     */
    private boolean FLAG_F_EMO_PRESSURE; //表示设备支持 压力 和 情绪
    private boolean FLAG_F_INCOM_CALL_MUTE; //表示设备支持来电静音
    private boolean FLAG_F_STAND_TIME;
    /**
     * Bit 0 of arr[3]. FLAG_F_ECG itself is bit 5 of the same byte, so the two are read
     * independently.
     */
    private boolean FLAG_F_ECG_ALGO_LIB_IN_WATCH;
    private boolean FLAG_F_PSM;
    private boolean FLAG_F_QUICK_REPLY;
    private boolean FLAG_F_ALARM;
    private boolean FLAG_F_ACTIVE_TIME;
    private boolean FLAG_F_BREATH_RATE;
    private boolean FLAG_F_RECENT_SPORTS_LIST; // Recent sports records list
    private boolean FLAG_F_BODY_TEMP;
    private boolean FLAG_F_BODY_TEMP_WARNING;// body temp warning
    private boolean FLAG_F_BREATH_EXE;// breath workout
    private boolean FLAG_F_FEMALE_CYCLE;
    private boolean FLAG_F_CALL_REJECT_REPLY;
    private boolean FLAG_F_BODY_COMPOSITION;

    /**
     * arr must be non-null and hold at least six elements. Otherwise setData throws a
     * NullPointerException or an ArrayIndexOutOfBoundsException, and the object is never returned.
     * Elements after index 5 are ignored.
     */
    public JTo_DATA_TYPE_FLAGFUNC(byte[] arr) {
        super();
        // The flags are decoded only after the BaseData constructor has finished, so the object
        // comes back fully populated.
        setData(arr);
    }

    /**
     * Each is-getter returns whichever came last for that flag: the value decoded by setData or
     * the value passed to its setter.
     */
    public boolean isFLAG_F_ACTIVE_TIME() {
        return FLAG_F_ACTIVE_TIME;
    }

    public boolean isFLAG_F_ALARM() {
        return FLAG_F_ALARM;
    }

    public boolean isFLAG_F_AOD() {
        return FLAG_F_AOD;
    }

    public boolean isFLAG_F_BODY_COMPOSITION() {
        return FLAG_F_BODY_COMPOSITION;
    }

    public boolean isFLAG_F_BODY_TEMP() {
        return FLAG_F_BODY_TEMP;
    }

    public boolean isFLAG_F_BODY_TEMP_WARNING() {
        return FLAG_F_BODY_TEMP_WARNING;
    }

    public boolean isFLAG_F_BOND_USE_USER_ID() {
        return FLAG_F_BOND_USE_USER_ID;
    }

    public boolean isFLAG_F_BP() {
        return FLAG_F_BP;
    }

    public boolean isFLAG_F_BP_WARNING() {
        return FLAG_F_BP_WARNING;
    }

    public boolean isFLAG_F_BREATH_EXE() {
        return FLAG_F_BREATH_EXE;
    }

    public boolean isFLAG_F_BREATH_RATE() {
        return FLAG_F_BREATH_RATE;
    }

    public boolean isFLAG_F_BT_LYRICS_PROGRESS_BAR() {
        return FLAG_F_BT_LYRICS_PROGRESS_BAR;
    }

    public boolean isFLAG_F_CALL() {
        return FLAG_F_CALL;
    }

    public boolean isFLAG_F_CALL_REJECT_REPLY() {
        return FLAG_F_CALL_REJECT_REPLY;
    }

    public boolean isFLAG_F_DAILY_TARGET() {
        return FLAG_F_DAILY_TARGET;
    }

    public boolean isFLAG_F_DND() {
        return FLAG_F_DND;
    }

    public boolean isFLAG_F_ECG() {
        return FLAG_F_ECG;
    }

    public boolean isFLAG_F_ECG_ALGO_LIB_IN_WATCH() {
        return FLAG_F_ECG_ALGO_LIB_IN_WATCH;
    }

    public boolean isFLAG_F_EDR_BLE() {
        return FLAG_F_EDR_BLE;
    }

    public boolean isFLAG_F_EMO_PRESSURE() {
        return FLAG_F_EMO_PRESSURE;
    }

    public boolean isFLAG_F_FEMALE_CYCLE() {
        return FLAG_F_FEMALE_CYCLE;
    }

    public boolean isFLAG_F_FIND_WATCH() {
        return FLAG_F_FIND_WATCH;
    }

    public boolean isFLAG_F_GPS() {
        return FLAG_F_GPS;
    }

    public boolean isFLAG_F_HAND_RAISE() {
        return FLAG_F_HAND_RAISE;
    }

    public boolean isFLAG_F_HR() {
        return FLAG_F_HR;
    }

    public boolean isFLAG_F_HR_INTERVAL_UPLOAD() {
        return FLAG_F_HR_INTERVAL_UPLOAD;
    }

    public boolean isFLAG_F_HR_WARNING() {
        return FLAG_F_HR_WARNING;
    }

    public boolean isFLAG_F_INCOM_CALL_MUTE() {
        return FLAG_F_INCOM_CALL_MUTE;
    }

    public boolean isFLAG_F_LABEL_NOTIFY() {
        return FLAG_F_LABEL_NOTIFY;
    }

    public boolean isFLAG_F_PSM() {
        return FLAG_F_PSM;
    }

    public boolean isFLAG_F_QUICK_REPLY() {
        return FLAG_F_QUICK_REPLY;
    }

    public boolean isFLAG_F_RECENT_SPORTS_LIST() {
        return FLAG_F_RECENT_SPORTS_LIST;
    }

    public boolean isFLAG_F_SEDENTARY() {
        return FLAG_F_SEDENTARY;
    }

    public boolean isFLAG_F_SLEEP() {
        return FLAG_F_SLEEP;
    }

    public boolean isFLAG_F_SLEEP_REM() {
        return FLAG_F_SLEEP_REM;
    }

    public boolean isFLAG_F_SOS() {
        return FLAG_F_SOS;
    }

    public boolean isFLAG_F_SPO2() {
        return FLAG_F_SPO2;
    }

    public boolean isFLAG_F_SPO2_WARNING() {
        return FLAG_F_SPO2_WARNING;
    }

    public boolean isFLAG_F_SPORTS_RECO() {
        return FLAG_F_SPORTS_RECO;
    }

    public boolean isFLAG_F_STAND_TIME() {
        return FLAG_F_STAND_TIME;
    }

    public boolean isFLAG_F_UV_SENSOR() {
        return FLAG_F_UV_SENSOR;
    }

    public boolean isFLAG_F_WEATHER() {
        return FLAG_F_WEATHER;
    }

    public boolean isFLAG_F_WEATHER24() {
        return FLAG_F_WEATHER24;
    }

    public boolean isFLAG_F_WEATHER_FUTURE_DAYS() {
        return FLAG_F_WEATHER_FUTURE_DAYS;
    }

    public boolean isFLAG_F_WEATHER_NIGHT() {
        return FLAG_F_WEATHER_NIGHT;
    }

    public boolean isFLAG_F_WORLD_CLOCK() {
        return FLAG_F_WORLD_CLOCK;
    }

    /**
     * Always 0, whatever setData decoded. The byte count does not depend on the flags.
     */
    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public byte[] getSendByte() {
        return new byte[0];
    }

    /**
     * Returns null, so any caller that converts BaseData objects through toProtocolData has to
     * handle a null result for this type.
     */
    @Override
    public JToProtocolData toProtocolData() {
        return null;
    }

    // Each of the six bytes holds one feature flag per bit, lowest bit first.
    public void setData(byte[] arr) {
        // Each test below shifts the byte right by n and masks with 1 to isolate bit n. Java first
        // widens the byte to a sign-extended int, and the mask keeps only the lowest bit, so the
        // result is always 0 or 1. Example: arr[0] = 0x25 (binary 00100101) sets
        // FLAG_F_HR_INTERVAL_UPLOAD (bit 0), FLAG_F_SPORTS_RECO (bit 2) and FLAG_F_DND (bit 5),
        // and clears the other five flags of this byte.
        bytes1 = arr[0];
        // Bit 0 needs no shift. Masking with 0x01 alone yields 0 or 1, so the > 0 test works even
        // for negative bytes.
        if ((bytes1 & 0x01) > 0)
            FLAG_F_HR_INTERVAL_UPLOAD = true;
        else
            FLAG_F_HR_INTERVAL_UPLOAD = false;
        // The byte-typed 0x01 is widened to int 1 before the AND, so this is the same mask as in
        // the bit-0 test.
        if (((bytes1 >> 1) & ((byte) 0x01)) > 0)
            FLAG_F_ACTIVE_TIME = true;
        else
            FLAG_F_ACTIVE_TIME = false;
        if (((bytes1 >> 2) & ((byte) 0x01)) > 0)
            FLAG_F_SPORTS_RECO = true;
        else
            FLAG_F_SPORTS_RECO = false;
        if (((bytes1 >> 3) & ((byte) 0x01)) > 0)
            FLAG_F_SOS = true;
        else
            FLAG_F_SOS = false;
        if (((bytes1 >> 4) & ((byte) 0x01)) > 0)
            FLAG_F_LABEL_NOTIFY = true;
        else
            FLAG_F_LABEL_NOTIFY = false;
        if (((bytes1 >> 5) & ((byte) 0x01)) > 0)
            FLAG_F_DND = true;
        else
            FLAG_F_DND = false;
        // Bit 6 of arr[0].
        if (((bytes1 >> 6) & ((byte) 0x01)) > 0)
            FLAG_F_RECENT_SPORTS_LIST = true;
        else
            FLAG_F_RECENT_SPORTS_LIST = false;
        // Bit 7 works for negative bytes as well. With bytes1 = (byte) 0x80 = -128, the shift
        // gives -1, then -1 & 1 = 1, which is greater than 0, so FLAG_F_CALL_REJECT_REPLY becomes
        // true.
        if (((bytes1 >> 7) & ((byte) 0x01)) > 0)
            FLAG_F_CALL_REJECT_REPLY = true;
        else
            FLAG_F_CALL_REJECT_REPLY = false;

        // Second byte, arr[1]. It covers FLAG_F_QUICK_REPLY through FLAG_F_HR_WARNING. Example:
        // 0xC0 sets only FLAG_F_HR (bit 6) and FLAG_F_HR_WARNING (bit 7).
        bytes2 = arr[1];
        if ((bytes2 & 0x01) > 0)
            FLAG_F_QUICK_REPLY = true;
        else
            FLAG_F_QUICK_REPLY = false;
        if (((bytes2 >> 1) & ((byte) 0x01)) > 0)
            FLAG_F_INCOM_CALL_MUTE = true;
        else
            FLAG_F_INCOM_CALL_MUTE = false;
        if (((bytes2 >> 2) & ((byte) 0x01)) > 0)
            FLAG_F_EMO_PRESSURE = true;
        else
            FLAG_F_EMO_PRESSURE = false;
        if (((bytes2 >> 3) & ((byte) 0x01)) > 0)
            FLAG_F_WORLD_CLOCK = true;
        else
            FLAG_F_WORLD_CLOCK = false;
        if (((bytes2 >> 4) & ((byte) 0x01)) > 0)
            FLAG_F_ALARM = true;
        else
            FLAG_F_ALARM = false;
        if (((bytes2 >> 5) & ((byte) 0x01)) > 0)
            FLAG_F_DAILY_TARGET = true;
        else
            FLAG_F_DAILY_TARGET = false;
        // Bit 6 of arr[1]. The matching warning flag sits in the next bit.
        if (((bytes2 >> 6) & ((byte) 0x01)) > 0)
            FLAG_F_HR = true;
        else
            FLAG_F_HR = false;
        if (((bytes2 >> 7) & ((byte) 0x01)) > 0)
            FLAG_F_HR_WARNING = true;
        else
            FLAG_F_HR_WARNING = false;

        // Third byte, arr[2]. Here each measurement flag is followed by its warning flag: BP at
        // bits 0 and 1, SPO2 at bits 2 and 3.
        bytes3 = arr[2];
        if ((bytes3 & 0x01) > 0)
            FLAG_F_BP = true;
        else
            FLAG_F_BP = false;
        if (((bytes3 >> 1) & ((byte) 0x01)) > 0)
            FLAG_F_BP_WARNING = true;
        else
            FLAG_F_BP_WARNING = false;
        if (((bytes3 >> 2) & ((byte) 0x01)) > 0)
            FLAG_F_SPO2 = true;
        else
            FLAG_F_SPO2 = false;
        if (((bytes3 >> 3) & ((byte) 0x01)) > 0)
            FLAG_F_SPO2_WARNING = true;
        else
            FLAG_F_SPO2_WARNING = false;
        // Bit 4 of arr[2].
        if (((bytes3 >> 4) & ((byte) 0x01)) > 0)
            FLAG_F_GPS = true;
        else
            FLAG_F_GPS = false;
        if (((bytes3 >> 5) & ((byte) 0x01)) > 0)
            FLAG_F_BREATH_RATE = true;
        else
            FLAG_F_BREATH_RATE = false;
        if (((bytes3 >> 6) & ((byte) 0x01)) > 0)
            FLAG_F_CALL = true;
        else
            FLAG_F_CALL = false;
        // Bit 7 of arr[2]. As with bit 7 of arr[0], a negative byte value still decodes correctly
        // because of the final mask.
        if (((bytes3 >> 7) & ((byte) 0x01)) > 0)
            FLAG_F_BT_LYRICS_PROGRESS_BAR = true;
        else
            FLAG_F_BT_LYRICS_PROGRESS_BAR = false;

        // Fourth byte, arr[3]. Example: 0x22 (binary 00100010) sets FLAG_F_BODY_TEMP (bit 1) and
        // FLAG_F_ECG (bit 5) only.
        bytes4 = arr[3];
        if ((bytes4 & 0x01) > 0)
            FLAG_F_ECG_ALGO_LIB_IN_WATCH = true;
        else
            FLAG_F_ECG_ALGO_LIB_IN_WATCH = false;
        if (((bytes4 >> 1) & ((byte) 0x01)) > 0)
            FLAG_F_BODY_TEMP = true;
        else
            FLAG_F_BODY_TEMP = false;
        if (((bytes4 >> 2) & ((byte) 0x01)) > 0)
            FLAG_F_BODY_TEMP_WARNING = true;
        else
            FLAG_F_BODY_TEMP_WARNING = false;
        // Bit 3 of arr[3].
        if (((bytes4 >> 3) & ((byte) 0x01)) > 0)
            FLAG_F_BOND_USE_USER_ID = true;
        else
            FLAG_F_BOND_USE_USER_ID = false;
        if (((bytes4 >> 4) & ((byte) 0x01)) > 0)
            FLAG_F_FEMALE_CYCLE = true;
        else
            FLAG_F_FEMALE_CYCLE = false;
        if (((bytes4 >> 5) & ((byte) 0x01)) > 0)
            FLAG_F_ECG = true;
        else
            FLAG_F_ECG = false;
        if (((bytes4 >> 6) & ((byte) 0x01)) > 0)
            FLAG_F_BODY_COMPOSITION = true;
        else
            FLAG_F_BODY_COMPOSITION = false;
        // Bit 7 of arr[3], the last flag of this byte.
        if (((bytes4 >> 7) & ((byte) 0x01)) > 0)
            FLAG_F_PSM = true;
        else
            FLAG_F_PSM = false;

        // Fifth byte, arr[4]. Its bits 3, 4 and 5 hold three separate weather flags. Each is
        // decoded on its own, so any combination of them can be true.
        bytes5 = arr[4];
        if ((bytes5 & 0x01) > 0)
            FLAG_F_FIND_WATCH = true;
        else
            FLAG_F_FIND_WATCH = false;
        if (((bytes5 >> 1) & ((byte) 0x01)) > 0)
            FLAG_F_UV_SENSOR = true;
        else
            FLAG_F_UV_SENSOR = false;
        if (((bytes5 >> 2) & ((byte) 0x01)) > 0)
            FLAG_F_SEDENTARY = true;
        else
            FLAG_F_SEDENTARY = false;
        if (((bytes5 >> 3) & ((byte) 0x01)) > 0)
            FLAG_F_WEATHER = true;
        else
            FLAG_F_WEATHER = false;
        if (((bytes5 >> 4) & ((byte) 0x01)) > 0)
            FLAG_F_WEATHER_FUTURE_DAYS = true;
        else
            FLAG_F_WEATHER_FUTURE_DAYS = false;
        if (((bytes5 >> 5) & ((byte) 0x01)) > 0)
            FLAG_F_WEATHER24 = true;
        else
            FLAG_F_WEATHER24 = false;
        // Bit 6 of arr[4].
        if (((bytes5 >> 6) & ((byte) 0x01)) > 0)
            FLAG_F_HAND_RAISE = true;
        else
            FLAG_F_HAND_RAISE = false;
        if (((bytes5 >> 7) & ((byte) 0x01)) > 0)
            FLAG_F_BREATH_EXE = true;
        else
            FLAG_F_BREATH_EXE = false;

        // Sixth and last byte, arr[5]. Only bits 0 to 5 are tested. Bits 6 and 7 are stored in
        // bytes6 but produce no flag. Example: 0xFF yields six true flags, and 0xC0 leaves all six
        // false.
        bytes6 = arr[5];
        if ((bytes6 & 0x01) > 0)
            FLAG_F_SLEEP = true;
        else
            FLAG_F_SLEEP = false;
        if (((bytes6 >> 1) & ((byte) 0x01)) > 0)
            FLAG_F_SLEEP_REM = true;
        else
            FLAG_F_SLEEP_REM = false;
        if (((bytes6 >> 2) & ((byte) 0x01)) > 0)
            FLAG_F_EDR_BLE = true;
        else
            FLAG_F_EDR_BLE = false;
        if (((bytes6 >> 3) & ((byte) 0x01)) > 0)
            FLAG_F_AOD = true;
        else
            FLAG_F_AOD = false;
        if (((bytes6 >> 4) & ((byte) 0x01)) > 0)
            FLAG_F_WEATHER_NIGHT = true;
        else
            FLAG_F_WEATHER_NIGHT = false;
        // Bit 5 of arr[5], the final bit read. Adding a flag for bit 6 or 7 would need both a new
        // field and a new test here.
        if (((bytes6 >> 5) & ((byte) 0x01)) > 0)
            FLAG_F_STAND_TIME = true;
        else
            FLAG_F_STAND_TIME = false;
    }

    /**
     * Each setter changes one flag only. It does not touch bytes1 to bytes6, and the next setData
     * call overwrites the value it stored.
     */
    public void setFLAG_F_ACTIVE_TIME(boolean FLAG_F_ACTIVE_TIME) {
        this.FLAG_F_ACTIVE_TIME = FLAG_F_ACTIVE_TIME;
    }

    public void setFLAG_F_ALARM(boolean FLAG_F_ALARM) {
        this.FLAG_F_ALARM = FLAG_F_ALARM;
    }

    public void setFLAG_F_AOD(boolean FLAG_F_AOD) {
        this.FLAG_F_AOD = FLAG_F_AOD;
    }

    public void setFLAG_F_BODY_COMPOSITION(boolean FLAG_F_BODY_COMPOSITION) {
        this.FLAG_F_BODY_COMPOSITION = FLAG_F_BODY_COMPOSITION;
    }

    public void setFLAG_F_BODY_TEMP(boolean FLAG_F_BODY_TEMP) {
        this.FLAG_F_BODY_TEMP = FLAG_F_BODY_TEMP;
    }

    public void setFLAG_F_BODY_TEMP_WARNING(boolean FLAG_F_BODY_TEMP_WARNING) {
        this.FLAG_F_BODY_TEMP_WARNING = FLAG_F_BODY_TEMP_WARNING;
    }

    public void setFLAG_F_BOND_USE_USER_ID(boolean FLAG_F_BOND_USE_USER_ID) {
        this.FLAG_F_BOND_USE_USER_ID = FLAG_F_BOND_USE_USER_ID;
    }

    public void setFLAG_F_BP(boolean FLAG_F_BP) {
        this.FLAG_F_BP = FLAG_F_BP;
    }

    public void setFLAG_F_BP_WARNING(boolean FLAG_F_BP_WARNING) {
        this.FLAG_F_BP_WARNING = FLAG_F_BP_WARNING;
    }

    public void setFLAG_F_BREATH_EXE(boolean FLAG_F_BREATH_EXE) {
        this.FLAG_F_BREATH_EXE = FLAG_F_BREATH_EXE;
    }

    public void setFLAG_F_BREATH_RATE(boolean FLAG_F_BREATH_RATE) {
        this.FLAG_F_BREATH_RATE = FLAG_F_BREATH_RATE;
    }

    public void setFLAG_F_BT_LYRICS_PROGRESS_BAR(boolean FLAG_F_BT_LYRICS_PROGRESS_BAR) {
        this.FLAG_F_BT_LYRICS_PROGRESS_BAR = FLAG_F_BT_LYRICS_PROGRESS_BAR;
    }

    public void setFLAG_F_CALL(boolean FLAG_F_CALL) {
        this.FLAG_F_CALL = FLAG_F_CALL;
    }

    public void setFLAG_F_CALL_REJECT_REPLY(boolean FLAG_F_CALL_REJECT_REPLY) {
        this.FLAG_F_CALL_REJECT_REPLY = FLAG_F_CALL_REJECT_REPLY;
    }

    public void setFLAG_F_DAILY_TARGET(boolean FLAG_F_DAILY_TARGET) {
        this.FLAG_F_DAILY_TARGET = FLAG_F_DAILY_TARGET;
    }

    public void setFLAG_F_DND(boolean FLAG_F_DND) {
        this.FLAG_F_DND = FLAG_F_DND;
    }

    public void setFLAG_F_ECG(boolean FLAG_F_ECG) {
        this.FLAG_F_ECG = FLAG_F_ECG;
    }

    public void setFLAG_F_ECG_ALGO_LIB_IN_WATCH(boolean FLAG_F_ECG_ALGO_LIB_IN_WATCH) {
        this.FLAG_F_ECG_ALGO_LIB_IN_WATCH = FLAG_F_ECG_ALGO_LIB_IN_WATCH;
    }

    public void setFLAG_F_EDR_BLE(boolean FLAG_F_EDR_BLE) {
        this.FLAG_F_EDR_BLE = FLAG_F_EDR_BLE;
    }

    public void setFLAG_F_EMO_PRESSURE(boolean FLAG_F_EMO_PRESSURE) {
        this.FLAG_F_EMO_PRESSURE = FLAG_F_EMO_PRESSURE;
    }

    public void setFLAG_F_FEMALE_CYCLE(boolean FLAG_F_FEMALE_CYCLE) {
        this.FLAG_F_FEMALE_CYCLE = FLAG_F_FEMALE_CYCLE;
    }

    /**
     * Overrides the value decoded from bit 0 of arr[4].
     */
    public void setFLAG_F_FIND_WATCH(boolean FLAG_F_FIND_WATCH) {
        this.FLAG_F_FIND_WATCH = FLAG_F_FIND_WATCH;
    }

    public void setFLAG_F_GPS(boolean FLAG_F_GPS) {
        this.FLAG_F_GPS = FLAG_F_GPS;
    }

    public void setFLAG_F_HAND_RAISE(boolean FLAG_F_HAND_RAISE) {
        this.FLAG_F_HAND_RAISE = FLAG_F_HAND_RAISE;
    }

    public void setFLAG_F_HR(boolean FLAG_F_HR) {
        this.FLAG_F_HR = FLAG_F_HR;
    }

    public void setFLAG_F_HR_INTERVAL_UPLOAD(boolean FLAG_F_HR_INTERVAL_UPLOAD) {
        this.FLAG_F_HR_INTERVAL_UPLOAD = FLAG_F_HR_INTERVAL_UPLOAD;
    }

    public void setFLAG_F_HR_WARNING(boolean FLAG_F_HR_WARNING) {
        this.FLAG_F_HR_WARNING = FLAG_F_HR_WARNING;
    }

    public void setFLAG_F_INCOM_CALL_MUTE(boolean FLAG_F_INCOM_CALL_MUTE) {
        this.FLAG_F_INCOM_CALL_MUTE = FLAG_F_INCOM_CALL_MUTE;
    }

    public void setFLAG_F_LABEL_NOTIFY(boolean FLAG_F_LABEL_NOTIFY) {
        this.FLAG_F_LABEL_NOTIFY = FLAG_F_LABEL_NOTIFY;
    }

    public void setFLAG_F_PSM(boolean FLAG_F_PSM) {
        this.FLAG_F_PSM = FLAG_F_PSM;
    }

    public void setFLAG_F_QUICK_REPLY(boolean FLAG_F_QUICK_REPLY) {
        this.FLAG_F_QUICK_REPLY = FLAG_F_QUICK_REPLY;
    }

    public void setFLAG_F_RECENT_SPORTS_LIST(boolean FLAG_F_RECENT_SPORTS_LIST) {
        this.FLAG_F_RECENT_SPORTS_LIST = FLAG_F_RECENT_SPORTS_LIST;
    }

    public void setFLAG_F_SEDENTARY(boolean FLAG_F_SEDENTARY) {
        this.FLAG_F_SEDENTARY = FLAG_F_SEDENTARY;
    }

    /**
     * Overrides the value decoded from bit 0 of arr[5].
     */
    public void setFLAG_F_SLEEP(boolean FLAG_F_SLEEP) {
        this.FLAG_F_SLEEP = FLAG_F_SLEEP;
    }

    public void setFLAG_F_SLEEP_REM(boolean FLAG_F_SLEEP_REM) {
        this.FLAG_F_SLEEP_REM = FLAG_F_SLEEP_REM;
    }

    public void setFLAG_F_SOS(boolean FLAG_F_SOS) {
        this.FLAG_F_SOS = FLAG_F_SOS;
    }

    public void setFLAG_F_SPO2(boolean FLAG_F_SPO2) {
        this.FLAG_F_SPO2 = FLAG_F_SPO2;
    }

    public void setFLAG_F_SPO2_WARNING(boolean FLAG_F_SPO2_WARNING) {
        this.FLAG_F_SPO2_WARNING = FLAG_F_SPO2_WARNING;
    }

    public void setFLAG_F_SPORTS_RECO(boolean FLAG_F_SPORTS_RECO) {
        this.FLAG_F_SPORTS_RECO = FLAG_F_SPORTS_RECO;
    }

    public void setFLAG_F_STAND_TIME(boolean FLAG_F_STAND_TIME) {
        this.FLAG_F_STAND_TIME = FLAG_F_STAND_TIME;
    }

    public void setFLAG_F_UV_SENSOR(boolean FLAG_F_UV_SENSOR) {
        this.FLAG_F_UV_SENSOR = FLAG_F_UV_SENSOR;
    }

    public void setFLAG_F_WEATHER(boolean FLAG_F_WEATHER) {
        this.FLAG_F_WEATHER = FLAG_F_WEATHER;
    }

    public void setFLAG_F_WEATHER24(boolean FLAG_F_WEATHER24) {
        this.FLAG_F_WEATHER24 = FLAG_F_WEATHER24;
    }

    public void setFLAG_F_WEATHER_FUTURE_DAYS(boolean FLAG_F_WEATHER_FUTURE_DAYS) {
        this.FLAG_F_WEATHER_FUTURE_DAYS = FLAG_F_WEATHER_FUTURE_DAYS;
    }

    public void setFLAG_F_WEATHER_NIGHT(boolean FLAG_F_WEATHER_NIGHT) {
        this.FLAG_F_WEATHER_NIGHT = FLAG_F_WEATHER_NIGHT;
    }

    /**
     * Overrides the value decoded from bit 3 of arr[1], the last setter in this group.
     */
    public void setFLAG_F_WORLD_CLOCK(boolean FLAG_F_WORLD_CLOCK) {
        this.FLAG_F_WORLD_CLOCK = FLAG_F_WORLD_CLOCK;
    }

}
