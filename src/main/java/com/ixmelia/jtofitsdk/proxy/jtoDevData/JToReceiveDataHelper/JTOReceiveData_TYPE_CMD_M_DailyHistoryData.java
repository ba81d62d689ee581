/*
 * Drives the paged download of daily history records (type 0xD2) from the watch and parses each
 * page into one shared result object. subCMD 0x04 brings the maximum day count and triggers a 0x03
 * request with a start time. 0x02 brings the total record count and triggers the first 0x01 page
 * request, and each 0x00 page is parsed and, while records remain, triggers the next 0x01 request.
 * Before each hand-off to the send helper the object's subCMD is switched to the outgoing value
 * and then set back to the received one, so callers see the received subcommand.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_DAILYHISTORYDATA;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.Calendar;

public class JTOReceiveData_TYPE_CMD_M_DailyHistoryData extends BaseJToReceiveDataResult<JTO_DATA_TYPE_DAILYHISTORYDATA> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_DailyHistoryData";
    /**
     * Created on first parse and then reused, so totalNumber from 0x02 is still present when 0x00
     * pages arrive; every call returns this same instance.
     */
    private JTO_DATA_TYPE_DAILYHISTORYDATA jtoDataTypeDailyHistoryData;
    public JTOReceiveData_TYPE_CMD_M_DailyHistoryData(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(0xD2);
        setDataTypeStr("RECEIVE_CMD_M_DailyHistoryData");
    }

    /**
     * Page size in records, set only by the 0x02 branch; the 0x00 branch reads it, so it is 0 if a
     * page arrives before any 0x02.
     */
    public int itemsPerPacket;
    @Override
    public JTO_DATA_TYPE_DAILYHISTORYDATA parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:"+cmdType);
        if(jtoDataTypeDailyHistoryData == null){
            jtoDataTypeDailyHistoryData = new JTO_DATA_TYPE_DAILYHISTORYDATA();
        }
        jtoDataTypeDailyHistoryData.setSubCMD(subCMD);
        if(subCMD == 0x04){
            jtoDataTypeDailyHistoryData.setMaxDay(data[0]);
            JToLog.i(TAG, cmdType + "-" + subCMD + " 手表推送最大历史天数:" + jtoDataTypeDailyHistoryData.getMaxDay());
            // Start time is now minus maxDay days; its calendar fields become the request's start
            // date and time.
            jtoDataTypeDailyHistoryData.setStartTime(DateUtils.longTimeAddDay(System.currentTimeMillis(), -jtoDataTypeDailyHistoryData.getMaxDay()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(jtoDataTypeDailyHistoryData.getStartTime());
            jtoDataTypeDailyHistoryData.setYear(calendar.get(Calendar.YEAR));
            jtoDataTypeDailyHistoryData.setMonth(calendar.get(Calendar.MONTH) + 1);
            jtoDataTypeDailyHistoryData.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            jtoDataTypeDailyHistoryData.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            jtoDataTypeDailyHistoryData.setMin(calendar.get(Calendar.MINUTE));
            jtoDataTypeDailyHistoryData.setSubCMD(0x03);
            JToBluetoothHelper.getInstance().getSendBlueData().setDailyHistoryData(jtoDataTypeDailyHistoryData);
            jtoDataTypeDailyHistoryData.setSubCMD(subCMD);
        }else if(subCMD == 0x02){
            byte[] numBytes = new byte[2];
            numBytes[0] = data[0];
            numBytes[1] = data[1];
            // Total record count comes from the first two payload bytes. The first page starts at
            // offset 0 and holds at most itemsPerPacket records, computed below as (MTU - 3) / 13
            // because each record is 13 bytes; e.g. an MTU of 247 gives 244 / 13 = 18, so a total
            // of 40 asks for 18 first.
            jtoDataTypeDailyHistoryData.setTotalNumber(ByteUtil.byte2ToInt(numBytes));
            jtoDataTypeDailyHistoryData.setSubCMD(0x01);
            jtoDataTypeDailyHistoryData.setNumOffset(0);
            //自动向蓝牙库发送自身的sub01协议。
            /**
             * (BLE_MTU -1 -1-1) / 13
             */
            itemsPerPacket = (CEBlueSharedPreference.getInstance().getBleMtu() - 1 - 1 - 1) / 13;
            //产生一个本次需要发送的条目.
            if(jtoDataTypeDailyHistoryData.getTotalNumber() <= itemsPerPacket){
                jtoDataTypeDailyHistoryData.setCurNumber(jtoDataTypeDailyHistoryData.getTotalNumber());
            }else{
                jtoDataTypeDailyHistoryData.setCurNumber(itemsPerPacket);
            }
            JToBluetoothHelper.getInstance().getSendBlueData().setDailyHistoryData(jtoDataTypeDailyHistoryData);
            jtoDataTypeDailyHistoryData.setSubCMD(0x02);
        }else if(subCMD == 0x00){
            byte[] offsetBytes = new byte[2];
            offsetBytes[0] = data[0];
            offsetBytes[1] = data[1];
            // Page header: two bytes of record offset, then one byte with this page's record
            // count, followed by 13-byte records from index 3.
            jtoDataTypeDailyHistoryData.setNumOffset(ByteUtil.byte2ToInt(offsetBytes));
            jtoDataTypeDailyHistoryData.setCurNumber(data[2]);
            ArrayList<JTO_DATA_TYPE_DAILYHISTORYDATA.DailHistoryData> historyDataArrayList = new ArrayList<>();
            int checkIndex = 3;
            // Caps the count at what the payload actually holds, so a short page cannot index past
            // the array; e.g. 3 + 13 * 18 = 237 bytes allows 18 records.
            int itemCount = Math.min(jtoDataTypeDailyHistoryData.getCurNumber(), (data.length - checkIndex) / 13);
            for(int i = 0; i < itemCount; i++){
                JTO_DATA_TYPE_DAILYHISTORYDATA.DailHistoryData historyData = new JTO_DATA_TYPE_DAILYHISTORYDATA.DailHistoryData();
                // Each record: year, month, day, hour and minute one byte each, then steps in four
                // bytes, calorie in two and distance in two.
                historyData.setYear(data[checkIndex + (i * 13)]);
                historyData.setMonth(data[checkIndex + 1 + (i * 13)]);
                historyData.setDay(data[checkIndex + 2 + (i * 13)]);
                historyData.setHour(data[checkIndex + 3 + (i * 13)]);
                historyData.setMin(data[checkIndex + 4 + (i * 13)]);
                byte[] stepBytes = new byte[4];
                stepBytes[0] = data[checkIndex + 5 + (i * 13)];
                stepBytes[1] = data[checkIndex + 6 + (i * 13)];
                stepBytes[2] = data[checkIndex + 7 + (i * 13)];
                stepBytes[3] = data[checkIndex + 8 + (i * 13)];
                historyData.setSteps(ByteUtil.byte4ToInt(stepBytes));
                byte[] calorieBytes = new byte[2];
                calorieBytes[0] = data[checkIndex + 9 + (i * 13)];
                calorieBytes[1] = data[checkIndex + 10 + (i * 13)];
                historyData.setCalorie(ByteUtil.byte2ToInt(calorieBytes));
                byte[] distanceBytes = new byte[2];
                distanceBytes[0] = data[checkIndex + 11 + (i * 13)];
                distanceBytes[1] = data[checkIndex + 12 + (i * 13)];
                historyData.setDistance(ByteUtil.byte2ToInt(distanceBytes));
                historyDataArrayList.add(historyData);
            }
            jtoDataTypeDailyHistoryData.setList(historyDataArrayList);
            jtoDataTypeDailyHistoryData.setSubCMD(0x01);
            //自动请求下一个数据条目
            int total = jtoDataTypeDailyHistoryData.getTotalNumber();
            int offset = jtoDataTypeDailyHistoryData.getNumOffset();
            // Records still missing after this page, from the page's own offset and count. E.g.
            // total 40, offset 0, count 18 leaves 22, so the next request is offset 18 with 18
            // records, then offset 36 with 4, after which 40 - (36 + 4) = 0 and no request is
            // sent.
            int requestItems = total - (offset + jtoDataTypeDailyHistoryData.getCurNumber());
            if(requestItems > 0){
                jtoDataTypeDailyHistoryData.setNumOffset(jtoDataTypeDailyHistoryData.getNumOffset() + jtoDataTypeDailyHistoryData.getCurNumber());//更新offset
                if(requestItems <= itemsPerPacket){
                    jtoDataTypeDailyHistoryData.setCurNumber(requestItems);//更新curNum
                }else{
                    jtoDataTypeDailyHistoryData.setCurNumber(itemsPerPacket);//更新curNum
                }
                JToBluetoothHelper.getInstance().getSendBlueData().setDailyHistoryData(jtoDataTypeDailyHistoryData);
            }
            jtoDataTypeDailyHistoryData.setSubCMD(0x00);
        }
        return jtoDataTypeDailyHistoryData;
    }

    @Override
    public boolean dispatchToApp(JTO_DATA_TYPE_DAILYHISTORYDATA data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
