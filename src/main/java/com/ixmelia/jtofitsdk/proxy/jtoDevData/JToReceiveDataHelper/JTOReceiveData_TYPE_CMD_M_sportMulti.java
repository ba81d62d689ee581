/*
 * Decodes multi-sport packets (data type 39) and forwards them to the app by sub-command.
 * Sub-commands 3, 5 and 8 update one long-lived record that is created on first use and returned
 * on every call, so fields set by one packet stay visible next to those set by later ones.
 * Sub-command 4 instead builds a fresh record for a finished session and returns null if that
 * session starts in the future. dispatchToApp sends whichever record parseData returned, tagged
 * with the sub-command stored in it.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_sportMulti extends BaseJToReceiveDataResult {

    private final String TAG = "JTOReceiveData_TYPE_CMD_M_sportMulti";
    /**
     * Shared record for status, live-progress and count packets; it lives as long as this handler,
     * so earlier values carry over between packets.
     */
    private JTo_DATA_TYPE_SPORTMULTI jToDataTypeSportMulti;

    public JTOReceiveData_TYPE_CMD_M_sportMulti(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(39);
        setDataTypeStr("RECEIVE_CMD_M_sportMulti");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        JToLog.i(TAG,"收到:"+ BleDataType.getDataType(mainCmd));

        if (jToDataTypeSportMulti == null) {
            jToDataTypeSportMulti = new JTo_DATA_TYPE_SPORTMULTI();
        }
        // Stamped before branching, so any sub-command other than 3, 4, 5 or 8 still returns the
        // shared record, changed only in this field.
        jToDataTypeSportMulti.setSubCMD(subCmd);
        if (subCmd == 3) {
            int sportStatus = data[0] & 0xff;
            jToDataTypeSportMulti.setSportStatus(sportStatus);
        } else if (subCmd == 5) {
            // Each two-byte value is passed with the higher-index byte first, the reverse of the
            // order used for the session record below; this packet needs at least 12 bytes, and a
            // shorter one throws, which the manager's process loop catches and logs.
            int steps = ByteUtil.byte2ToInt(new byte[]{data[1], data[0]});
            int dist = ByteUtil.byte2ToInt(new byte[]{data[3], data[2]});
            int calorie = ByteUtil.byte2ToInt(new byte[]{data[5], data[4]});
            int pace = ByteUtil.byte2ToInt(new byte[]{data[7], data[6]});
            // These two bytes are masked, so they are read as unsigned values in 0..255.
            int heartRate = data[8] & 0xff;
            int stepPerMin = data[9] & 0xff;
            int sportTime = ByteUtil.byte2ToInt(new byte[]{data[11], data[10]});

            jToDataTypeSportMulti.setSteps(steps);
            jToDataTypeSportMulti.setDistance(dist);
            jToDataTypeSportMulti.setCalorie(calorie);
            jToDataTypeSportMulti.setPacing(pace);
            jToDataTypeSportMulti.setHeartRate(heartRate);
            jToDataTypeSportMulti.setCadence(stepPerMin);
            jToDataTypeSportMulti.setDuration(sportTime);

        } else if (subCmd == 8) {
            // The count packet is reported to the app as sub-command 6, not 8.
            jToDataTypeSportMulti.setSubCMD(6);
            jToDataTypeSportMulti.setSportNumber(data[0] & 0xff);
            for (int i = 0; i < jToDataTypeSportMulti.getSportNumber(); i++) {
                jToDataTypeSportMulti.setSportIndex(i);
            }
        } else if (subCmd == 4) {
            // A separate object keeps a finished session from overwriting the live record; this
            // packet needs at least 28 bytes.
            JTo_DATA_TYPE_SPORTMULTI sportData = new JTo_DATA_TYPE_SPORTMULTI();
            sportData.setSubCMD(subCmd);
            sportData.setDataSources(0);
            sportData.setSportIndex(data[0] & 0xff);
            sportData.setSportType(data[1] & 0xff);
            sportData.setYear(data[2] & 0xff);
            sportData.setMonth(data[3] & 0xff);
            sportData.setDay(data[4] & 0xff);
            sportData.setHour(data[5] & 0xff);
            sportData.setMin(data[6] & 0xff);
            sportData.setSecond(data[7] & 0xff);
            sportData.setSportDate(DateUtils.getCustomLongTime(data[2], data[3], data[4]));
            sportData.setStartTime(DateUtils.getCustomLongTime(data[2], data[3], data[4], data[5], data[6], data[7]));
            sportData.setDuration(ByteUtil.byte2ToInt(new byte[]{data[8], data[9]}));
            // Duration is treated as seconds: for a start at T and a duration of 90, the end is T
            // + 90000 ms.
            sportData.setEndTime(sportData.getStartTime() + sportData.getDuration() * 1000L);
            sportData.setSteps(ByteUtil.byte2ToInt(new byte[]{data[10], data[11]}));
            sportData.setDistance(ByteUtil.byte2ToInt(new byte[]{data[12], data[13]}));
            sportData.setCalorie(ByteUtil.byte2ToInt(new byte[]{data[14], data[15]}));
            sportData.setAvgPacing(ByteUtil.byte2ToInt(new byte[]{data[16], data[17]}));
            sportData.setMaxPacing(ByteUtil.byte2ToInt(new byte[]{data[18], data[19]}));
            sportData.setMinPacing(ByteUtil.byte2ToInt(new byte[]{data[20], data[21]}));
            sportData.setAvgHeartRate(data[22] & 0xff);
            sportData.setMaxHeartRate(data[23] & 0xff);
            sportData.setMinHeartRate(data[24] & 0xff);
            sportData.setAvgCadence(data[25] & 0xff);
            sportData.setMaxCadence(data[26] & 0xff);
            sportData.setMinCadence(data[27] & 0xff);
            // A start time later than the current system time marks the session as bad, and null
            // is returned instead of the record.
            boolean timeError = System.currentTimeMillis() < sportData.getStartTime();
            return timeError ? null: sportData;
        }
        return jToDataTypeSportMulti;
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        // Sends the record with its own sub-command as the message code; this local shadows the
        // field of the same name.
        JTo_DATA_TYPE_SPORTMULTI jToDataTypeSportMulti = (JTo_DATA_TYPE_SPORTMULTI) baseJToReceiveData;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jToDataTypeSportMulti, jToDataTypeSportMulti.getSubCMD()));
        return false;
    }
}
