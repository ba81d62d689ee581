/*
 * Parses the watch's dial info for data type 40 into one object kept across calls. Sub-command 0
 * carries the screen shape, size, preview size and lists of built-in and online dial numbers,
 * turning each number into a code string. It also saves the sizes and shape in
 * CEBlueSharedPreference. Sub-command 1 only updates the current dial number and rebuilds its code
 * from the shape and size left by an earlier sub-command 0.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class JTOReceiveData_TYPE_CMD_M_dialInfo extends BaseJToReceiveDataResult{

    private final String TAG = "JTOReceiveData_TYPE_CMD_M_dialOnlineNum";

    public JTOReceiveData_TYPE_CMD_M_dialInfo(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(40);
        setDataTypeStr("RECEIVE_CMD_M_dialInfo");
    }


    /**
     * Kept between calls so the sub-command 1 branch can reuse the shape, chamfer and size from
     * the last sub-command 0 packet.
     */
    private JTo_DATA_TYPE_DIALINFO jToDataTypeDialInfo;

    @Override
    public Object parseData(int dataType,int subCmd, byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        if (jToDataTypeDialInfo == null)
            jToDataTypeDialInfo = new JTo_DATA_TYPE_DIALINFO();
        jToDataTypeDialInfo.setSubCMD(subCmd);
        if (subCmd == 0){
            // The shape byte is inverted: a raw 0 is stored as 1 and anything else as 0, and a
            // stored 0 later yields the "C" prefix.
            jToDataTypeDialInfo.setShape(data[0] == 0?1:0);
            jToDataTypeDialInfo.setChamferLevel(data[1]);
            // Each size is a two-byte field joined by ByteUtil.byte2ToInt, at byte pairs 2-3, 4-5,
            // 6-7 and 8-9.
            jToDataTypeDialInfo.setWidth(ByteUtil.byte2ToInt(new byte[]{data[2],data[3]}));
            jToDataTypeDialInfo.setHeight(ByteUtil.byte2ToInt(new byte[]{data[4],data[5]}));
            jToDataTypeDialInfo.setPreviewWidth(ByteUtil.byte2ToInt(new byte[]{data[6],data[7]}));
            jToDataTypeDialInfo.setPreviewHeight(ByteUtil.byte2ToInt(new byte[]{data[8],data[9]}));
            jToDataTypeDialInfo.setHasCustomBg(data[10]);
            jToDataTypeDialInfo.setCurrentNumber(ByteUtil.byte2ToInt(new byte[]{data[11],data[12]}));
            jToDataTypeDialInfo.setDefaultDialNum(data[13]&0xff);//处理默认表盘数大于等于128的时候计算异常，因为执高位对计算无用所以要进行与操作。

            ArrayList<JTo_DATA_TYPE_DIALINFO.DefaultDial> defaultDialList = new ArrayList<>();

            ArrayList<String> defaultDialNumbers = new ArrayList<>();
            // Built-in dial numbers follow as two-byte entries from byte 14; a packet too short
            // for the next entry ends the loop.
            for (int i = 0;i < jToDataTypeDialInfo.getDefaultDialNum();i++){
                if (14 + i * 2 + 1 >= data.length) {
                    break;
                }
                JTo_DATA_TYPE_DIALINFO.DefaultDial defaultDial = new JTo_DATA_TYPE_DIALINFO.DefaultDial();
                defaultDial.setDialNumber(ByteUtil.byte2ToInt(new byte[]{data[14+i*2],data[14+i*2 + 1]}));
                // Example: stored shape 0, chamfer 2, width 240, height 280 and number 5 give "C"
                // + "2" + "240" + "280" + "005" = "C2240280005".
                defaultDial.setDialNumberStr((jToDataTypeDialInfo.getShape() == 0?"C":"S") + jToDataTypeDialInfo.getChamferLevel() + jToDataTypeDialInfo.getWidth() + jToDataTypeDialInfo.getHeight() + getDialNum(defaultDial.getDialNumber()));
                // The current dial's code is only set inside this loop, so a packet with no
                // built-in entries leaves it as it was.
                jToDataTypeDialInfo.setCurrentNumberStr((jToDataTypeDialInfo.getShape() == 0?"C":"S") + jToDataTypeDialInfo.getChamferLevel() + jToDataTypeDialInfo.getWidth() + jToDataTypeDialInfo.getHeight() + getDialNum(jToDataTypeDialInfo.getCurrentNumber()));
                defaultDialList.add(defaultDial);
                defaultDialNumbers.add(defaultDial.getDialNumberStr());
            }
            jToDataTypeDialInfo.setDefaultDialList(defaultDialList);
            jToDataTypeDialInfo.setDefaultDialNumbers(defaultDialNumbers);

            int index = 14+jToDataTypeDialInfo.getDefaultDialNum()*2;//目前手表将在线表盘和默认表盘放在同一个数组来返回 获取在线表盘数
            // The online count byte sits right after the declared number of built-in entries, even
            // if that loop stopped early, and reads as 0 when the packet ends first.
            jToDataTypeDialInfo.setOnlineDialNum(index < data.length ? data[index] : 0);
            ArrayList<JTo_DATA_TYPE_DIALINFO.OnlineDial> onlineDialList = new ArrayList<>();
            ArrayList<String> onlineDialNumbers = new ArrayList<>();
            // Only entries 0 and 1 are used: entry 0 is the online dial and entry 1 a built-in
            // dial; any later entries are skipped.
            for (int i = 0;i < jToDataTypeDialInfo.getOnlineDialNum();i++){
                if (index + 2 + i * 2 >= data.length) {
                    break;
                }
                if (i == 0) {
                    JTo_DATA_TYPE_DIALINFO.OnlineDial onlineDial = new JTo_DATA_TYPE_DIALINFO.OnlineDial();
                    onlineDial.setDialNumber(ByteUtil.byte2ToInt(new byte[]{data[index+1+i*2],data[index+2+i*2]}));
                    onlineDial.setDialNumberStr((jToDataTypeDialInfo.getShape() == 0?"C":"S") + jToDataTypeDialInfo.getChamferLevel() + jToDataTypeDialInfo.getWidth() + jToDataTypeDialInfo.getHeight() + getDialNum(onlineDial.getDialNumber()));
                    // An online number of 1000 or more is treated as empty, with number 0 and a
                    // blank code.
                    if (onlineDial.getDialNumber() >= 1000){
                        onlineDial.setDialNumber(0);
                        onlineDial.setDialNumberStr("");
                    }
                    onlineDialList.add(onlineDial);
                    onlineDialNumbers.add(onlineDial.getDialNumberStr());
                }
                if (i == 1){
                    JTo_DATA_TYPE_DIALINFO.DefaultDial defaultDial = new JTo_DATA_TYPE_DIALINFO.DefaultDial();
                    defaultDial.setDialNumber(ByteUtil.byte2ToInt(new byte[]{data[index+1+i*2],data[index+2+i*2]}));
                    defaultDial.setDialNumberStr((jToDataTypeDialInfo.getShape() == 0?"C":"S") + jToDataTypeDialInfo.getChamferLevel() + jToDataTypeDialInfo.getWidth() + jToDataTypeDialInfo.getHeight() + getDialNum(defaultDial.getDialNumber()));
                    // 0xffff marks no dial here and is cleared to 0 with a blank code.
                    if (defaultDial.getDialNumber() == 0xffff){
                        defaultDial.setDialNumber(0);
                        defaultDial.setDialNumberStr("");
                    }
                    // Inserted at the front of the local built-in lists, ahead of the entries read
                    // from byte 14.
                    defaultDialList.add(0, defaultDial);
                    defaultDialNumbers.add(0,defaultDial.getDialNumberStr());
                }
            }
            jToDataTypeDialInfo.setOnlineDialList(onlineDialList);
            jToDataTypeDialInfo.setOnlineDialNumbers(onlineDialNumbers);

            // These values are saved through CEBlueSharedPreference, where they outlive this
            // handler.
            CEBlueSharedPreference.getInstance().setScreenWidth(jToDataTypeDialInfo.getWidth());
            CEBlueSharedPreference.getInstance().setScreenHeight(jToDataTypeDialInfo.getHeight());
            CEBlueSharedPreference.getInstance().setPreviewWidth(jToDataTypeDialInfo.getPreviewWidth());
            CEBlueSharedPreference.getInstance().setPreviewHeight(jToDataTypeDialInfo.getPreviewHeight());
            CEBlueSharedPreference.getInstance().setScreenShape(jToDataTypeDialInfo.getShape());
        } else if (subCmd == 1){
            // Unlike sub-command 0, the current number here is a single unsigned byte.
            jToDataTypeDialInfo.setCurrentNumber(data[0]&0xff);
            jToDataTypeDialInfo.setCurrentNumberStr((jToDataTypeDialInfo.getShape() == 0?"C":"S") + jToDataTypeDialInfo.getChamferLevel() + jToDataTypeDialInfo.getWidth() + jToDataTypeDialInfo.getHeight() + getDialNum(jToDataTypeDialInfo.getCurrentNumber()));
        }

        // Other sub-commands return the shared object with only its sub-command changed.
        return jToDataTypeDialInfo;
    }

    // 表盘编号补足三位
    private String getDialNum(int dialNum){
        // Examples: 5 becomes "005", 42 becomes "042", and 123 or 1000 stay as they are.
        if (dialNum < 10)
            return "00"+dialNum;
        if (dialNum / 10 >= 1 && dialNum / 100 < 1)
            return "0"+dialNum;

        return ""+dialNum;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        // Sends to the app under this handler's data type string and always returns false.
        JTo_DATA_TYPE_DIALINFO jToDataTypeDialInfo = (JTo_DATA_TYPE_DIALINFO) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jToDataTypeDialInfo));
        return false;
    }
}
