/*
 * Decodes step packets into one reused object and drives paging of history records by handing that
 * object back to the device through sendHisSteps after each announce or page packet. Sub-command 5
 * must come first: it stores the total and computes maxNum, and sub-command 3 reads both to choose
 * the next offset and count. Paging stops when a page reaches the total. Live samples share
 * lastTime, which is kept from one sample to the next, to work out a duration.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_REALTIMESTEP;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

/**
 * Parses step data for data type 0x25 by sub-command: 5 announces a history count and asks for the
 * first page, 3 delivers a page and asks for the next, and 0 carries one live sample. Only a live
 * sample is passed on: the count and the pages are no reading.
 */
public class JTOReceiveData_TYPE_CMD_M_realTimeStep extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_realTimeStep";
    public JTOReceiveData_TYPE_CMD_M_realTimeStep(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x25);
        setDataTypeStr("RECEIVE_CMD_M_realTimeStep");
    }
    /**
     * One instance is reused across packets, so total, offset and page size survive between
     * sub-commands. Every live sample returns this same object.
     */
    private JTo_DATA_TYPE_REALTIMESTEP jToDataTypeRealTimesStep;

    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        // Created on the first packet of any sub-command. It is never reset, so a new announce
        // overwrites only total, offset, count and subCMD.
        if (jToDataTypeRealTimesStep == null){
            jToDataTypeRealTimesStep = new JTo_DATA_TYPE_REALTIMESTEP();
        }
        if (subcmd == 5){
            byte[] b = new byte[]{
                    data[0],
                    data[1],
            };
            jToDataTypeRealTimesStep.setTotal(ByteUtil.byte2ToInt(b));
            // The object itself is the request passed to sendHisSteps, so subCMD, offset and
            // curNum set here are what is asked for: offset 0 and a first page of at most maxNum
            // records.
            jToDataTypeRealTimesStep.setSubCMD(4);
            jToDataTypeRealTimesStep.setNumberOffset(0);
           // Page size comes from the stored MTU. For example, MTU 23 gives (23 - 3) / 5 = 4, and
           // MTU 247 gives 244 / 5 = 48 (integer division).
           int maxNum = (CEBlueSharedPreference.getInstance().getBleMtu() - 3) / 5;
            // Kept in the field because sub-command 3 needs the same page size to size later
            // requests.
            this.maxNum = maxNum;
            // For example, a total of 10 with maxNum 4 asks for 4 records first. A total of 3 asks
            // for all 3.
            if (jToDataTypeRealTimesStep.getTotal() <= maxNum){
                jToDataTypeRealTimesStep.setCurNum(jToDataTypeRealTimesStep.getTotal());
            }else {
                jToDataTypeRealTimesStep.setCurNum(maxNum);
            }
            JToBluetoothHelper.getInstance().getSendBlueData().sendHisSteps(jToDataTypeRealTimesStep);
        }else if (subcmd == 3){
            byte[] b = new byte[]{
                    data[0],
                    data[1],
            };
            // Page header: bytes 0-1 give the offset of this page and byte 2 gives its record
            // count. Records start at byte 3.
            jToDataTypeRealTimesStep.setNumberOffset(ByteUtil.byte2ToInt(b));
            jToDataTypeRealTimesStep.setCurNum(data[2]);
            ArrayList<JTo_DATA_TYPE_REALTIMESTEP.ActiveData> list = new ArrayList<>();
            // Record i takes bytes 3+12i to 14+12i, so it needs length of at least 15+12i. A
            // 27-byte packet yields at most two records even if the count byte says more.
            for (int i = 0; i < jToDataTypeRealTimesStep.getCurNum() && i*12 + 15 <= data.length ; i++) {
                JTo_DATA_TYPE_REALTIMESTEP.ActiveData agent = new JTo_DATA_TYPE_REALTIMESTEP.ActiveData();
                // Within each 12-byte record: time is at +0 (4 bytes), steps at +4 (4 bytes),
                // calories at +8 (2 bytes) and distance at +10 (2 bytes).
                b = new byte[]{
                        data[0 + i*12 + 3],
                        data[1 + i*12 + 3],
                        data[2 + i*12 + 3],
                        data[3 + i*12 + 3],
                };
                agent.setTime(ByteUtil.byte4ToInt(b));
                b = new byte[]{
                        data[0 + i*12 + 7],
                        data[1 + i*12 + 7],
                        data[2 + i*12 + 7],
                        data[3 + i*12 + 7],
                };
                agent.setSteps(ByteUtil.byte4ToInt(b));
                b = new byte[]{
                        data[0 + i*12 + 11],
                        data[1 + i*12 + 11],
                };
                agent.setCalories(ByteUtil.byte2ToInt(b));
                b = new byte[]{
                        data[0 + i*12 + 13],
                        data[1 + i*12 + 13],
                };
                agent.setDistance(ByteUtil.byte2ToInt(b));
                list.add(agent);
            }
            // Replaces the previous page's list rather than adding to it.
            jToDataTypeRealTimesStep.setList(list);
            jToDataTypeRealTimesStep.setSubCMD(4);
            // Records still missing after this page. For example, total 10, offset 4 and count 4
            // give 2, so the next request is offset 8 with count 2. That page then gives 0, and no
            // further request is sent.
            int sum  = jToDataTypeRealTimesStep.getTotal() -(jToDataTypeRealTimesStep.getNumberOffset()+ jToDataTypeRealTimesStep.getCurNum());
            if (sum > 0){
                // The offset advances by the count the device reported in byte 2, not by how many
                // records fitted in the packet.
                jToDataTypeRealTimesStep.setNumberOffset(jToDataTypeRealTimesStep.getNumberOffset() + jToDataTypeRealTimesStep.getCurNum());
                if (sum <= maxNum)
                    jToDataTypeRealTimesStep.setCurNum(sum);
                else
                    jToDataTypeRealTimesStep.setCurNum(maxNum);
                JToBluetoothHelper.getInstance().getSendBlueData().sendHisSteps(jToDataTypeRealTimesStep);
            }
        }else if (subcmd == 0){
            // Bytes 0-5 are year, month, day, hour, minute and second. They feed the millisecond
            // time used for the duration, and they are also stored raw. The packet must hold at
            // least 14 bytes.
            jToDataTypeRealTimesStep.setTime(DateUtils.getCustomLongTime(data[0],data[1],data[2],data[3],data[4],data[5]));
            jToDataTypeRealTimesStep.setYear(data[0]);//年
            jToDataTypeRealTimesStep.setMonth(data[1]);//月
            jToDataTypeRealTimesStep.setDay(data[2]);//日
            jToDataTypeRealTimesStep.setHour(data[3]);//时
            jToDataTypeRealTimesStep.setMin(data[4]);//分
            jToDataTypeRealTimesStep.setSecond(data[5]);//秒
            byte[] b = new byte[]{
                    data[6],
                    data[7],
                    data[8],
                    data[9],
            };
            jToDataTypeRealTimesStep.setStep(ByteUtil.byte4ToInt(b));//步数
            b = new byte[]{
                    data[10],
                    data[11],
            };
            jToDataTypeRealTimesStep.setCalorie(ByteUtil.byte2ToInt(b));//卡路里
            // Integer division by 10, so a raw 1234 is stored as 123.
            jToDataTypeRealTimesStep.setCalorie(jToDataTypeRealTimesStep.getCalorie()/10);//卡路里
            b = new byte[]{
                    data[12],
                    data[13],
            };
            jToDataTypeRealTimesStep.setDistance(ByteUtil.byte2ToInt(b));//距离
            // Before the first live sample lastTime is 0, so the first gap is far over a minute
            // and takes the else branch.
            currentTime = jToDataTypeRealTimesStep.getTime();
            long mTime = currentTime - lastTime;

            int Min;
            // Duration is the gap in seconds when it is under a minute, otherwise the fixed 3. For
            // example, samples 45 s apart give 45, and samples 90 s apart give 3.
            if ((mTime / 1000) < 60){
                Min = (int) mTime / 1000;
                duration = Min;
            }else {
                Min =3;
                duration = Min;
            }
            // Updated only by live samples, so history pages do not affect the next gap.
            lastTime = currentTime;
            jToDataTypeRealTimesStep.setDuration(Min);//时长
        }
        // Sub-commands 5 and 3 return null, as do any others, which match no branch.
        return subcmd == 0 ? jToDataTypeRealTimesStep : null;
    }
    private long lastTime,currentTime;
    private int duration;
    private long hourTime;
     /**
      * Page size from the last sub-command 5. It stays 0 until one arrives.
      */
     private int maxNum;

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_REALTIMESTEP data = (JTo_DATA_TYPE_REALTIMESTEP) o;
        // The same instance goes out on every live sample, so a receiver that holds it sees its
        // fields overwritten by later samples.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
