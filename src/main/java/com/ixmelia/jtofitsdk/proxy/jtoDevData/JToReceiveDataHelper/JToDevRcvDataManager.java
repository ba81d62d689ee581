/*
 * Builds one fixed set of packet handlers per device proxy and routes each received packet to
 * them. process passes a packet to every handler whose data types include its main command, runs
 * that handler's parseData and hands the result to preProcessResult. addBleDataResultListener and
 * getJToReceiveDataResultDataTypeStr find handlers by their label instead. Handlers keep their own
 * state, such as the shared sport record, for as long as this manager lives.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevRcvDataManager;
import com.ixmelia.jtofitsdk.proxy.interfaces.JToBleDataResult;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.List;

public class JToDevRcvDataManager implements IJToDevRcvDataManager {

    /**
     * Field initializers run before this body, so resultList already exists when it is cleared;
     * the order of additions is the order in which process visits handlers and label lookups
     * search.
     */
    public JToDevRcvDataManager(BaseJToDevProxy JToBaseDevice) {
        //添加全部的接收费数据处理
        resultList.clear();
        resultList.add(new JToReceiveData_TYPE_CONNECT_STATE_CHANGE(JToBaseDevice));
        resultList.add(new JToReceiveData_TYPE_CMD_M_file(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_version(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_bat(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_btName(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_mac(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_language(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_flagFunc(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_alarm(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setIncome(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setBleDiscon(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_realTimeHr(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_realTimeStep(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setTarget(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_realTimeSpo2(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_realTimeBp(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setHandRaise(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_contackSOS(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setDND(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setHrWarning(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setSpo2Warning(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setSys(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_contacts(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setUnit(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_find(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setMsg(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_dialInfo(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setSedentary(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_sleep(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_sportMulti(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_setFemaleCircle(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_watchPlatform(JToBaseDevice));

        resultList.add(new JTOReceiveData_TYPE_CMD_M_DailyHistoryData(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_hisHealth(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_otaProgress(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_dialList(JToBaseDevice));

        resultList.add(new JTOReceiveData_TYPE_CMD_M_ae02Channel(JToBaseDevice));

        resultList.add(new JTOReceiveData_TYPE_CMD_M_weatherNow(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_rcspAuth(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_dialProgress(JToBaseDevice));

        resultList.add(new JTOReceiveData_TYPE_CMD_M_watch_system_init(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_switchDial(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_citySunSet(JToBaseDevice));

        resultList.add(new JTOReceiveData_TYPE_CMD_M_sysCtrl(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_take_photo(JToBaseDevice));
        resultList.add(new JTOReceiveData_TYPE_CMD_M_msg(JToBaseDevice));
    }

    /**
     * Public and mutable, so other code can change the set; process tolerates it being null or
     * empty.
     */
    public List<BaseJToReceiveDataResult> resultList = new ArrayList<>();

    /**
     * Attaches the listener to every handler whose label matches, not just the first; an unknown
     * label changes nothing.
     */
    @Override
    public <M> void addBleDataResultListener(String dataTypeStr, JToBleDataResult<M> jToBleDataResult) {
        for (BaseJToReceiveDataResult baseJToReceiveDataResult : resultList) {
            if (baseJToReceiveDataResult.isDataTypeStr(dataTypeStr)) {
                baseJToReceiveDataResult.setJToBleDataResult(jToBleDataResult);
            }
        }
    }

    /**
     * Returns the first handler whose label matches, or null when none does.
     */
    public BaseJToReceiveDataResult getJToReceiveDataResultDataTypeStr(String dataTypeStr) {
        for (BaseJToReceiveDataResult result : resultList) {
            if (result.isDataTypeStr(dataTypeStr)) {
                return result;
            }
        }
        return null;
    }

    /**
     * @param data 需要处理的data数据
     */
    public void process(JToProtocolData data) {

        // With no handlers, nothing is logged or parsed.
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        for (BaseJToReceiveDataResult result : resultList) {
            //回调给App数据
            if (data == null) {
                continue;
            }
            if (data.getData() != null) {
                int len = data.getData().length;
            }
            // Every matching handler runs, not just the first; a handler without a proxy is
            // skipped because dispatching to the app goes through that proxy.
            if (!result.isDataType(data.getMainCmd()) || result.proxy == null) {
                continue;
            } else {
                // Each handler has its own try block, so an exception such as a payload shorter
                // than a handler's fixed reads (one byte for the platform code, 28 for a sport
                // session) is logged and the loop goes on to the next handler.
                try {
                    // The payload is logged as hex before parsing, so a packet that later throws
                    // is still recorded.
                    JToLog.i("BaseJToReceiveDataResult", "收到:" + BleDataType.getDataType(data.getMainCmd()) + "-" + data.getSubCmd() + " data:" + ByteUtil.byte2hex(data.getData()));
                    // parseData runs first, and its value, including null from handlers that
                    // return null, goes straight to preProcessResult.
                    result.preProcessResult(result.parseData(data.getMainCmd(), data.getSubCmd(), data.getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                    JToLog.e("BaseJToReceiveDataResult", "AnalysisDevData exception" + e.getMessage());
                }
            }
        }
    }

}
