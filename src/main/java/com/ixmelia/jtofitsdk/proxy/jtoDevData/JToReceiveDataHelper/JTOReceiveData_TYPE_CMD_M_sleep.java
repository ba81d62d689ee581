/*
 * Handles the device's sleep data (data type 42) in two steps chosen by the sub-command. For
 * sub-command 6 it reads how many sleep records the device holds and sends one sub-command 4
 * request per index back through the proxy. For sub-command 3 it decodes one record into timed
 * stage entries, per-stage minute totals and a wake count. Any other sub-command returns an empty
 * JTo_DATA_TYPE_SLEEP, and dispatchToApp posts whatever parseData returned to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.google.gson.Gson;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SLEEP;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * description of the class: 将睡眠数据解析并返回
 */

public class JTOReceiveData_TYPE_CMD_M_sleep extends BaseJToReceiveDataResult
{

    private final String TAG = "JTOReceiveData_TYPE_CMD_M_sleep";


    public JTOReceiveData_TYPE_CMD_M_sleep(BaseJToDevProxy proxy)
    {
        super(proxy);
        addDataType(42);
        setDataTypeStr("RECEIVE_CMD_M_sleep");
    }

    @Override
    public Object parseData(int dataType, int subCmd, byte[] valueData)
    {

        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType) + "-" + subCmd);
        JToLog.e(TAG, "睡眠原始数据：" + Arrays.toString(valueData));
        JTo_DATA_TYPE_SLEEP jto_data_type_sleep = new JTo_DATA_TYPE_SLEEP();
        if (subCmd == 6)
        { // 睡眠段数

            jto_data_type_sleep = new JTo_DATA_TYPE_SLEEP();
            jto_data_type_sleep.setSubCMD(subCmd);
            // Byte 0 is the record count, read unsigned. With a count of 3, requests for indexes
            // 0, 1 and 2 go out in that order, and the returned object carries only the
            // sub-command and the count.
            int sleepNum = valueData[0] & 0xff;
            jto_data_type_sleep.setSleepNum(sleepNum);

            // 睡眠段数大于 0
            if (jto_data_type_sleep.getSleepNum() > 0)
            {
                for (int i = 0; i < jto_data_type_sleep.getSleepNum(); i++)
                {

                    JTo_DATA_TYPE_SLEEP sleepFruit = new JTo_DATA_TYPE_SLEEP();
                    sleepFruit.setSubCMD(4);
                    sleepFruit.setSleepIndex(i); // 按索引逐条请求手表中的睡眠数据
                    proxy.sendData(sleepFruit.toProtocolData()); // 发送请求
                }


            }

        } else if (subCmd == 3)
        { // 睡眠状态和时间段信息

            jto_data_type_sleep = new JTo_DATA_TYPE_SLEEP();
            jto_data_type_sleep.setSubCMD(subCmd);
            // In the record header, byte 0 is the index and bytes 1 to 3 are the year, month and
            // day of the night. Byte 4 is the number of stage entries that follow.
            jto_data_type_sleep.setSleepIndex(valueData[0]);
            jto_data_type_sleep.setSleepBelongTo(DateUtils.getCustomLongTime(valueData[1], valueData[2], valueData[3]));
            jto_data_type_sleep.setYear(valueData[1]);
            jto_data_type_sleep.setMonth(valueData[2]);
            jto_data_type_sleep.setDay(valueData[3]);
            jto_data_type_sleep.setTimeSharingNum(valueData[4]);
            ArrayList<JTo_DATA_TYPE_SLEEP.SleepData> sleepDatas = new ArrayList<>();
            int hour = 0; // 上一次的小时，小时变小时视为跨天
            int plusDay = 0;  // 跨天的天数
            int deepDuration = 0;
            int lightDuration = 0;
            int remDuration = 0;
            int awakenDuration = 0;
            int reviveTimes = 0;
            // Entry i is three bytes at 5+3i: hour, minute and stage type. The first entry is
            // forced to latency and the last to the end marker, so their type bytes are never
            // read.
            for (int i = 0; i < jto_data_type_sleep.getTimeSharingNum(); i++)
            {
                JTo_DATA_TYPE_SLEEP.SleepData sleepChart = new JTo_DATA_TYPE_SLEEP.SleepData();
                if (i == 0)
                {
                    sleepChart.setSleepType(JTo_DATA_TYPE_SLEEP.SLEEP_LATENCY); // 睡眠潜伏期
                } else if (i == jto_data_type_sleep.getTimeSharingNum() - 1)
                {
                    sleepChart.setSleepType(JTo_DATA_TYPE_SLEEP.SLEEP_OUT); // 最后一条为睡眠结束
                } else
                {
                    sleepChart.setSleepType(valueData[i * 3 + 7]);
                }
                sleepChart.setSleepTimeHour(valueData[i * 3 + 5]);
                sleepChart.setSleepTimeMin(valueData[i * 3 + 6]);
                if (i == 0)
                {
                    hour = sleepChart.getSleepTimeHour();
                    sleepChart.setSleepStatusTime(DateUtils.getCustomLongTime(valueData[1], valueData[2], valueData[3], sleepChart.getSleepTimeHour(), sleepChart.getSleepTimeMin()));
                    jto_data_type_sleep.setStartTime(sleepChart.getSleepStatusTime());
                } else
                {
                    // A drop in hour below the current reference moves this and later entries one
                    // day forward; entries at 23:10, 23:50 and 01:20 get plusDay 0, 0 and 1. The
                    // reference changes only on a drop, so it holds the first hour or the hour of
                    // the last wrap.
                    if (sleepChart.getSleepTimeHour() < hour)
                    {
                        hour = sleepChart.getSleepTimeHour();
                        plusDay++;
                    }
                    sleepChart.setSleepStatusTime(DateUtils.longTimeAddDay(DateUtils.getCustomLongTime(valueData[1], valueData[2], valueData[3], sleepChart.getSleepTimeHour(), sleepChart.getSleepTimeMin()), plusDay));

                    // Each gap is charged in whole minutes to the stage that began at the previous
                    // entry, and latency counts as light sleep. With deep sleep starting at 23:50
                    // and the next entry at 01:20 the following day, 90 minutes go to deep.
                    if (sleepDatas.get(i - 1).getSleepType() == JTo_DATA_TYPE_SLEEP.DEEP_SLEEP)
                    {
                        deepDuration += (sleepChart.getSleepStatusTime() - sleepDatas.get(i - 1).getSleepStatusTime()) / 1000 / 60;
                    } else if (sleepDatas.get(i - 1).getSleepType() == JTo_DATA_TYPE_SLEEP.LIGHT_SLEEP || sleepDatas.get(i - 1).getSleepType() == JTo_DATA_TYPE_SLEEP.SLEEP_LATENCY)
                    {
                        lightDuration += (sleepChart.getSleepStatusTime() - sleepDatas.get(i - 1).getSleepStatusTime()) / 1000 / 60;
                    } else if (sleepDatas.get(i - 1).getSleepType() == JTo_DATA_TYPE_SLEEP.REM)
                    {
                        remDuration += (sleepChart.getSleepStatusTime() - sleepDatas.get(i - 1).getSleepStatusTime()) / 1000 / 60;
                    } else if (sleepDatas.get(i - 1).getSleepType() == JTo_DATA_TYPE_SLEEP.AWAKENING)
                    {
                        awakenDuration += (sleepChart.getSleepStatusTime() - sleepDatas.get(i - 1).getSleepStatusTime()) / 1000 / 60;
                    }
                    // After the loop this holds the time of the last entry, which is the end
                    // marker.
                    jto_data_type_sleep.setEndTime(sleepChart.getSleepStatusTime());
                }
                sleepDatas.add(sleepChart);

                // 详细的睡眠持续时间，各种睡眠时长
                jto_data_type_sleep.setDeepDuration(deepDuration);
                jto_data_type_sleep.setLightDuration(lightDuration);
                jto_data_type_sleep.setRemDuration(remDuration);
                jto_data_type_sleep.setAwakenDuration(awakenDuration);

                // 异常清醒（非结束状态）,总次数
                if (i < jto_data_type_sleep.getTimeSharingNum() - 1)
                { // 最后一条为结束标志
                    if (sleepChart.getSleepType() == JTo_DATA_TYPE_SLEEP.AWAKENING)
                    {
                        reviveTimes++;
                        jto_data_type_sleep.setReviveTimes(reviveTimes); // 醒来次数
                    }
                }
            }
            // With zero entries, neither the JSON detail nor the list is set.
            if (jto_data_type_sleep.getTimeSharingNum() > 0)
            {
                jto_data_type_sleep.setSleepDetail(new Gson().toJson(sleepDatas));
                jto_data_type_sleep.setList(sleepDatas);
            }

            JToLog.e(TAG, "睡眠解析后的数据：" + jto_data_type_sleep.getSleepDetail());


        }

        return jto_data_type_sleep;
    }

    @Override
    public boolean dispatchToApp(Object object)
    {
        JTo_DATA_TYPE_SLEEP jto_data_type_sleep = (JTo_DATA_TYPE_SLEEP) object;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jto_data_type_sleep));
        return false;
    }
}
