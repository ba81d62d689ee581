/*
 * Decodes the daily-goal packet (data type 11) into a JTo_DATA_TYPE_SETTARGET. It saves the step,
 * calorie, distance and standing-time goals into CEBlueSharedPreference inside parseData, and
 * dispatchToApp then posts the object to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETTARGET;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setTarget extends BaseJToReceiveDataResult
{
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setTarget";


    public JTOReceiveData_TYPE_CMD_M_setTarget(BaseJToDevProxy proxy)
    {
        super(proxy);
        addDataType(11);
        setDataTypeStr("RECEIVE_CMD_M_setTarget");
    }

    @Override
    public Object parseData(int dataType, int subCmd, byte[] valueData)
    {
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));
        JTo_DATA_TYPE_SETTARGET result = new JTo_DATA_TYPE_SETTARGET();
        // Byte 0 carries four flag bits, bit 0 through bit 3, and each is isolated to 0 or 1.
        int switchStatus = (valueData[0] >> 0) & 0x01; // 开关状态
        result.setSwitchStatus(switchStatus);
        int isRing = (valueData[0] >> 1) & 0x01; // 铃声提醒
        result.setIsRing(isRing);
        int isPopup = (valueData[0] >> 2) & 0x01; // APP弹窗提醒
        result.setIsPopup(isPopup);
        int isVibration = (valueData[0] >> 3) & 0x01; //振动提醒
        result.setIsVibration(isVibration);
        // Bytes 1 to 4 form the step goal. The pairs 5-6, 7-8 and 9-10 are two-byte values, so the
        // payload needs at least 11 bytes or indexing throws.
        int step = ByteUtil.byte4ToInt(new byte[]{valueData[1], valueData[2], valueData[3], valueData[4]});
        result.setStep(step); //步数目标
        int calorie = ByteUtil.byte2ToInt(new byte[]{valueData[5], valueData[6]});
        // The raw calorie value is scaled by 10, so 25 becomes 250 both in the result and in the
        // saved preference.
        result.setCalorie(calorie * 10); // 卡路里目标
        int distance = ByteUtil.byte2ToInt(new byte[]{valueData[7], valueData[8]});
        result.setDistance(distance); // 距离目标
        int standingTime = ByteUtil.byte2ToInt(new byte[]{valueData[9], valueData[10]});
        result.setStandingTime(standingTime); //立起时间目标
        JToLog.e(TAG, result.toString());
        // The goals are persisted from the getters of the result object rather than from the local
        // variables, so the saved calorie goal is the scaled figure.
        CEBlueSharedPreference.getInstance().setTargetStep(result.getStep());
        CEBlueSharedPreference.getInstance().setTargetCalorie(result.getCalorie());
        CEBlueSharedPreference.getInstance().setTargetDistance(result.getDistance());
        CEBlueSharedPreference.getInstance().setStandingTime(result.getStandingTime()); //立起时间
        return result;
    }


    @Override
    public boolean dispatchToApp(Object object)
    {
        JTo_DATA_TYPE_SETTARGET result = (JTo_DATA_TYPE_SETTARGET) object;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), result));
        return false;
    }
}
