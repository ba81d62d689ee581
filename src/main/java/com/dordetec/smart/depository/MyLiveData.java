/*
 * Gives the app one shared set of observable holders for connection state, readings and settings,
 * most of them typed with entity classes from the jtofitsdk bleData package, plus dial, OTA and
 * flag values. Code that produces data sets values on the public fields of the single instance,
 * and observers subscribe to those same fields, so the instance is where the two meet. The
 * instance is obtained through getInstance, which reads it from the nested Holder class.
 */
package com.dordetec.smart.depository;

import androidx.lifecycle.MutableLiveData;

import com.dordetec.smart.bean.DialLibraryBean;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FLAGFUNC;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETTARGET;

public class MyLiveData {

    /**
     * Every holder starts empty: getValue returns null and observers are not called until the
     * first setValue or postValue. The fields are public and non-final, so any caller can set
     * values or replace a holder, and replacing one would leave observers attached to the old
     * holder.
     */
    public MutableLiveData<Integer>  connectStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer>  batteryLiveData = new MutableLiveData<>();
    public MutableLiveData<String>  bleNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String>  bleMacLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETINCOME>  setIncomeLiveData = new MutableLiveData<>();
    public MutableLiveData<JTO_DATA_TYPE_REALTIMEHR>  readTimeHrLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETTARGET>  setTargetLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean>  realTimeStepLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean>  bloodOxygenLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean>  bloodPressureLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer>  handRaiseLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETDND>  dndLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETHRWARNING>  hearWarningLivedata = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETSPO2WARNING>  boWarningLivedata = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_ALARM>  alarmLivedata = new MutableLiveData<>();
    public MutableLiveData<Boolean>  refreshSportLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETSEDENTARY>  sedentaryLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETFEMALECIRCLE>  femaleCircleLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean>  sleepLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer>  unitTimeLiveData = new MutableLiveData<>();
    public MutableLiveData<DialLibraryBean>  onlineDialLiveData = new MutableLiveData<>();
    public MutableLiveData<String>  customDialLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_DIALINFO>  dialInfoLiveData = new MutableLiveData<>();
    /**
     * Two holders share the contacts entity type but are separate streams, so a value set on one
     * does not notify observers of the other.
     */
    public MutableLiveData<JTo_DATA_TYPE_CONTACTS>  supportContactsLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_CONTACTS>  contactsCountLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_SETSYS> systemSetLivedata = new MutableLiveData<>();

    public MutableLiveData<Boolean> otaCompleteLiveData = new MutableLiveData<>();
    public MutableLiveData<JTo_DATA_TYPE_FLAGFUNC> flagFuncLiveData = new MutableLiveData<>();


    /**
     * Delegates to Holder, whose static field is built when the JVM first initializes Holder on
     * the first call here. Class initialization runs once and is thread-safe, so every caller gets
     * the same object.
     */
    public static MyLiveData getInstance(){
        return Holder.getInstance2();
    }


    public static class Holder {
        private static final MyLiveData INSTANCE = new MyLiveData();

        /**
         * The constructor is private because Holder exists only to carry the static instance.
         */
        private Holder() {
        }

        public static MyLiveData getInstance2() {
            return INSTANCE;
        }
    }
}
