/*
 * Decodes history health replies for data type 0xD0 and runs their paged download from the device,
 * keyed by a data id in byte 0: 0x02 heart rate, 0x04 blood pressure, 0x03 blood oxygen. parseData
 * routes by cmd. cmd 4 lists the ids with their max days and sends one subCMD 3 request per id.
 * cmd 2 carries a total count, which an info handler turns into the first page request. cmd 0
 * carries a page of records, which a data handler parses before requesting the next page. The
 * per-type beans and page sizes persist between replies, so the page size set on a type's cmd 2
 * reply is what its cmd 0 replies use.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description: 接收到的历史健康数据类（心率、血压、血氧）
 */
public class JTOReceiveData_TYPE_CMD_M_hisHealth extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_hisHealth";

    /**
     * Summary bean for cmd 4 replies: the id count and the per-id MaxData list, whose list is
     * replaced on each cmd 4 reply.
     */
    private JTo_DATA_TYPE_HISHEALTH hisHealthData = new JTo_DATA_TYPE_HISHEALTH();
    /**
     * These three beans keep each type's paging state (total, offset, count) between replies, and
     * the same instance is both sent as the next request and returned to the app.
     */
    private JTo_DATA_TYPE_HISHEALTH heartData;//心率
    private JTo_DATA_TYPE_HISHEALTH bpData;//血压
    private JTo_DATA_TYPE_HISHEALTH boData;//血氧

    public JTOReceiveData_TYPE_CMD_M_hisHealth(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        heartData = new JTo_DATA_TYPE_HISHEALTH();
        bpData = new JTo_DATA_TYPE_HISHEALTH();
        boData = new JTo_DATA_TYPE_HISHEALTH();

        addDataType(0xD0);
        setDataTypeStr("RECEIVE_CMD_M_hisHealth");
    }

    private int index;
    /**
     * Records per page for each type, computed from the MTU when that type's cmd 2 reply arrives
     * and reused by every later page of that type; 0 until then.
     */
    private int heartMaxNum;
    private int bpMaxNum;
    private int boMaxNum;

    /**
     * 请求历史心率个数返回
     *
     * @param data [0]: 心率 0x02, [1][2]: 总个数
     */
    private void receiveHeartRateInfo(byte[] data) {
        //1, 转bean
        heartData.setDataId(data[0]);
        // Bytes 1 and 2 hold the total number of records the device has for this id.
        byte[] byteArr = new byte[]{data[1], data[2]};
        int num = ByteUtil.byte2ToInt(byteArr);
        heartData.setTotalNumber(num);
        // Offset 0 with subCMD 1 makes the request sent below ask for the first page.
        heartData.setSubCMD(1);
        heartData.setNumOffset(0);

        // Each record is budgeted 13 bytes after 4 header bytes, e.g. MTU 247 gives (247 - 4) / 13
        // = 18 records per page, and an MTU below 17 gives 0.
        int BleMtu = CEBlueSharedPreference.getInstance().getBleMtu();
        // 按MTU计算每次请求的最大个数
        heartMaxNum = (BleMtu - 4) / 13;

        // The first page asks for the whole total when it fits, else one full page: total 40 with
        // a page size of 18 requests 18.
        if (heartData.getTotalNumber() <= heartMaxNum) {
            heartData.setCurNumber(heartData.getTotalNumber());
        } else {
            heartData.setCurNumber(heartMaxNum);
        }
        // 3,往外发：
        JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(heartData);

    }

    /**
     * 请求历史心率返回
     *
     * @param data [0] 数据类型 心率 血压 血氧,[1][2]:偏移个数，[3]:本次个数
     */
    private void receiveHeartRateData(byte[] data) {
        //1, 转bean
        heartData.setDataId(data[0]);
        // Bytes 1 and 2 give the offset this page starts at and byte 3 its record count, both as
        // reported by the device rather than as requested.
        byte[] byteArr = new byte[]{data[1], data[2]};
        int num = ByteUtil.byte2ToInt(byteArr);
        // 偏移个数
        heartData.setNumOffset(num);
        heartData.setCurNumber(data[3]);

        // Each record is 6 bytes starting at byte 4: year, month, day, hour, minute, then one
        // value byte, so record i = 1 spans bytes 10 to 15.
        List<JTo_DATA_TYPE_HISHEALTH.HisHealthData> list = new ArrayList<>();
        // Stops at the reported count or when the value byte would lie past the buffer, so a short
        // buffer yields fewer records instead of an index exception.
        for (int i = 0; i < heartData.getCurNumber() && i * 6 + 9 < data.length; i++) {
            JTo_DATA_TYPE_HISHEALTH.HisHealthData hisHealthData = new JTo_DATA_TYPE_HISHEALTH.HisHealthData();
            hisHealthData.setYear(data[i * 6 + 4]);
            hisHealthData.setMonth(data[i * 6 + 4 + 1]);
            hisHealthData.setDay(data[i * 6 + 4 + 2]);
            hisHealthData.setHour(data[i * 6 + 4 + 3]);
            hisHealthData.setMin(data[i * 6 + 4 + 4]);
            // The five date bytes are combined into one timestamp by DateUtils.getCustomLongTime.
            long customLongTime = DateUtils.getCustomLongTime(hisHealthData.getYear(), hisHealthData.getMonth(), hisHealthData.getDay(), hisHealthData.getHour(), hisHealthData.getMin());
            hisHealthData.setTime(customLongTime);
            hisHealthData.setType(0);
            // Masking with 0xff reads the value as unsigned, 0 to 255, rather than as a negative
            // Java byte.
            hisHealthData.setData(data[i * 6 + 9] & 0xff);
            list.add(hisHealthData);
        }
        // The list holds only this page; the previous page's list is replaced, not extended.
        heartData.setDataList(list);
        heartData.setSubCMD(1);

        // The remainder uses the device's reported offset and count. With total 40 and page 18:
        // reply (0, 18) leaves 22, so (18, 18) is requested; reply (18, 18) leaves 4, so (36, 4)
        // is requested; reply (36, 4) leaves 0 and nothing more is sent.
        int rest = heartData.getTotalNumber() - (heartData.getNumOffset() + heartData.getCurNumber());
        if (rest > 0) {
            // The next request starts right after this page and asks for the rest or one full
            // page, whichever is smaller.
            heartData.setNumOffset(heartData.getNumOffset() + heartData.getCurNumber());
            if (rest <= heartMaxNum) {
                heartData.setCurNumber(rest);
            } else {
                heartData.setCurNumber(heartMaxNum);
            }
            //3,往外发：继续请求数据
            JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(heartData);
        }
    }


    /**
     * Same steps as the heart rate info handler, applied to bpData and bpMaxNum.
     */
    private void receiveBpInfo(byte[] data) {
        //1, 转bean
        bpData.setDataId(data[0]);
        byte[] byteArr = new byte[]{data[1], data[2]};
        int num = ByteUtil.byte2ToInt(byteArr);
        bpData.setTotalNumber(num);
        bpData.setSubCMD(1);
        bpData.setNumOffset(0);

        int BleMtu = CEBlueSharedPreference.getInstance().getBleMtu();
        // 按MTU计算每次请求的最大个数
        bpMaxNum = (BleMtu - 4) / 13;

        if (bpData.getTotalNumber() <= bpMaxNum) {
            bpData.setCurNumber(bpData.getTotalNumber());
        } else {
            bpData.setCurNumber(bpMaxNum);
        }
        // 3,往外发：
        JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(bpData);

    }

    /**
     * Blood pressure records are 7 bytes: the same five date bytes, then two value bytes, so
     * record 1 spans bytes 11 to 17 with its values at 16 and 17.
     */
    private void receiveBpData(byte[] data) {
        //1, 转bean
        bpData.setDataId(data[0]);
        byte[] byteArr = new byte[]{data[1], data[2]};
        int num = ByteUtil.byte2ToInt(byteArr);
        // 偏移个数
        bpData.setNumOffset(num);
        bpData.setCurNumber(data[3]);

        List<JTo_DATA_TYPE_HISHEALTH.HisHealthData> list = new ArrayList<>();
        // The bound checks the second value byte, the last byte of record i, so a partial record
        // is never read.
        for (int i = 0; i < bpData.getCurNumber() && i * 7 + 10 < data.length; i++) {
            JTo_DATA_TYPE_HISHEALTH.HisHealthData hisHealthData = new JTo_DATA_TYPE_HISHEALTH.HisHealthData();
            hisHealthData.setYear(data[i * 7 + 4]);
            hisHealthData.setMonth(data[i * 7 + 4 + 1]);
            hisHealthData.setDay(data[i * 7 + 4 + 2]);
            hisHealthData.setHour(data[i * 7 + 4 + 3]);
            hisHealthData.setMin(data[i * 7 + 4 + 4]);
            long customLongTime = DateUtils.getCustomLongTime(hisHealthData.getYear(), hisHealthData.getMonth(), hisHealthData.getDay(), hisHealthData.getHour(), hisHealthData.getMin());
            hisHealthData.setTime(customLongTime);
            hisHealthData.setData(data[i * 7 + 9] & 0xff);
            hisHealthData.setData2(data[i * 7 + 10] & 0xff);
            list.add(hisHealthData);
        }
        bpData.setDataList(list);
        bpData.setSubCMD(1);

        // Paging continues exactly as for heart rate, using bpMaxNum as the page size.
        int rest = bpData.getTotalNumber() - (bpData.getNumOffset() + bpData.getCurNumber());
        if (rest > 0) {
            bpData.setNumOffset(bpData.getNumOffset() + bpData.getCurNumber());
            if (rest <= bpMaxNum) {
                bpData.setCurNumber(rest);
            } else {
                bpData.setCurNumber(bpMaxNum);
            }
            //3,往外发：继续请求数据
            JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(bpData);
        }
    }

    /**
     * Same steps as the heart rate info handler, applied to boData and boMaxNum.
     */
    private void receiveBoInfo(byte[] data) {
        //1, 转bean
        boData.setDataId(data[0]);
        byte[] byteArr = new byte[]{data[1], data[2]};
        int num = ByteUtil.byte2ToInt(byteArr);
        boData.setTotalNumber(num);
        boData.setSubCMD(1);
        boData.setNumOffset(0);

        int BleMtu = CEBlueSharedPreference.getInstance().getBleMtu();
        // 按MTU计算每次请求的最大个数
        boMaxNum = (BleMtu - 4) / 13;

        if (boData.getTotalNumber() <= boMaxNum) {
            boData.setCurNumber(boData.getTotalNumber());
        } else {
            boData.setCurNumber(boMaxNum);
        }
        // 3,往外发：
        JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(boData);

    }

    /**
     * Blood oxygen pages use the 6-byte heart rate record layout, but no type is set on the
     * records.
     */
    private void receiveBoData(byte[] data) {
        //1, 转bean
        boData.setDataId(data[0]);
        byte[] byteArr = new byte[]{data[1], data[2]};
        int num = ByteUtil.byte2ToInt(byteArr);
        // 偏移个数
        boData.setNumOffset(num);
        boData.setCurNumber(data[3]);

        List<JTo_DATA_TYPE_HISHEALTH.HisHealthData> list = new ArrayList<>();
        for (int i = 0; i < boData.getCurNumber() && i * 6 + 9 < data.length; i++) {
            JTo_DATA_TYPE_HISHEALTH.HisHealthData hisHealthData = new JTo_DATA_TYPE_HISHEALTH.HisHealthData();
            hisHealthData.setYear(data[i * 6 + 4]);
            hisHealthData.setMonth(data[i * 6 + 4 + 1]);
            hisHealthData.setDay(data[i * 6 + 4 + 2]);
            hisHealthData.setHour(data[i * 6 + 4 + 3]);
            hisHealthData.setMin(data[i * 6 + 4 + 4]);
            long customLongTime = DateUtils.getCustomLongTime(hisHealthData.getYear(), hisHealthData.getMonth(), hisHealthData.getDay(), hisHealthData.getHour(), hisHealthData.getMin());
            hisHealthData.setTime(customLongTime);
            hisHealthData.setData(data[i * 6 + 9] & 0xff);
            list.add(hisHealthData);
        }
        boData.setDataList(list);
        boData.setSubCMD(1);

        int rest = boData.getTotalNumber() - (boData.getNumOffset() + boData.getCurNumber());
        if (rest > 0) {
            boData.setNumOffset(boData.getNumOffset() + boData.getCurNumber());
            if (rest <= boMaxNum) {
                boData.setCurNumber(rest);
            } else {
                boData.setCurNumber(boMaxNum);
            }
            //3,往外发：继续请求数据
            JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(boData);
        }
    }

    /**
     * @param dataType dataType
     * @param cmd          子命令
     * @param resultBuffer  Data
     */
    @Override
    public Object parseData(int dataType, int cmd, byte[] resultBuffer) {
        JToLog.d(TAG, "收到:" + dataType);

        if (hisHealthData == null) {
            hisHealthData = new JTo_DATA_TYPE_HISHEALTH();
        }

        // For cmd 4, byte 0 is the number of ids, followed by (data id, max days) byte pairs at
        // bytes 1-2, 3-4 and so on; the loop stops at the count or at the end of the buffer.
        if (cmd == 4) {
            hisHealthData.setTotalDataId(resultBuffer[0]);
            List<JTo_DATA_TYPE_HISHEALTH.MaxData> list = new ArrayList<>();
            for (int i = 0; i < hisHealthData.getTotalDataId() && i * 2 + 2 < resultBuffer.length; i++) {
                JTo_DATA_TYPE_HISHEALTH.MaxData modelMaxData = new JTo_DATA_TYPE_HISHEALTH.MaxData();
                modelMaxData.setDataId(resultBuffer[i * 2 + 1]);
                modelMaxData.setMaxDay(resultBuffer[i * 2 + 2]);
                list.add(modelMaxData);
            }
            hisHealthData.setList(list);
            // One subCMD 3 request is sent per listed id, each asking for data from maxDay days
            // before the current time.
            for (int i = 0; i < hisHealthData.getList().size(); i++) {
                JTo_DATA_TYPE_HISHEALTH bean = new JTo_DATA_TYPE_HISHEALTH();
                bean.setSubCMD(3);
                bean.setDataId(((JTo_DATA_TYPE_HISHEALTH.MaxData) hisHealthData.getList().get(i)).getDataId());
                // E.g. maxDay 7 sets the start to the current time minus 7 days.
                long startTime = DateUtils.longTimeAddDay(System.currentTimeMillis(), -((JTo_DATA_TYPE_HISHEALTH.MaxData) hisHealthData.getList().get(i)).getMaxDay());
                bean.setStartTime(startTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(bean.getStartTime());
                bean.setYear(calendar.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, so 1 is added to send months as 1 to 12.
                bean.setMonth(calendar.get(Calendar.MONTH) + 1);
                bean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                bean.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                bean.setMin(calendar.get(Calendar.MINUTE));
                //2.给硬件发送数据
                JToBluetoothHelper.getInstance().getSendBlueData().sendHisHealth(bean);
            }
            // The summary bean is returned only after every id's request has been sent.
            return hisHealthData;
        }

        // 0x02 心率, 0x04 血压, 0x03 血氧
        if (cmd == 2) {
            // 历史心率数据返回总个数
            if (resultBuffer[0] == 0x02) {
                // The info handler sends the first page request with subCMD 1 before the next line
                // marks the same bean 2 for return.
                receiveHeartRateInfo(resultBuffer);
                heartData.setSubCMD(2);
                return heartData;
            }
            // 历史血压数据返回总个数
            if (resultBuffer[0] == 0x04) {
                receiveBpInfo(resultBuffer);
                bpData.setSubCMD(2);
                return bpData;
            }
            // 历史血氧数据返回总个数
            if (resultBuffer[0] == 0x03) {
                receiveBoInfo(resultBuffer);
                boData.setSubCMD(2);
                return boData;
            }
        } else if (cmd == 0) {
            // 历史数据返回
            if (resultBuffer[0] == 0x02) {
                // The data handler may send the next page request with subCMD 1 before the bean is
                // marked 0 for return.
                receiveHeartRateData(resultBuffer);
                heartData.setSubCMD(0);
                return heartData;
            }
            if (resultBuffer[0] == 0x04) {
                receiveBpData(resultBuffer);
                bpData.setSubCMD(0);
                return bpData;
            }
            if (resultBuffer[0] == 0x03) {
                receiveBoData(resultBuffer);
                boData.setSubCMD(0);
                return boData;
            }

        }
        // Any other cmd or data id returns a new empty bean and leaves all paging state untouched.
        return new JTo_DATA_TYPE_HISHEALTH();
    }

    /**
     * Wraps the bean in a message tagged with this class's type string and hands it to the proxy.
     */
    @Override
    public boolean dispatchToApp(Object t) {
        JTo_DATA_TYPE_HISHEALTH hisHealthData = (JTo_DATA_TYPE_HISHEALTH) t;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), hisHealthData));
        return false;
    }
}
