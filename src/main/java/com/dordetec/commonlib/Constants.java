/*
 * Holds app-wide constants: text colours for the custom dial, nested groups of int codes and
 * string keys, default goal and profile values, and helpers that build file paths. A static
 * initializer fills the colour list when the class is first used. The FILEPATH helpers read the
 * application instance, so they work only after BaseApplication.onCreate has stored it. Groups
 * reuse the same small numbers, so a value has meaning only together with its group.
 */
package com.dordetec.commonlib;

import com.dordetec.commonlib.bean.ClockDialTextColorBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String EMPTY_TEXT = "--";

    /**
     * Whether the photo interface is open
     **/
    public static boolean photo_activity_is_opened;

    //Text colors of the custom dial
    public static List<ClockDialTextColorBean> TEXT_COLORS = new ArrayList<>();

    static {
        // Runs once at class initialisation; after clear() the list holds exactly these ten
        // entries in this order, so index 0 to 9 picks the same colour each run. The list is
        // public and not final, so other code can still change or replace it after this block.
        TEXT_COLORS.clear();
        TEXT_COLORS.add(new ClockDialTextColorBean(0xffE6E6E6));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xffE72E5E));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xffE600AD));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xff4E00FF));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xff009CFF));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xff5BFBD0));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xffFF6600));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xffFF0000));
        TEXT_COLORS.add(new ClockDialTextColorBean(0xff2BE300));
        TEXT_COLORS.add(new ClockDialTextColorBean(0x00000000));

    }


    /**
     * Map selector types
     */
    public static final class MAPTYPE {
        /**
         * The two selector values are 0 and 1; SETTINGMAPTYPE is a string key kept beside them in
         * the same group.
         */
        public static final int MAP_GAODE = 0;
        public static final int MAP_GOOGLE = 1;
        public static final String SETTINGMAPTYPE = "settingMapType";

    }


    /**
     * Request and result codes
     */
    public static final class REQUESTANDRESULT {
        /**
         * Turn on Bluetooth
         */
        public static final int REQUEST_ENABLE_BT = 10001;
        /**
         * The codes in this group run from 10001 to 10011 with no repeats, so a result handler can
         * tell each request apart; a new code needs an unused value such as 10012 to keep that
         * true.
         */
        public static final int REQUEST_PHONE = 10002;
        /**
         * Camera
         */
        public static final int REQUEST_CAMERA_FILE_PERMISSION_CODE = 10003;
        public static final int REQUEST_CAMERA_CODE = 10004;
        public static final int REQUEST_LIST_CODE = 10005;
        public static final int REQUEST_ALARM_EDIT = 10006;
        public static final int REQUEST_CHANGE_DELETE = 10007;

        public static final int REQUEST_CHANGE_MODIFY = 10008;
        public static final int REQUEST_CHANGE_NO = 10009;

        /**
         * The request code of the mixed sports data
         */
        public static final int REQUEST_MIXSPORTDATA = 10010;
        /**
         * Request sedentary reminder mode
         */
        public static final int REQUEST_REMINDERMODE = 10011;

    }


    /**
     * Default value of data information
     */
    public static final class DEFAULT_VALUE {
        public static final int GOALSTEP = 10000;
        public static final int GOALCALORIE = 1200;
        public static final int GOALDISTANCE = 5000;
        /**
         * 3600 * 3 is evaluated at compile time to 10800. Like every static final primitive or
         * String here, it is inlined into calling classes, so those classes must be recompiled
         * when it changes.
         */
        public static final int GOALDURATION = 3600 * 3;


        public static final int AGE = 20;
        public static final int DEFAULT_SEX = 1;
        /**
         * 60 * 60 * 8 evaluates to 28800, the same pattern as GOALDURATION but with a factor of 8
         * instead of 3.
         */
        public static final int DEFAULTGOALSLEEP = 60 * 60 * 8;
        public static final int DEFAULT_HEIGHT = 175;
        public static final int DEFAULT_WEIGHT = 70;

        public static final int DEFAULT_STEPLEN = 90;
        /**
         * Default year of birth
         */
        public static final int DEFAULT_BIRTHYEAR = 2000;
    }


    /**
     * app in front or background
     */
    public final static class APPFRONTSTATE {
        /**
         * front state
         */
        public final static int FRONT_STATE = 0;
        /**
         * background state
         */
        public final static int BACKGROUND_STATE = 1;
    }

    /**
     * Measurement switch
     */
    public static final class MEASURESWITCH {
        /**
         * open is 0 and close is 1, the reverse of reading 1 as on, so testing this value like a
         * boolean flag gets its meaning backwards.
         */
        public static final int open = 0;
        public static final int close = 1;
    }

    /**
     * key of sharedpreferences
     */
    public static final class SPKEY {
        /**
         * Unique id
         **/
        public static final String UNIQUEID = "UNIQUEID";
        /**
         * mac of device
         */
        public static final String DEVMAC = "DEVMAC";

        /**
         * uuid of device
         */
        public static final String UUID = "UUID";

        /**
         * Every key string in SPKEY is distinct, and matching is case-sensitive on the string
         * value, not on the field name. Renaming a field is harmless, but editing a string stops
         * lookups from finding data saved under the old text.
         */
        public static final String COOLTOKEN = "COOLTOKEN";
        /**
         * Mode selection key value
         */
        public static final String KEY_CURRENT_MODEL = "night_mode_state_sp";

        /**
         * Menstrual cycle reminder
         */
        public static final String FEMALECIRCLE = "FEMALECIRCLE";

        public static final String SHOWPRIVACY = "SHOWPRIVACY";

        /**
         * location
         */
        public static final String LOCATION = "LOCATION";
        public static final String CITY = "CITY";

        /**
         * Alarm clock
         */
        public static final String ALARM = "ALARM";
        public static final String DIALURL = "DIALURL";
        public static final String SET_MSG = "SET_MSG";

        /**
         * Do Not Disturb
         */
        public static final String DND = "DND";
        /**
         * Heart rate alarm
         */
        public static final String HEARWARNING = "HEARWARNING";
        public static final String BOWARNING = "BOWARNING";
        /**
         * Sedentary alert
         */
        public static final String SEDENTARY = "SEDENTARY";

        /**
         * Set up system switch
         */
        public static final String SET_SYS = "SET_SYS";
        /**
         * USER_INFO
         */
        public static final String USERINFO = "userInfo";
        public static final String USERTARGET = "USERTARGET";
        public static final String CONTACTS = "CONTACTS";
        public static final String WEIGHT = "WEIGHT";
        public static final String USERAGE = "USERAGE";

        public static final String SEX = "SEX";
        public static final String INCOME = "INCOME";
        public static final String UNIT_DISTANCE = "UNIT_DISTANCE";


        /**
         * The unit of the distance, whether it is imperial or not
         **/
        public static final String YDUNITLENGTHKEY = "YDUnitLengthKey";
        /**
         * The unit of weight, whether it is imperial or not
         **/
        public static final String YDUNITWEIGHTKEY = "YDUNITWEIGHTKEY";
        /**
         * Temperature unit, whether it is Fahrenheit or not
         **/
        public static final String YDUNITTEMPERATUREKEY = "YDUnitTemperatureKey";
        /**
         * The format of dates and times
         */
        public static final String DATEFORMAT = "DATEFORMAT";
        public static final String TIMEFORMAT = "TIMEFORMAT";
        public static final String TOKEN = "token";
        /**
         * user id
         */
        public static final String USERID = "userId";

        /**
         * This key is lower case while WEIGHT uses "WEIGHT", so a key retyped by hand instead of
         * taken from the constant can miss by case alone.
         */
        public static final String HEIGHT = "height";
        public static final String FLAGFUNC = "FLAGFUNC";

        public static final String SYSTEMVERSION = "systemVersion";
        public static final String OS = "os";
        public static final String LANGUAGE = "language";
        public static final String DIALINFO = "DIALINFO";
        public static final String EQUIPMENT_TIMEDATE_TYPE = "EQUIPMENT_TIMEDATE_TYPE";
        public static final String CUSTOMDIAL = "CUSTOMDIAL";
        public static final String APPISFOREGROUND = "isForeground";
        public static final String GETGPSSETTINGSCREENON = "getGPSSettingScreenOn";
        public static final String SHOWOPENGPSSWITCHDIALOG = "showOpenGpsSwitchDialog";
        public static final String SYSTEMPERMISSTIONTIPS = "SYSTEMPERMISSTIONTIPS";

        public static final String DEFAULT_DIAL = "DEFAULT_DIAL";

        public static final String SPORT_POINTLIST = "SPORT_POINTLIST";
        public static final String SPORT_PACEINFOS = "SPORT_PACEINFOS";

        public static final String SPORT_STEPINFOS = "SPORT_STEPINFOS";

        public static final String HASE_SPORT = "HASE_SPORT";


        public static final String SPORT_DURATION = "SPORT_DURATION";
        /**
         * The string is "GPS_SPORT_TYPE", not the field name, so any code that reads this key
         * directly must use that text.
         */
        public static final String SPORT_TYPE = "GPS_SPORT_TYPE";
        public static final String SPORT_DEVMIXSPORT = "SPORT_DEVMIXSPORT";
        public static final String APPNAME = "appName";

        //Auto-pause state
        public static final String SPORTAUTOPAUSE = "SPORTAUTOPAUSE";
        //Dial shape
        public static final String DIAL_SHAPE = "DIAL_SHAPE";


    }

    /**
     * Different state constants for sports
     */
    public static final class SPORTSIGN {
        /**
         * The FROM pair and the STATUS trio both start at 0, so SPORT_FROM_DEV equals
         * STATUS_START, and values from the two sets must never be compared with each other.
         */
        public static final int SPORT_FROM_DEV = 0;
        public static final int SPORT_FROM_MOBILE = 1;
        public static final int STATUS_START = 0;
        public static final int STATUS_PAUSE = 1;
        public static final int STATUS_STOP = 2;
        public static final int LENGTH_AT_LEAST = 100;
        public static final int NOTIFY_ID = 2002;

    }

    /**
     * User types
     */
    public static final class USERTYPE {
        /**
         * TEMPORARY_USERS is 0, Java's default for an unassigned int field, so such a field reads
         * as this type until it is set.
         */
        public static final int TEMPORARY_USERS = 0;
        public static final int REGISTERED_USERS = 1;
    }

    /**
     * Types for home page data display
     */
    public static final class HOMEITEMDATATYPE {
        /**
         * Numbering starts at 1 and ends at 7, so an int field left at its default of 0 matches
         * none of these types.
         */
        public static final int STEPS_TYPE = 1;
        public static final int SLEEP_TYPE = 2;
        public static final int HEARTRATE_TYPE = 3;
        public static final int TEMPERATURE_TYPE = 4;
        public static final int BLOOD_PRESSURE_TYPE = 5;
        public static final int BLOODOXYGEN_TYPE = 6;
        public static final int GPSRUN_TYPE = 7;

    }

    /**
     * Dial type
     */
    public static final class DIALTYPE {
        public static final int ONLINE_TYPE = 0;
        public static final int CUSTOM_TYPE = 1;
    }

    /**
     * Dial shape
     */
    public static final class DIALSHAPE {
        /**
         * These reuse 0 and 1 from DIALTYPE, so a dial's type and its shape can be told apart only
         * by which field holds the value.
         */
        public static final int ROUND_TYPE = 0;
        public static final int SQUARE_TYPE = 1;
    }

    /**
     * Bundle keys
     */
    public static final class BUNDLEKEY {
        /**
         * Keys are distinct and case-sensitive, and "list" and "bean" are lower case, so a sender
         * and a receiver agree only if both use these constants.
         */
        public static final String SPORT_ISRSTORE = "SPORT_ISRSTORE";
        public static final String IMAGEURL = "IMAGEURL";
        public static final String LIST = "list";
        public static final String ISEDIT = "ISEDIT";
        public static final String BEAN = "bean";
        public static final String CURRENT_NUMBER = "CURRENT_NUMBER";
        public static final String FLAG_CHANGE = "FLAG_CHANGE";
        public static final String POSITION = "POSITION";
        public static final String TITLE = "TITLE";
        public static final String URL = "URL";

        public static final String ISPROTOCOL = "ISPROTOCOL";
    }

    /**
     * File path constant
     */
    public static final class FILEPATH {
        /**
         * Dial file storage path
         */
        public static String getDialFilePath() {
            // Returns the path of the external files directory "onlineDial" followed by "watch".
            // It depends on BaseApplication.getInstance(), which returns null until the
            // application's onCreate has run.
            return BaseApplication.getInstance().getExternalFilesDir("onlineDial").getAbsolutePath() + File.separator + "watch";
        }

        /**
         * OTA file storage path
         */
        public static String getOtaFilePath() {
            // Follows the same pattern with the directory "upgrade" and the fixed name update.ufw,
            // so each call yields the same single path.
            return BaseApplication.getInstance().getExternalFilesDir("upgrade").getAbsolutePath() + File.separator + "update.ufw";
        }

        /**
         * Custom dial background storage path
         */
        public static String getDialBgFilePath() {
            // Uses the directory "bgDial" and the name watchBg.png; File.separator supplies the
            // separator for the running platform.
            return BaseApplication.getInstance().getExternalFilesDir("bgDial").getAbsolutePath() + File.separator + "watchBg.png";
        }
    }
}
