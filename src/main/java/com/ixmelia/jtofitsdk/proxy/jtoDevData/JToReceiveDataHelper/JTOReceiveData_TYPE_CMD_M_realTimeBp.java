/*
 * Handles blood pressure packets of data type 0x24. A count packet (subtype 5) starts a paged
 * history read. Each page packet (subtype 3) is parsed into timed systolic/diastolic records, and
 * the next page is requested through sendHisBP until none remain. A live packet (subtype 0) fills
 * one reading, which dispatchToApp sends to the app. One entity object keeps the total, offset and
 * page size between packets, so pages depend on a count packet coming first.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

/**
 * 获取实时血压数据 (BP)
 */

public class JTOReceiveData_TYPE_CMD_M_realTimeBp extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_realTimeBp";

    /**
     * Created on first use and kept. Each live reading returns this same instance, so a later
     * packet overwrites fields of an object the app already holds.
     */
    private JTO_DATA_TYPE_REALTIMEBP jtoDataTypeRealtimeBp;
    /**
     * 一包数据所能发送血压记录的最大值
     */
    private int maxNum;

    public JTOReceiveData_TYPE_CMD_M_realTimeBp(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        this.addDataType(0x24);
        this.setDataTypeStr("RECEIVE_CMD_M_realTimeBp");
    }

    /**
     * Subtype 5 starts a paged history read, 3 carries one page of records and 0 carries one live
     * reading. Only a live reading is passed on: the count and the pages are no reading.
     */
    @Override
    public Object parseData(int dataType, int dataSubType, byte[] data) {

        JToLog.e(TAG, "收到:" + dataType);
        if (jtoDataTypeRealtimeBp == null) {
            jtoDataTypeRealtimeBp = new JTO_DATA_TYPE_REALTIMEBP();
        }

        if (dataSubType == 5) {
            //总数量
            byte[] bts = new byte[]{data[0], data[1]};
            // Bytes 0 and 1 give the number of stored records. The first request starts at offset
            // 0.
            jtoDataTypeRealtimeBp.setTotal(ByteUtil.byte2ToInt(bts));
            jtoDataTypeRealtimeBp.setSubCMD(0x04);
            jtoDataTypeRealtimeBp.setNumberOffset(0);

            //计算每包最大数量
            maxNum = (CEBlueSharedPreference.getInstance().getBleMtu() - 3) / 5;
            // Records per page is (MTU - 3) / 5, set only here; an MTU of 23 gives (23 - 3) / 5 =
            // 4. The first request asks for the whole total if it fits, else for maxNum.
            if (jtoDataTypeRealtimeBp.getTotal() <= maxNum) {
                jtoDataTypeRealtimeBp.setCurNum(jtoDataTypeRealtimeBp.getTotal());
            } else {
                jtoDataTypeRealtimeBp.setCurNum(maxNum);
            }


            JToBluetoothHelper.getInstance().getSendBlueData().sendHisBP(jtoDataTypeRealtimeBp);
        } else if (dataSubType == 3) {
            //数量偏移
            byte[] bts = new byte[]{data[0], data[1]};
            // The offset comes from the device's reply, so the next request continues from the
            // position the device reports.
            jtoDataTypeRealtimeBp.setNumberOffset(ByteUtil.byte2ToInt(bts));
            //本次数量
            jtoDataTypeRealtimeBp.setCurNum((data[2]));

            // Byte 2 gives this page's record count. Records start at byte 3, 6 bytes each: a
            // 4-byte time, then a systolic byte and a diastolic byte, each masked with 0xff to
            // give 0 to 255.
            ArrayList<JTO_DATA_TYPE_REALTIMEBP.BPData> arrDetail = new ArrayList<>();
            // The loop stops at that count or when record i would run past the packet. With 15
            // bytes, records end at index 8 and 14, and a third would end at 20, so only 2 are
            // read.
            for (int i = 0; i < jtoDataTypeRealtimeBp.getCurNum() && 3 + i * 6 + 5 < data.length; i++) {
                JTO_DATA_TYPE_REALTIMEBP.BPData detail = new JTO_DATA_TYPE_REALTIMEBP.BPData();
                //时间
                byte[] btm = new byte[4];
                btm[0] = data[3 + i * 6];
                btm[1] = data[3 + i * 6 + 1];
                btm[2] = data[3 + i * 6 + 2];
                btm[3] = data[3 + i * 6 + 3];
                detail.setTime(ByteUtil.byte4ToInt(btm));
                //收缩压
                detail.setSystolicPressure(data[3 + i * 6 + 4] & 0xff);
                //舒张压
                detail.setDiastolicPressure(data[3 + i * 6 + 5] & 0xff);
                arrDetail.add(detail);
            }

            //血压记录
            jtoDataTypeRealtimeBp.setList(arrDetail);
            jtoDataTypeRealtimeBp.setSubCMD(0x04);

            //判断是否是最后一包
            int total = jtoDataTypeRealtimeBp.getTotal();
            int numberOffset = jtoDataTypeRealtimeBp.getNumberOffset();
            int curNum = jtoDataTypeRealtimeBp.getCurNum();
            // Example with total 10 and maxNum 4: a reply at offset 0 with 4 records leaves 6, so
            // the next request is offset 4 for 4. A reply at offset 4 leaves 2, so offset 8 for 2.
            // A reply at offset 8 with 2 leaves 0, and paging stops.
            int numberNum = numberOffset + curNum;
            int surplus = total - numberNum;//剩余的总数量
            if (surplus > 0) {//还有数据可以继续请求
                jtoDataTypeRealtimeBp.setNumberOffset(jtoDataTypeRealtimeBp.getNumberOffset() + jtoDataTypeRealtimeBp.getCurNum());//计算数量偏移
                // maxNum is only set by a count packet, so this step relies on one having arrived
                // earlier.
                if (surplus <= maxNum) {
                    jtoDataTypeRealtimeBp.setCurNum(surplus);
                } else {
                    jtoDataTypeRealtimeBp.setCurNum(maxNum);
                }

                JToBluetoothHelper.getInstance().getSendBlueData().sendHisBP(jtoDataTypeRealtimeBp);
            }
        } else if (dataSubType == 0) {
            //时间赋值
            jtoDataTypeRealtimeBp.setTime(DateUtils.getCustomLongTime(data[0], data[1], data[2], data[3], data[4]));
            // A live packet needs at least 8 bytes: date and time in bytes 0 to 5, systolic in 6,
            // diastolic in 7. The time set above uses bytes 0 to 4 only, so byte 5 is kept only in
            // the second field.
            jtoDataTypeRealtimeBp.setYear(data[0]);
            jtoDataTypeRealtimeBp.setMonth(data[1]);
            jtoDataTypeRealtimeBp.setDay(data[2]);
            jtoDataTypeRealtimeBp.setHour(data[3]);
            jtoDataTypeRealtimeBp.setMin(data[4]);
            jtoDataTypeRealtimeBp.setSecond(data[5]);
            //收缩压
            jtoDataTypeRealtimeBp.setSystolicPressure(data[6] & 0xff);
            //舒张压
            jtoDataTypeRealtimeBp.setDiastolicPressure(data[7] & 0xff);
        }
        // Subtypes other than 5, 3 and 0 change nothing beyond creating the entity, and also
        // return null.
        return dataSubType == 0 ? jtoDataTypeRealtimeBp : null;
    }

    @Override
    public boolean dispatchToApp(Object object) {
        // Expects the object returned by parseData. Any other type throws ClassCastException.
        JTO_DATA_TYPE_REALTIMEBP data = (JTO_DATA_TYPE_REALTIMEBP) object;

        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
