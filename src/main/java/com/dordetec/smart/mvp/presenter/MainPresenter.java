/*
 * Routes the messages the watch SDK delivers to the app's shared state. The constructor fetches
 * the activity-scoped main model and initialises the map library. Each incoming Message is then
 * sorted by its what code, and its payload is read from arg1 or from the Bundle entry "data". The
 * result is usually saved through SPUtils and pushed to the matching MyLiveData field so that
 * observing screens refresh. The presenter also owns the three main tab fragments, which the view
 * either creates through initFragment or supplies through the setters.
 */
package com.dordetec.smart.mvp.presenter;

import android.content.Intent;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPNeverUtils;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.model.MainModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseMainModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.SmartTakePhotoActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.dordetec.smart.mvp.view.fragment.HomeFragment;
import com.dordetec.smart.mvp.view.fragment.MineFragment;
import com.dordetec.smart.mvp.view.interfaces.IMainView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FLAGFUNC;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETMSG;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETTARGET;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class MainPresenter<T extends IMainView> extends BaseBlueTooth<T> {

    private final String TAG = "MainPresenter";

    private IBaseMainModel mainModel;

    private HomeFragment homeFragment;
    private DeviceFragment deviceFragment;
    private MineFragment mineFragment;

    /**
     * Latest payloads received from the device. Each case overwrites its field before saving and
     * publishing it.
     */
    private String bleMac;
    private String bleName;
    private JTo_DATA_TYPE_SETINCOME setIncome;
    private JTO_DATA_TYPE_REALTIMEHR realTimeHr;
    private JTo_DATA_TYPE_SETTARGET setTarget;
    private JTo_DATA_TYPE_SETDND setDnd;
    private JTo_DATA_TYPE_SETHRWARNING jToDataTypeSetHrWarning;
    private JTo_DATA_TYPE_SETSPO2WARNING jToDataTypeSetSpo2WARNING;
    private JTo_DATA_TYPE_ALARM jToDataTypeAlarm;
    private JTo_DATA_TYPE_SETSYS jToDataTypeSetSys;
    private JTo_DATA_TYPE_SETMSG jToDataTypeSetMsg;
    private JTo_DATA_TYPE_SETSEDENTARY jToDataTypeSetSedentary;
    private JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFemaleCircle;
    private JTo_DATA_TYPE_CONTACTS jToDataTypeContacts;

    // 表盘信息
    private JTo_DATA_TYPE_DIALINFO jToDataTypeDialInfo;

    // 功能标志
    private JTo_DATA_TYPE_FLAGFUNC jToDataTypeFlagFunc;

    public MainPresenter(T mvpView) {
        super(mvpView);
        // The model comes from the ViewModelStore of the activity given by SelfPageHolder, so
        // presenters created within that activity share one MainModel instance.
        mainModel = new ViewModelProvider(
                SelfPageHolder.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance()))
                .get(MainModel.class);
        // Map setup runs on each presenter creation, using the map type the application reports.
        GPSMapInitUtils.init(JToApplication.getInstance().getMapType(), JToApplication.getInstance());
    }

    @Override
    public void OnDataReceived(Message msg) {
        // The base handler runs first for every message, and the switch below adds the main-screen
        // reactions. Codes not listed are ignored.
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 137136271:
                JToLog.e(TAG, "收到连接状态:" + msg.arg1);
                // The connection status in arg1 is published as is. The value 2 additionally
                // passes 0 to setEnableGsDataTrans.
                MyLiveData.getInstance().connectStatusLiveData.setValue(msg.arg1);
                if (msg.arg1==2) {
                    JToBlueTools.setEnableGsDataTrans(0);
                }
                break;
            case 707726146:
                JToLog.e(TAG, "收到电量:" + msg.arg1);
                // The battery level arrives in arg1 rather than in the bundle.
                MyLiveData.getInstance().batteryLiveData.setValue(msg.arg1);
                break;
            case -108329040:
                // The device name arrives as a serializable String under "data".
                bleName = (String) msg.getData().getSerializable("data");
                JToLog.e(TAG, "收到蓝牙名:" + bleName.toString().trim());
                MyLiveData.getInstance().bleNameLiveData.setValue(bleName);
                break;
            case 707736700:
                bleMac = (String) msg.getData().getSerializable("data");
                JToLog.e(TAG, "收到蓝地址:" + bleMac);
                MyLiveData.getInstance().bleMacLiveData.setValue(bleMac);
                // The MAC is also stored with SPNeverUtils under "DEVMAC", apart from the SPUtils
                // keys used for settings.
                SPNeverUtils.putString("DEVMAC", bleMac);
                break;
            case 229945880:
                JToLog.e(TAG, "来电提醒");
                // Most settings cases follow one pattern: read "data", save under a fixed key and
                // publish. The keys "INCOME" and "HEARWARNING" are the ones the incoming and
                // heart-rate presenters read on creation, so a change made on the device shows up
                // when those screens open.
                setIncome = (JTo_DATA_TYPE_SETINCOME) msg.getData().getSerializable("data");
                SPUtils.saveObject("INCOME", setIncome);
                MyLiveData.getInstance().setIncomeLiveData.setValue(setIncome);
                break;
            case 240216104:
                JToLog.e(TAG, "收到实时心率");
                // Real-time heart rate is published but not saved.
                realTimeHr = (JTO_DATA_TYPE_REALTIMEHR) msg.getData().getSerializable("data");
                MyLiveData.getInstance().readTimeHrLiveData.setValue(realTimeHr);
                break;
            case 533299712:
                JToLog.e(TAG, "收到目标值");
                setTarget = (JTo_DATA_TYPE_SETTARGET) msg.getData().getSerializable("data");
                SPUtils.saveObject("USERTARGET", setTarget);
                MyLiveData.getInstance().setTargetLiveData.setValue(setTarget);
                break;
            case -1080225174:
                JToLog.e(TAG, "实时步数卡路里");
                // The step, blood-oxygen and blood-pressure cases read no payload here. Publishing
                // true only signals observers that new data arrived.
                MyLiveData.getInstance().realTimeStepLiveData.setValue(true);
                break;
            case -1080228770:
                JToLog.e(TAG, "实时血氧");
                MyLiveData.getInstance().bloodOxygenLiveData.setValue(true);
                break;
            case 240215916:
                JToLog.e(TAG, "实时血压");
                MyLiveData.getInstance().bloodPressureLiveData.setValue(true);
                break;
            case 1303366126:
                JToLog.e(TAG, "翻腕（抬手）亮屏设置");
                // The hand-raise setting is the int in arg1, published without saving.
                MyLiveData.getInstance().handRaiseLiveData.setValue(msg.arg1);
                break;
            case 365616907:
                JToLog.e(TAG, "勿扰设置");
                setDnd = (JTo_DATA_TYPE_SETDND) msg.getData().getSerializable("data");
                SPUtils.saveObject("DND", setDnd);
                MyLiveData.getInstance().dndLiveData.setValue(setDnd);
                break;
            case 1872674915:
                JToLog.e(TAG, "心率预警");
                jToDataTypeSetHrWarning = (JTo_DATA_TYPE_SETHRWARNING) msg.getData().getSerializable("data");
                SPUtils.saveObject("HEARWARNING", jToDataTypeSetHrWarning);
                MyLiveData.getInstance().hearWarningLivedata.setValue(jToDataTypeSetHrWarning);
                break;
            case -1437871187:
                JToLog.e(TAG, "血氧预警");
                jToDataTypeSetSpo2WARNING = (JTo_DATA_TYPE_SETSPO2WARNING) msg.getData().getSerializable("data");
                SPUtils.saveObject("BOWARNING", jToDataTypeSetSpo2WARNING);
                MyLiveData.getInstance().boWarningLivedata.setValue(jToDataTypeSetSpo2WARNING);
                break;
            case 1519383102:
                JToLog.e(TAG, "闹钟");
                jToDataTypeAlarm = (JTo_DATA_TYPE_ALARM) msg.getData().getSerializable("data");
                SPUtils.saveObject("ALARM", jToDataTypeAlarm);
                MyLiveData.getInstance().alarmLivedata.setValue(jToDataTypeAlarm);
                break;
            case 365632702:
                JToLog.e(TAG, "系统设置");
                jToDataTypeSetSys = (JTo_DATA_TYPE_SETSYS) msg.getData().getSerializable("data");
                SPUtils.saveObject("SET_SYS", jToDataTypeSetSys);
                MyLiveData.getInstance().systemSetLivedata.setValue(jToDataTypeSetSys);
                break;
            case 365626738:
                JToLog.e(TAG, "消息提醒设置");
                // Message reminder settings are saved but not published to any LiveData.
                jToDataTypeSetMsg = (JTo_DATA_TYPE_SETMSG) msg.getData().getSerializable("data");
                SPUtils.saveObject("SET_MSG", jToDataTypeSetMsg);
                break;
            case 1047454112:
                JToLog.e(TAG, "久坐提醒");
                jToDataTypeSetSedentary = (JTo_DATA_TYPE_SETSEDENTARY) msg.getData().getSerializable("data");
                // The sedentary and female-cycle settings are published before they are saved, the
                // reverse order of the cases above.
                MyLiveData.getInstance().sedentaryLiveData.setValue(jToDataTypeSetSedentary);
                SPUtils.saveObject("SEDENTARY", jToDataTypeSetSedentary);
                break;
            case 770595947:
                JToLog.e(TAG, "女性生理周期设置");
                jToDataTypeSetFemaleCircle = (JTo_DATA_TYPE_SETFEMALECIRCLE) msg.getData().getSerializable("data");
                MyLiveData.getInstance().femaleCircleLiveData.setValue(jToDataTypeSetFemaleCircle);
                SPUtils.saveObject("FEMALECIRCLE", jToDataTypeSetFemaleCircle);
                break;
            case 1508590918:
                JToLog.e(TAG, "联系人");
                JTo_DATA_TYPE_CONTACTS jToDataTypeContacts = (JTo_DATA_TYPE_CONTACTS) msg.getData().getSerializable("data");
                // Contacts depend on subCMD: 0x05 publishes the object to supportContactsLiveData.
                // 0x80 saves it when its list has entries and stores null otherwise, and 0x84 with
                // a total of 0 stores null. Other subCMDs and a null payload change nothing. The
                // key appends the device name, so each watch keeps its own contact list.
                if (jToDataTypeContacts != null) {
                    if (jToDataTypeContacts.getSubCMD() == 0x05) {
                        MyLiveData.getInstance().supportContactsLiveData.setValue(jToDataTypeContacts);
                    } else if (jToDataTypeContacts.getSubCMD() == 0x80) {
                        if (jToDataTypeContacts.getList() != null && jToDataTypeContacts.getList().size() > 0) {
                            SPUtils.saveObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName(), jToDataTypeContacts);
                        } else {
                            SPUtils.saveObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName(), null);
                        }
                    } else if (jToDataTypeContacts.getSubCMD() == 0x84 && jToDataTypeContacts.getTotal() == 0) {
                        SPUtils.saveObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName(), null);
                    }
                }
                break;
            case 1536009924:
                JToLog.e(TAG, "更新睡眠界面");
                MyLiveData.getInstance().sleepLiveData.setValue(true);
                break;
            case 1841074481:
                JToLog.i(TAG, "私有协议的表盘信息");
                jToDataTypeDialInfo = (JTo_DATA_TYPE_DIALINFO) msg.getData().getSerializable("data");
                // Dial info is keyed by device name as well, so one watch's dial info does not
                // overwrite another's.
                SPUtils.saveObject("DIALINFO" + CEBlueSharedPreference.getInstance().getDeviceName(), jToDataTypeDialInfo);
                MyLiveData.getInstance().dialInfoLiveData.setValue(jToDataTypeDialInfo);
                break;
            case -948711863:
                JToLog.i(TAG, "拍照");
                int cmd = msg.arg1;
                // An arg1 of 0 opens the camera screen and 1 closes it. Any other value does
                // nothing.
                if (cmd == 0) {
                    // 拍照界面
                    Intent intent = new Intent(SelfPageHolder.get().getSelfActivity(), SmartTakePhotoActivity.class);
                    // SINGLE_TOP stops a repeated open command from stacking a second camera
                    // screen when one is already on top. The screen receives ISPROTOCOL set to
                    // true.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("ISPROTOCOL", true);
                    SelfPageHolder.get().getSelfActivity().startActivity(intent);
                } else if (cmd == 1) {
                    // 退出拍照界面
                    ActivityManager.getAppManager().finishActivity(SmartTakePhotoActivity.class);
                }
                break;
            case -605428413:
                JToLog.i(TAG, "功能标志");
                jToDataTypeFlagFunc = (JTo_DATA_TYPE_FLAGFUNC) msg.getData().getSerializable("data");
                // A null flag payload is skipped, so the saved flags and their observers keep the
                // previous value.
                if (jToDataTypeFlagFunc != null) {
                    SPUtils.saveObject("FLAGFUNC", jToDataTypeFlagFunc);
                    MyLiveData.getInstance().flagFuncLiveData.setValue(jToDataTypeFlagFunc);
                }
                break;

        }
    }

    /**
     * These getters return null until initFragment or the matching setter has run.
     */
    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    public DeviceFragment getDeviceFragment() {
        return deviceFragment;
    }

    public MineFragment getMineFragment() {
        return mineFragment;
    }

    /**
     * Creates fresh instances and replaces any set before. The setters let the view hand over
     * fragments it already holds instead.
     */
    public void initFragment() {
        this.homeFragment = new HomeFragment();
        this.deviceFragment = new DeviceFragment();
        this.mineFragment = new MineFragment();
    }

    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void setDeviceFragment(DeviceFragment deviceFragment) {
        this.deviceFragment = deviceFragment;
    }

    public void setMineFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    /**
     * Delegates to the model, which owns the skip-login handling.
     */
    public void skipLogin() {
        mainModel.skipLogin();
    }

}
