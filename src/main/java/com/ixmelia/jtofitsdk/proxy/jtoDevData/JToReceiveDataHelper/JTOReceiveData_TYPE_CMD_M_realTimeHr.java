/*
 * Handles heart rate packets of data type 0x20. The flow matches the other receive handlers: a
 * count packet (subtype 5) sets the total and asks for the first page through sendHisHeart. Each
 * page packet (subtype 3) yields timed heart values and requests the next page until the total is
 * reached. A live packet (subtype 0) fills one reading with a heart value and a type byte. Paging
 * state lives in the kept entity and in maxNum, so a page relies on a count packet having arrived
 * first.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取实时心率数据
 */

public class JTOReceiveData_TYPE_CMD_M_realTimeHr extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_realTimeHr";


    /**
     * Created on the first packet and kept, so total, offset and page size carry over between
     * packets. Every live reading returns this same instance.
     */
    private JTO_DATA_TYPE_REALTIMEHR jtoDataTypeRealTimeHr;
    /**
     * 一包数据所能发送心率记录的最大值
     */
    private int maxNum;

    public JTOReceiveData_TYPE_CMD_M_realTimeHr(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        this.addDataType(0x20);
        this.setDataTypeStr("RECEIVE_CMD_M_realTimeHr");
    }

    /**
     * Subtype 5 starts a paged history read, 3 carries one page of records and 0 carries one live
     * reading. Only a live reading is passed on: the count and the pages are no reading.
     */
    @Override
    public Object parseData(int dataType, int dataSubType, byte[] data) {
        // Logs the type name, the subtype and every raw byte of each packet.
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType) + "-" + dataSubType);

        JToLog.e(TAG, "心率原始数据："+ Arrays.toString(data));
        if (jtoDataTypeRealTimeHr == null) {
            jtoDataTypeRealTimeHr = new JTO_DATA_TYPE_REALTIMEHR();
        }

        if (dataSubType == 5) {
            //总数量
            byte[] bts = new byte[]{data[0], data[1]};
            // Bytes 0 and 1 give how many stored heart records the device holds. Paging restarts
            // at offset 0 each time a count packet arrives.
            jtoDataTypeRealTimeHr.setTotal(ByteUtil.byte2ToInt(bts));
            jtoDataTypeRealTimeHr.setSubCMD(0x04);
            jtoDataTypeRealTimeHr.setNumberOffset(0);

            //计算每包最大数量
            maxNum = (CEBlueSharedPreference.getInstance().getBleMtu() - 3) / 5;
            // Records per page is (MTU - 3) / 5; an MTU of 43 gives (43 - 3) / 5 = 8. With a total
            // of 7, the first request asks for all 7 at once.
            if (jtoDataTypeRealTimeHr.getTotal() <= maxNum) {
                jtoDataTypeRealTimeHr.setCurNum(jtoDataTypeRealTimeHr.getTotal());
            } else {
                jtoDataTypeRealTimeHr.setCurNum(maxNum);
            }


            JToBluetoothHelper.getInstance().getSendBlueData().sendHisHeart(jtoDataTypeRealTimeHr);
        } else if (dataSubType == 3) {
            //数量偏移
            byte[] bts = new byte[]{data[0], data[1]};
            // The offset comes from the device's reply, and the next request is built from it.
            jtoDataTypeRealTimeHr.setNumberOffset(ByteUtil.byte2ToInt(bts));
            //本次数量
            jtoDataTypeRealTimeHr.setCurNum((data[2]));

            // Byte 2 gives this page's record count. Records start at byte 3, 5 bytes each: a
            // 4-byte time, then one heart value masked with 0xff to read 0 to 255.
            ArrayList<JTO_DATA_TYPE_REALTIMEHR.HeartData> arrDetail = new ArrayList<>();
            // Reading stops at the stated count or when a record would pass the end. A 13-byte
            // packet holds records ending at index 7 and 12, and a third would end at 17, so 2 are
            // read.
            for (int i = 0; i < jtoDataTypeRealTimeHr.getCurNum() && 3 + i * 5 + 4 < data.length; i++) {
                JTO_DATA_TYPE_REALTIMEHR.HeartData detail = new JTO_DATA_TYPE_REALTIMEHR.HeartData();
                //时间
                byte[] btm = new byte[4];
                btm[0] = data[3 + i * 5];
                btm[1] = data[3 + i * 5 + 1];
                btm[2] = data[3 + i * 5 + 2];
                btm[3] = data[3 + i * 5 + 3];
                detail.setTime(ByteUtil.byte4ToInt(btm));
                //心率
                detail.setData(data[3 + i * 5 + 4] & 0xff);
                arrDetail.add(detail);
            }

            //心率记录
            jtoDataTypeRealTimeHr.setList(arrDetail);
            jtoDataTypeRealTimeHr.setSubCMD(0x04);

            //判断是否是最后一包
            int total = jtoDataTypeRealTimeHr.getTotal();
            int numberOffset = jtoDataTypeRealTimeHr.getNumberOffset();
            int curNum = jtoDataTypeRealTimeHr.getCurNum();
            int numberNum = numberOffset + curNum;
            // Example with total 20 and maxNum 8: a reply at offset 0 with 8 leaves 12, so the
            // next request is offset 8 for 8. Offset 8 with 8 leaves 4, so offset 16 for 4. Offset
            // 16 with 4 leaves 0 and ends the read.
            int surplus = total - numberNum;//剩余的总数量
            if (surplus > 0) {//还有数据可以继续请求
                jtoDataTypeRealTimeHr.setNumberOffset(jtoDataTypeRealTimeHr.getNumberOffset() + jtoDataTypeRealTimeHr.getCurNum());//计算数量偏移
                // maxNum here is the value from the latest count packet.
                if (surplus <= maxNum) {
                    jtoDataTypeRealTimeHr.setCurNum(surplus);
                } else {
                    jtoDataTypeRealTimeHr.setCurNum(maxNum);
                }

                JToBluetoothHelper.getInstance().getSendBlueData().sendHisHeart(jtoDataTypeRealTimeHr);
            }
        } else if (dataSubType == 0) {
            //时间赋值
            jtoDataTypeRealTimeHr.setTime(DateUtils.getCustomLongTime(data[0], data[1], data[2], data[3], data[4]));
            // A live packet needs at least 8 bytes: bytes 0 to 5 are date and time, byte 6 the
            // heart value and byte 7 the type. The combined time above is built from bytes 0 to 4,
            // and the second is kept only in its own field.
            jtoDataTypeRealTimeHr.setYear(data[0]);
            jtoDataTypeRealTimeHr.setMonth(data[1]);
            jtoDataTypeRealTimeHr.setDay(data[2]);
            jtoDataTypeRealTimeHr.setHour(data[3]);
            jtoDataTypeRealTimeHr.setMin(data[4]);
            jtoDataTypeRealTimeHr.setSecond(data[5]);
            //心率具体值
            jtoDataTypeRealTimeHr.setHeartValue(data[6] & 0xff);
            //类型
            jtoDataTypeRealTimeHr.setType(data[7] & 0xff);
        }
        // A packet of any other subtype leaves the entity as it was and returns null.
        return dataSubType == 0 ? jtoDataTypeRealTimeHr : null;
    }

    @Override
    public boolean dispatchToApp(Object object) {
        // Expects the object returned by parseData. Any other type throws ClassCastException.
        JTO_DATA_TYPE_REALTIMEHR data = (JTO_DATA_TYPE_REALTIMEHR) object;

        // The message is keyed by the string set in the constructor.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
