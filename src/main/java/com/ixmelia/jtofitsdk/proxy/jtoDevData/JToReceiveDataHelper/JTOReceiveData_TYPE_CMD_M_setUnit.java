/*
 * Decodes the unit-settings packet (data type 18) and posts it to the app. Its five bytes give the
 * temperature, time, weight, length and date units; they are cached in a reused
 * JTo_DATA_TYPE_SETUNIT and written to CEBlueSharedPreference.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETUNIT;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * 单位设置
 */
public class JTOReceiveData_TYPE_CMD_M_setUnit extends BaseJToReceiveDataResult
{
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setUnit";
    /**
     * Created on the first parse and then reused, so each call overwrites and returns the same
     * object.
     */
    private JTo_DATA_TYPE_SETUNIT jToDataTypeSetUnit;

    public JTOReceiveData_TYPE_CMD_M_setUnit(BaseJToDevProxy proxy)
    {
        super(proxy);
        addDataType(18);
        setDataTypeStr("RECEIVE_CMD_M_setUnit");
    }

    @Override
    public Object parseData(int dataType, int subCmd, byte[] valueData)
    {
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));
        if (jToDataTypeSetUnit == null)
            jToDataTypeSetUnit = new JTo_DATA_TYPE_SETUNIT();
        // Bytes 0 to 4 map one-to-one onto the five unit fields in this order. A payload shorter
        // than five bytes throws here, before anything is saved.
        jToDataTypeSetUnit.setUnitTemperature(valueData[0]);
        jToDataTypeSetUnit.setUnitTime(valueData[1]);
        jToDataTypeSetUnit.setUnitWeight(valueData[2]);
        jToDataTypeSetUnit.setUnitLength(valueData[3]);
        jToDataTypeSetUnit.setUnitDate(valueData[4]);

        // Each unit is saved through its getter after all five are set, so the stored values match
        // what the app receives.
        CEBlueSharedPreference.getInstance().setUnitTemperature(jToDataTypeSetUnit.getUnitTemperature());
        CEBlueSharedPreference.getInstance().setUnitTime(jToDataTypeSetUnit.getUnitTime());
        CEBlueSharedPreference.getInstance().setUnitWeight(jToDataTypeSetUnit.getUnitWeight());
        CEBlueSharedPreference.getInstance().setUnitLength(jToDataTypeSetUnit.getUnitLength());
        CEBlueSharedPreference.getInstance().setUnitDate(jToDataTypeSetUnit.getUnitDate());


        return jToDataTypeSetUnit;
    }

    @Override
    public boolean dispatchToApp(Object object)
    {
        JTo_DATA_TYPE_SETUNIT jToDataTypeSetUnit = (JTo_DATA_TYPE_SETUNIT) object;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jToDataTypeSetUnit));
        return false;
    }
}
