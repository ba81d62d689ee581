/*
 * Keeps BLE device and app settings in one private SharedPreferences file and serves them to
 * callers through content URIs whose authority is the host package name. Reads go through getType,
 * which matches the URI path, calls the matching getter and returns the stored value as a String,
 * or a per-key default when nothing was stored. Writes go through update, which takes the value
 * from ContentValues under the same key as the path segment and stores it with apply. query,
 * insert and delete store and return nothing, so getType and update are the only way in. onCreate
 * must have registered the paths before either is called; the preferences file is opened on first
 * use.
 */
package com.ixmelia.jtofitsdk.BleContentProvider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YDBleContentProvider extends ContentProvider {

    /**
     * Each code is what MATCHER returns for one registered path; codes must stay distinct and
     * differ from UriMatcher.NO_MATCH (-1), or two keys would reach the same switch case.
     */
    private static final int CODE_CONNECT_STATES = 1;
    private static final int CODE_USERID = 2;
    private static final int CODE_SCREEN_WIDTH = 3;
    private static final int CODE_SCREEN_HIGH = 4;
    private static final int CODE_DEVMACADDRESS = 5;
    private static final int CODE_DEVNAME = 6;
    private static final int CODE_PUSH_MESSAGE = 7;
    private static final int CODE_DEV_VERSION = 8;
    private static final int CODE_APP_ID = 9;
    private static final int CODE_MAX_ALARM = 10;
    private static final int CODE_DEV_ID = 11;
    private static final int CODE_TARGET_STEP = 12;
    private static final int CODE_TARGET_DISTANCE = 13;
    private static final int CODE_TARGET_CALORIES = 14;
    private static final int CODE_UNIT_TEMPERATURE = 15;
    private static final int CODE_UNIT_TIME = 16;
    private static final int CODE_UNIT_WEIGHT = 17;
    private static final int CODE_UNIT_LENGTH = 18;
    private static final int CODE_UNIT_DATE = 19;
    private static final int CODE_APP_FRONT_STATE = 20;
    private static final int CODE_BLE_MUT = 21;
    private static final int CODE_CURRENT_NUMBER = 22;
    private static final int CODE_SCREEN_SHAPE = 23;
    private static final int CODE_PROJECT_NUMBER = 24;
    private static final int CODE_WEATHER_DAY = 25;
    private static final int CODE_LOCATION_COORDINATE = 26;
    private static final int CODE_PREVIEW_WIDTH = 27;
    private static final int CODE_PREVIEW_HIGH = 28;
    private static final int CODE_TARGET_STANDINGTIME = 29;
    private static final int CODE_MAX_MSGCONTENT = 30;
    private static final int CODE_MAX_MSGTITLE = 31;

    /**
     * Static, so every instance of this provider in the process shares one matcher; a URI with no
     * registered path gets NO_MATCH and falls through both switches.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Holds only the authority string, the package name, not a full URI; it is set in onCreate and
     * used as the authority for every path.
     */
    public String contentUri;


    /**
     * Cached preferences handle, null until getShare first runs; every getter and setter reaches
     * the file through getShare, never through this field directly.
     */
    private SharedPreferences baseDateInfo;

    /**
     * Opens the preferences file on the first call and reuses the same handle after that; it needs
     * getContext to be non-null, which holds once the provider is attached, so it must not be
     * called from a constructor.
     */
    private SharedPreferences getShare() {
        if (baseDateInfo == null) {
            baseDateInfo = getContext().getSharedPreferences("BLE_DATA_INFO_ContentProvider", Context.MODE_PRIVATE);
        }
        return baseDateInfo;
    }
    @Override
    public boolean onCreate() {

        contentUri = getContext().getPackageName();
        MATCHER.addURI(contentUri, "key_connect_states", CODE_CONNECT_STATES);
        MATCHER.addURI(contentUri, "KEY_USERID", CODE_USERID);
        MATCHER.addURI(contentUri, "KEY_SCREEN_WIDTH", CODE_SCREEN_WIDTH);
        MATCHER.addURI(contentUri, "KEY_SCREEN_HIGH", CODE_SCREEN_HIGH);
        MATCHER.addURI(contentUri, "KEY_PREVIEW_WIDTH", CODE_PREVIEW_WIDTH);
        MATCHER.addURI(contentUri, "KEY_PREVIEW_HIGH", CODE_PREVIEW_HIGH);
        MATCHER.addURI(contentUri, "KEY_DEVMACADDRESS", CODE_DEVMACADDRESS);
        MATCHER.addURI(contentUri, "KEY_DEV_NAME", CODE_DEVNAME);
        MATCHER.addURI(contentUri, "KEY_PUSH_MESSAGE", CODE_PUSH_MESSAGE);
        MATCHER.addURI(contentUri, "KEY_DEV_VERSION", CODE_DEV_VERSION);
        MATCHER.addURI(contentUri, "KEY_APP_ID", CODE_APP_ID);
        MATCHER.addURI(contentUri, "KEY_MAX_ALARM", CODE_MAX_ALARM);
        MATCHER.addURI(contentUri, "KEY_DEV_ID", CODE_DEV_ID);
        MATCHER.addURI(contentUri, "KEY_TARGET_STEP", CODE_TARGET_STEP);
        MATCHER.addURI(contentUri, "KEY_TARGET_DISTANCE", CODE_TARGET_DISTANCE);
        MATCHER.addURI(contentUri, "KEY_TARGET_CALORIES", CODE_TARGET_CALORIES);
        MATCHER.addURI(contentUri, "KEY_UNIT_TEMPERATURE", CODE_UNIT_TEMPERATURE);
        MATCHER.addURI(contentUri, "KEY_UNIT_TIME", CODE_UNIT_TIME);
        MATCHER.addURI(contentUri, "KEY_UNIT_WEIGHT", CODE_UNIT_WEIGHT);
        MATCHER.addURI(contentUri, "KEY_UNIT_LENGTH", CODE_UNIT_LENGTH);
        MATCHER.addURI(contentUri, "KEY_UNIT_DATE", CODE_UNIT_DATE);
        MATCHER.addURI(contentUri, "KEY_APP_FRONT_STATE", CODE_APP_FRONT_STATE);
        MATCHER.addURI(contentUri, "KEY_BLE_MUT", CODE_BLE_MUT);
        MATCHER.addURI(contentUri, "KEY_CURRENT_NUMBER", CODE_CURRENT_NUMBER);
        MATCHER.addURI(contentUri, "KEY_SCREEN_SHAPE", CODE_SCREEN_SHAPE);
        MATCHER.addURI(contentUri, "KEY_PROJECT_NUMBER", CODE_PROJECT_NUMBER);
        MATCHER.addURI(contentUri, "KEY_WEATHER_DAY", CODE_WEATHER_DAY);
        MATCHER.addURI(contentUri, "KEY_LOCATION_COORDINATE", CODE_LOCATION_COORDINATE);
        MATCHER.addURI(contentUri, "KEY_TARGET_STANDINGTIME", CODE_TARGET_STANDINGTIME);
        MATCHER.addURI(contentUri, "KEY_MAX_MSGCONTENT", CODE_MAX_MSGCONTENT);
        MATCHER.addURI(contentUri, "KEY_MAX_MSGTITLE", CODE_MAX_MSGTITLE);
        return false;
    }

    /**
     * Returns null for every URI; stored values are read through getType instead of through a
     * Cursor.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    /**
     * Returns the stored setting rather than a MIME type: the matched code selects a getter, and
     * the getter turns the stored value into a String. For example, if KEY_SCREEN_WIDTH was never
     * written, getInt returns its default 240 and the caller receives "240". An unregistered path
     * returns null, which callers cannot tell apart from a stored null.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        switch (MATCHER.match(uri)) {
            case CODE_CONNECT_STATES:
                return getKEY_CONNECT_STATES();
            case CODE_USERID:
                return getKEY_USERID();
            case CODE_SCREEN_WIDTH:
                return getDeviceWidth();
            case CODE_SCREEN_HIGH:
                return getDeviceHigh();
            case CODE_PREVIEW_WIDTH:
                return getPreviewWidth();
            case CODE_PREVIEW_HIGH:
                return getPreviewHigh();
            case CODE_DEVMACADDRESS:
                return getKEY_DEVMACADDRESS();
            case CODE_DEVNAME:
                return getKEY_DEVNAME();
            case CODE_PUSH_MESSAGE:
                return getKEY_PUSHMESSAGE();
            case CODE_DEV_VERSION:
                return getKEY_DEV_VERSION();
            case CODE_APP_ID:
                return getKEY_APP_ID();
            case CODE_MAX_ALARM:
                return getKEY_MAX_ALARM();
            case CODE_DEV_ID:
                return getKEY_DEV_ID();
            case CODE_TARGET_STEP:
                return getTargetStep();
            case CODE_TARGET_DISTANCE:
                return getTargetDistance();
            case CODE_TARGET_CALORIES:
                return getTargetCalories();
            case CODE_UNIT_TEMPERATURE:
                return getUnitTemperature();
            case CODE_UNIT_TIME:
                return getUnitTime();
            case CODE_UNIT_WEIGHT:
                return getUnitWeight();
            case CODE_UNIT_LENGTH:
                return getUnitLength();
            case CODE_UNIT_DATE:
                return getUnitDate();
            case CODE_APP_FRONT_STATE:
                return getAppFrontState();
            case CODE_BLE_MUT:
                return getBleMtu();
            case CODE_CURRENT_NUMBER:
                return getCurrentNumber();
            case CODE_SCREEN_SHAPE:
                return getScreenShape();
            case CODE_PROJECT_NUMBER:
                return getProjectNumber();
            case CODE_WEATHER_DAY:
                return getWeatherDayNum();
            case CODE_LOCATION_COORDINATE:
                return getCoordinateStr();
            case CODE_TARGET_STANDINGTIME:
                return getStandingTime();
            case CODE_MAX_MSGCONTENT:
                return getMaxMsgContent();
            case CODE_MAX_MSGTITLE:
                return getMaxMsgTitle();
        }
        return null;
    }

    /**
     * Returns null for every URI and stores nothing; new values go in through update.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    /**
     * Removes nothing and reports 0 rows for every URI.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * Reads the value from values under the key named by the path and ignores selection and
     * selectionArgs; it returns 1 for a registered path and 0 otherwise. values must be non-null.
     * A missing integer key makes getAsInteger return null, and unboxing it for the setter throws
     * NullPointerException; getAsInteger does convert a String such as "300" to 300. A missing
     * string key stores null, which SharedPreferences treats as removing the key, so the next read
     * gives the default again.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        switch (MATCHER.match(uri)) {
            case CODE_CONNECT_STATES:
                // The ContentValues key is lower-case here to match the path and the stored key;
                // sending KEY_CONNECT_STATES instead would store null.
                setKEY_CONNECT_STATES(values.getAsString("key_connect_states"));
                return 1;
            case CODE_USERID:
                setKEY_USERID(values.getAsString("KEY_USERID"));
                return 1;
            case CODE_SCREEN_WIDTH:
                setDeviceWidth(values.getAsInteger("KEY_SCREEN_WIDTH"));
                return 1;
            case CODE_SCREEN_HIGH:
                setDeviceHigh(values.getAsInteger("KEY_SCREEN_HIGH"));
                return 1;
            case CODE_PREVIEW_WIDTH:
                setPreviewWidth(values.getAsInteger("KEY_PREVIEW_WIDTH"));
                return 1;
            case CODE_PREVIEW_HIGH:
                setPreviewHigh(values.getAsInteger("KEY_PREVIEW_HIGH"));
                return 1;
            case CODE_DEVMACADDRESS:
                setKEY_DEVMACADDRESS(values.getAsString("KEY_DEVMACADDRESS"));
                return 1;
            case CODE_DEVNAME:
                setKEY_DEVNAME(values.getAsString("KEY_DEV_NAME"));
                return 1;
            case CODE_PUSH_MESSAGE:
                setKEY_PUSHMESSAGE(values.getAsString("KEY_PUSH_MESSAGE"));
                return 1;
            case CODE_DEV_VERSION:
                setKEY_DEV_VERSION(values.getAsString("KEY_DEV_VERSION"));
                return 1;
            case CODE_APP_ID:
                setKEY_APP_ID(values.getAsString("KEY_APP_ID"));
                return 1;
            case CODE_MAX_ALARM:
                setKEY_MAX_ALARM(values.getAsString("KEY_MAX_ALARM"));
                return 1;
            case CODE_DEV_ID:
                setKEY_DEV_ID(values.getAsString("KEY_DEV_ID"));
                return 1;
            case CODE_TARGET_STEP:
                setTargetStep(values.getAsInteger("KEY_TARGET_STEP"));
                return 1;
            case CODE_TARGET_DISTANCE:
                setTargetDistance(values.getAsInteger("KEY_TARGET_DISTANCE"));
                return 1;
            case CODE_TARGET_CALORIES:
                setTargetCalories(values.getAsInteger("KEY_TARGET_CALORIES"));
                return 1;
            case CODE_UNIT_TEMPERATURE:
                setUnitTemperature(values.getAsInteger("KEY_UNIT_TEMPERATURE"));
                return 1;
            case CODE_UNIT_TIME:
                setUnitTime(values.getAsInteger("KEY_UNIT_TIME"));
                return 1;
            case CODE_UNIT_WEIGHT:
                setUnitWeight(values.getAsInteger("KEY_UNIT_WEIGHT"));
                return 1;
            case CODE_UNIT_LENGTH:
                setUnitLength(values.getAsInteger("KEY_UNIT_LENGTH"));
                return 1;
            case CODE_UNIT_DATE:
                setUnitDate(values.getAsInteger("KEY_UNIT_DATE"));
                return 1;
            case CODE_APP_FRONT_STATE:
                setAppFrontState(values.getAsInteger("KEY_APP_FRONT_STATE"));
                return 1;
            case CODE_BLE_MUT:
                // Path, ContentValues key and stored key are all spelled KEY_BLE_MUT; changing one
                // without the others breaks the round trip.
                setBleMtu(values.getAsInteger("KEY_BLE_MUT"));
                return 1;

            // Stored as a String, unlike the integer keys around it, so callers must send it as
            // text.
            case CODE_CURRENT_NUMBER:
                setCurrentNumber(values.getAsString("KEY_CURRENT_NUMBER"));
                return 1;
            case CODE_SCREEN_SHAPE:
                setScreenShape(values.getAsInteger("KEY_SCREEN_SHAPE"));
                return 1;
            case CODE_PROJECT_NUMBER:
                setProjectNumber(values.getAsString("KEY_PROJECT_NUMBER"));
                return 1;
            case CODE_WEATHER_DAY:
                setWeatherDayNum(values.getAsInteger("KEY_WEATHER_DAY"));
                return 1;
            case CODE_LOCATION_COORDINATE:
                setCoordinateStr(values.getAsString("KEY_LOCATION_COORDINATE"));
                return 1;
            case CODE_TARGET_STANDINGTIME:
                setStandingTime(values.getAsInteger("KEY_TARGET_STANDINGTIME"));
                return 1;
            case CODE_MAX_MSGCONTENT:
                setMaxMsgContent(values.getAsInteger("KEY_MAX_MSGCONTENT"));
                return 1;
            case CODE_MAX_MSGTITLE:
                setMaxMsgTitle(values.getAsInteger("KEY_MAX_MSGTITLE"));
                return 1;
        }
        return 0;
    }

    /**
     * Returns "0" until a value has been written.
     */
    private String getKEY_CONNECT_STATES() {
        return getShare().getString("key_connect_states", "0");
    }

    /**
     * apply updates the in-memory map at once and writes to disk later, so a getType call in the
     * same process right after update already sees the new value.
     */
    private void setKEY_CONNECT_STATES(String KEY_CONNECT_STATES) {
        getShare().edit().putString("key_connect_states", KEY_CONNECT_STATES).apply();
    }

    private String getKEY_USERID() {
        return getShare().getString("KEY_USERID", "");
    }

    private void setKEY_USERID(String KEY_USERID) {
        getShare().edit().putString("KEY_USERID", KEY_USERID).apply();
    }

    /**
     * Integer keys are stored with putInt and read with getInt, then joined with "" to form the
     * String getType returns. A key must always be written and read with the same type: getInt on
     * a stored String throws ClassCastException.
     */
    private String getDeviceWidth() {
        return getShare().getInt("KEY_SCREEN_WIDTH", 240) + "";
    }

    /**
     * Takes an int, so a null Integer from update is unboxed and throws at the call site, before
     * this method runs.
     */
    private void setDeviceWidth(int deviceWidth) {
        getShare().edit().putInt("KEY_SCREEN_WIDTH", deviceWidth).apply();
    }

    private String getDeviceHigh() {
        return getShare().getInt("KEY_SCREEN_HIGH", 240) + "";
    }

    private void setDeviceHigh(int deviceHigh) {
        getShare().edit().putInt("KEY_SCREEN_HIGH", deviceHigh).apply();
    }

    /**
     * Default 166, which differs from the 240 screen default; the preview sizes are stored
     * separately from the screen sizes.
     */
    private String getPreviewWidth() {
        return getShare().getInt("KEY_PREVIEW_WIDTH", 166) + "";
    }

    private void setPreviewWidth(int deviceWidth) {
        getShare().edit().putInt("KEY_PREVIEW_WIDTH", deviceWidth).apply();
    }

    /**
     * Default 198 when nothing has been written.
     */
    private String getPreviewHigh() {
        return getShare().getInt("KEY_PREVIEW_HIGH", 198) + "";
    }

    private void setPreviewHigh(int deviceHigh) {
        getShare().edit().putInt("KEY_PREVIEW_HIGH", deviceHigh).apply();
    }

    /**
     * Returns an empty string until set, so callers should test for "" rather than null.
     */
    private String getKEY_DEVMACADDRESS() {
        return getShare().getString("KEY_DEVMACADDRESS", "");
    }

    private void setKEY_DEVMACADDRESS(String KEY_DEVMACADDRESS) {
        getShare().edit().putString("KEY_DEVMACADDRESS", KEY_DEVMACADDRESS).apply();
    }

    private String getKEY_DEVNAME() {
        return getShare().getString("KEY_DEV_NAME", "");
    }

    private void setKEY_DEVNAME(String KEY_DEVNAME) {
        getShare().edit().putString("KEY_DEV_NAME", KEY_DEVNAME).apply();
    }

    /**
     * Public, unlike the other getters, so code holding the provider instance can read it
     * directly; it still goes through getShare and needs an attached context.
     */
    public String getKEY_PUSHMESSAGE() {
        return getShare().getString("KEY_PUSH_MESSAGE", "");
    }

    private void setKEY_PUSHMESSAGE(String KEY_PUSHMESSAGE) {
        getShare().edit().putString("KEY_PUSH_MESSAGE", KEY_PUSHMESSAGE).apply();
    }

    /**
     * Default is the four-character string "0000", not an empty string.
     */
    private String getKEY_DEV_VERSION() {
        return getShare().getString("KEY_DEV_VERSION", "0000");
    }

    private void setKEY_DEV_VERSION(String KEY_DEV_VERSION) {
        getShare().edit().putString("KEY_DEV_VERSION", KEY_DEV_VERSION).apply();
    }

    /**
     * Returns "0" until set.
     */
    private String getKEY_APP_ID() {
        return getShare().getString("KEY_APP_ID", "0");
    }

    private void setKEY_APP_ID(String KEY_APP_ID) {
        getShare().edit().putString("KEY_APP_ID", KEY_APP_ID).apply();
    }

    /**
     * Stored and returned as text even though update receives it as a String; no numeric
     * conversion happens here.
     */
    private String getKEY_MAX_ALARM() {
        return getShare().getString("KEY_MAX_ALARM", "");
    }

    private void setKEY_MAX_ALARM(String KEY_MAX_ALARM) {
        getShare().edit().putString("KEY_MAX_ALARM", KEY_MAX_ALARM).apply();
    }

    private String getKEY_DEV_ID() {
        return getShare().getString("KEY_DEV_ID", "");
    }

    private void setKEY_DEV_ID(String KEY_DEV_ID) {
        getShare().edit().putString("KEY_DEV_ID", KEY_DEV_ID).apply();
    }

    /**
     * Default 5000 when unset; the value returns as text, for example "5000".
     */
    private String getTargetStep() {
        return getShare().getInt("KEY_TARGET_STEP", 5000) + "";
    }

    private void setTargetStep(int KEY_TARGET_STEP) {
        getShare().edit().putInt("KEY_TARGET_STEP", KEY_TARGET_STEP).apply();
    }

    /**
     * Default 6000 when unset.
     */
    private String getTargetDistance() {
        return getShare().getInt("KEY_TARGET_DISTANCE", 6000) + "";
    }

    private void setTargetDistance(int KEY_TARGET_DISTANCE) {
        getShare().edit().putInt("KEY_TARGET_DISTANCE", KEY_TARGET_DISTANCE).apply();
    }

    /**
     * Default 380 when unset.
     */
    private String getTargetCalories() {
        return getShare().getInt("KEY_TARGET_CALORIES", 380) + "";
    }

    private void setTargetCalories(int KEY_TARGET_CALORIES) {
        getShare().edit().putInt("KEY_TARGET_CALORIES", KEY_TARGET_CALORIES).apply();
    }

    /**
     * Default 0 when unset; the unit keys all share this 0 default.
     */
    private String getUnitTemperature() {
        return getShare().getInt("KEY_UNIT_TEMPERATURE", 0) + "";

    }

    /**
     * Takes Integer, so a null from update passes into this method and throws when putInt unboxes
     * it.
     */
    private void setUnitTemperature(Integer KEY_UNIT_TEMPERATURE) {
        getShare().edit().putInt("KEY_UNIT_TEMPERATURE", KEY_UNIT_TEMPERATURE).apply();
    }

    private String getUnitTime() {
        return getShare().getInt("KEY_UNIT_TIME", 0) + "";
    }

    private void setUnitTime(Integer KEY_UNIT_TIME) {
        getShare().edit().putInt("KEY_UNIT_TIME", KEY_UNIT_TIME).apply();
    }

    private String getUnitWeight() {
        return getShare().getInt("KEY_UNIT_WEIGHT", 0) + "";
    }

    private void setUnitWeight(Integer KEY_UNIT_WEIGHT) {
        getShare().edit().putInt("KEY_UNIT_WEIGHT", KEY_UNIT_WEIGHT).apply();
    }

    private String getUnitLength() {
        return getShare().getInt("KEY_UNIT_LENGTH", 0) + "";
    }

    private void setUnitLength(Integer KEY_UNIT_LENGTH) {
        getShare().edit().putInt("KEY_UNIT_LENGTH", KEY_UNIT_LENGTH).apply();
    }

    private String getUnitDate() {
        return getShare().getInt("KEY_UNIT_DATE", 0) + "";
    }

    private void setUnitDate(Integer KEY_UNIT_DATE) {
        getShare().edit().putInt("KEY_UNIT_DATE", KEY_UNIT_DATE).apply();
    }

    /**
     * Default 1 when unset, unlike the unit keys, which default to 0.
     */
    private String getAppFrontState() {
        return getShare().getInt("KEY_APP_FRONT_STATE", 1) + "";
    }

    private void setAppFrontState(Integer KEY_APP_FRONT_STATE) {
        getShare().edit().putInt("KEY_APP_FRONT_STATE", KEY_APP_FRONT_STATE).apply();
    }

    /**
     * Default 20 when unset; stored under KEY_BLE_MUT, the same spelling as the path.
     */
    private String getBleMtu() {
        return getShare().getInt("KEY_BLE_MUT", 20) + "";
    }

    private void setBleMtu(Integer KEY_BLE_MUT) {
        getShare().edit().putInt("KEY_BLE_MUT", KEY_BLE_MUT).apply();
    }

    /**
     * Empty string until set.
     */
    private String getCurrentNumber() {
        return getShare().getString("KEY_CURRENT_NUMBER", "");
    }

    private void setCurrentNumber(String KEY_KEY_CURRENT_NUMBER) {
        getShare().edit().putString("KEY_CURRENT_NUMBER", KEY_KEY_CURRENT_NUMBER).apply();
    }

    /**
     * Default 0 when unset.
     */
    private String getScreenShape() {
        return getShare().getInt("KEY_SCREEN_SHAPE", 0) + "";
    }

    private void setScreenShape(int KEY_SCREEN_SHAPE) {
        getShare().edit().putInt("KEY_SCREEN_SHAPE", KEY_SCREEN_SHAPE).apply();
    }

    /**
     * Empty string until set; stored as text.
     */
    private String getProjectNumber() {
        return getShare().getString("KEY_PROJECT_NUMBER", "");
    }

    private void setProjectNumber(String KEY_PROJECT_NUMBER) {
        getShare().edit().putString("KEY_PROJECT_NUMBER", KEY_PROJECT_NUMBER).apply();
    }

    /**
     * Default 7 when unset.
     */
    private String getWeatherDayNum() {
        return getShare().getInt("KEY_WEATHER_DAY", 7) + "";
    }

    private void setWeatherDayNum(int KEY_WEATHER_DAY) {
        getShare().edit().putInt("KEY_WEATHER_DAY", KEY_WEATHER_DAY).apply();
    }

    /**
     * Kept as a single string; this class neither splits nor checks it.
     */
    private String getCoordinateStr() {
        return getShare().getString("KEY_LOCATION_COORDINATE", "");
    }

    private void setCoordinateStr(String KEY_LOCATION_COORDINATE) {
        getShare().edit().putString("KEY_LOCATION_COORDINATE", KEY_LOCATION_COORDINATE).apply();
    }

    /**
     * Default 0 when unset.
     */
    private String getStandingTime() {
        return getShare().getInt("KEY_TARGET_STANDINGTIME", 0) + "";
    }

    private void setStandingTime(int KEY_TARGET_STANDINGTIME) {
        getShare().edit().putInt("KEY_TARGET_STANDINGTIME", KEY_TARGET_STANDINGTIME).apply();
    }

    /**
     * Default 100 when unset.
     */
    private String getMaxMsgContent() {
        return getShare().getInt("KEY_MAX_MSGCONTENT", 100 ) + "";
    }
    private void setMaxMsgContent(int KEY_MAX_MSGCONTENT) {
        getShare().edit().putInt("KEY_MAX_MSGCONTENT", KEY_MAX_MSGCONTENT).apply();
    }

    /**
     * Default 20 when unset; it is read and written the same way as the content limit above.
     */
    private String getMaxMsgTitle() {
        return getShare().getInt("KEY_MAX_MSGTITLE", 20) + "";
    }
    private void setMaxMsgTitle(int KEY_MAX_MSGTITLE) {
        getShare().edit().putInt("KEY_MAX_MSGTITLE", KEY_MAX_MSGTITLE).apply();
    }
}
