/*
 * Handles blood oxygen packets of data type 0x21. A count packet (subtype 5) sets the total and
 * requests the first page via sendHisBO2. Each page packet (subtype 3) is turned into timed oxygen
 * records and, while records remain, triggers the next request. A live packet (subtype 0) fills
 * one reading that dispatchToApp passes to the app. The entity and maxNum persist between packets,
 * so page handling relies on a count packet having arrived first.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

/**
 * 获取实时血氧数据
 */

public class JTOReceiveData_TYPE_CMD_M_realTimeSpo2 extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_realTimeSpo2";

    /**
     * Created on the first packet and kept. Total, offset and page size carry over through it, and
     * each live reading returns this same instance.
     */
    private JTO_DATA_TYPE_REALTIMESPO2 jtoDataTypeRealTimesPo2;
    /**
     * 一包数据所能发送血氧记录的最大值
     */
    private int maxNum;

    public JTOReceiveData_TYPE_CMD_M_realTimeSpo2(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        this.addDataType(0x21);
        this.setDataTypeStr("RECEIVE_CMD_M_realTimeSpo2");
    }

    /**
     * Subtype 5 starts a paged history read, 3 carries one page of records and 0 carries one live
     * reading. Only a live reading is passed on: the count and the pages are no reading.
     */
    @Override
    public Object parseData(int dataType, int dataSubType, byte[] data) {
        JToLog.e(TAG, "收到:" + dataType);

        if (jtoDataTypeRealTimesPo2 == null) {
            jtoDataTypeRealTimesPo2 = new JTO_DATA_TYPE_REALTIMESPO2();
        }

        if (dataSubType == 5) {
            //总数量
            byte[] bts = new byte[]{data[0], data[1]};
            // Bytes 0 and 1 hold the stored record count. A count packet always resets the offset
            // to 0.
            jtoDataTypeRealTimesPo2.setTotal(ByteUtil.byte2ToInt(bts));
            jtoDataTypeRealTimesPo2.setSubCMD(0x04);
            jtoDataTypeRealTimesPo2.setNumberOffset(0);

            //计算每包最大数量
            maxNum = (CEBlueSharedPreference.getInstance().getBleMtu() - 3) / 5;
            // Page size is (MTU - 3) / 5 with integer division; an MTU of 185 gives 182 / 5 = 36.
            if (jtoDataTypeRealTimesPo2.getTotal() <= maxNum) {
                jtoDataTypeRealTimesPo2.setCurNum(jtoDataTypeRealTimesPo2.getTotal());
            } else {
                jtoDataTypeRealTimesPo2.setCurNum(maxNum);
            }


            JToBluetoothHelper.getInstance().getSendBlueData().sendHisBO2(jtoDataTypeRealTimesPo2);
        } else if (dataSubType == 3) {
            //数量偏移
            byte[] bts = new byte[]{data[0], data[1]};
            // The offset is taken from the reply, and the next request continues from it.
            jtoDataTypeRealTimesPo2.setNumberOffset(ByteUtil.byte2ToInt(bts));
            //本次数量
            jtoDataTypeRealTimesPo2.setCurNum((data[2]));

            // Byte 2 gives this page's count. Each record is 5 bytes from byte 3 on: a 4-byte time
            // and one oxygen byte.
            ArrayList<JTO_DATA_TYPE_REALTIMESPO2.BOData> arrDetail = new ArrayList<>();
            // The loop ends at the count or when the record's last byte would pass the end of
            // data. With 12 bytes, records end at index 7 and 12, but 12 is not below 12, so only
            // 1 is read.
            for (int i = 0; i < jtoDataTypeRealTimesPo2.getCurNum() && 3 + i * 5 + 4 < data.length; i++) {
                JTO_DATA_TYPE_REALTIMESPO2.BOData detail = new JTO_DATA_TYPE_REALTIMESPO2.BOData();
                //时间
                byte[] btm = new byte[4];
                btm[0] = data[3 + i * 5];
                btm[1] = data[3 + i * 5 + 1];
                btm[2] = data[3 + i * 5 + 2];
                btm[3] = data[3 + i * 5 + 3];
                detail.setTime(ByteUtil.byte4ToInt(btm));
                //血氧
                detail.setData(data[3 + i * 5 + 4]);
                arrDetail.add(detail);
            }

            //血氧记录
            jtoDataTypeRealTimesPo2.setList(arrDetail);
            jtoDataTypeRealTimesPo2.setSubCMD(0x04);

            //判断是否是最后一包
            int total = jtoDataTypeRealTimesPo2.getTotal();
            int numberOffset = jtoDataTypeRealTimesPo2.getNumberOffset();
            int curNum = jtoDataTypeRealTimesPo2.getCurNum();
            int numberNum = numberOffset + curNum;
            // Example with total 50 and maxNum 36: a reply at offset 0 with 36 leaves 14, so the
            // next request is offset 36 for 14. A reply at offset 36 with 14 leaves 0, and no more
            // requests go out.
            int surplus = total - numberNum;//剩余的总数量
            if (surplus > 0) {//还有数据可以继续请求
                jtoDataTypeRealTimesPo2.setNumberOffset(jtoDataTypeRealTimesPo2.getNumberOffset() + jtoDataTypeRealTimesPo2.getCurNum());//计算数量偏移
                if (surplus <= maxNum) {
                    jtoDataTypeRealTimesPo2.setCurNum(surplus);
                } else {
                    jtoDataTypeRealTimesPo2.setCurNum(maxNum);
                }

                JToBluetoothHelper.getInstance().getSendBlueData().sendHisBO2(jtoDataTypeRealTimesPo2);
            }
        } else if (dataSubType == 0) {
            //时间赋值
            jtoDataTypeRealTimesPo2.setTime(DateUtils.getCustomLongTime(data[0], data[1], data[2], data[3], data[4]));
            // A live packet needs at least 7 bytes: date and time in bytes 0 to 5 and the oxygen
            // value in byte 6, masked to read 0 to 255. The combined time above takes bytes 0 to 4
            // only.
            jtoDataTypeRealTimesPo2.setYear(data[0]);
            jtoDataTypeRealTimesPo2.setMonth(data[1]);
            jtoDataTypeRealTimesPo2.setDay(data[2]);
            jtoDataTypeRealTimesPo2.setHour(data[3]);
            jtoDataTypeRealTimesPo2.setMin(data[4]);
            jtoDataTypeRealTimesPo2.setSecond(data[5]);
            //血氧具体值
            jtoDataTypeRealTimesPo2.setBloodOxygenValue(data[6] & 0xff);
        }
        // Other subtypes return null without changing the entity's values.
        return dataSubType == 0 ? jtoDataTypeRealTimesPo2 : null;
    }

    @Override
    public boolean dispatchToApp(Object object) {
        // Expects the object returned by parseData. Any other type throws ClassCastException.
        JTO_DATA_TYPE_REALTIMESPO2 data = (JTO_DATA_TYPE_REALTIMESPO2) object;

        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
