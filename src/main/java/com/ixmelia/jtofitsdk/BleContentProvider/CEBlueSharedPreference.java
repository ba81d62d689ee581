package com.ixmelia.jtofitsdk.BleContentProvider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The two instance fields are shared by every accessor and are written only by init. Most methods
 * catch any exception and either print it or return a fixed fallback, so callers rarely see a
 * failure, only a default value.
 */
public class CEBlueSharedPreference {

    /**
     * Holds the application context stored by init. It stays null until init runs, so an accessor
     * called earlier throws NullPointerException when it reaches the resolver.
     */
    private Context context;
    /**
     * Stays empty until init runs, after which each accessor appends its key to it. The field is
     * public and non-final, so code outside this class can also replace it.
     */
    public String CONTENT_BASE_URL = "";

    /**
     * Delegates to the holder, so the one shared instance is created only when the holder class is
     * first initialised, which happens on the first call here.
     */
    public static CEBlueSharedPreference getInstance(){
        return CEBlueSharedPreference.SingletonHolder.getInstance5();
    }

    /**
     * Uses the initialisation-on-demand holder pattern: JVM class initialisation builds the
     * instance once and publishes it to all threads without explicit locking. The holder is
     * public, so getInstance5 can also be called directly and returns the same object.
     */
    public static class SingletonHolder {
        private static CEBlueSharedPreference instance = new CEBlueSharedPreference();
        private SingletonHolder() {
        }
        public static CEBlueSharedPreference getInstance5() {
            return instance;
        }
    }

    /**
     * The private constructor stops other classes from creating instances, so getInstance is the
     * only way in.
     */
    private CEBlueSharedPreference(){}

    //初始化不论是在app中还是在服务中一定要先调用这个方法
    public void init(Context context1){
        CONTENT_BASE_URL = "content://"+context1.getPackageName()+"/";
        // Keeps the application context rather than the caller's own context, so a singleton that
        // lives for the whole process does not hold on to an Activity or Service.
        context = context1.getApplicationContext();
    }

    /**
     * Stored as a string, but getRandomAppId parses it as an int, so a value that is not numeric
     * reads back as 0.
     */
    public void setRandomAppId(String s){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_APP_ID");;
            ContentValues values = new ContentValues();
            values.put("KEY_APP_ID", s);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getRandomAppId(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_APP_ID");
            // The stored value comes back through getType's return string, not through a query
            // cursor. The same is true of every getter in this class.
            String result = context.getContentResolver().getType(uri);
            // An empty or null result, such as the "" written by removeAllData, returns 0 without
            // attempting a parse. A non-numeric string makes parseInt throw, which the catch also
            // turns into 0.
            if (!TextUtils.isEmpty(result)) {
                return Integer.parseInt(result);
            }
            return 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setDevVersion(String s){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEV_VERSION");;
            ContentValues values = new ContentValues();
            values.put("KEY_DEV_VERSION", s);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getDevVersion(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEV_VERSION");
            // Returns whatever getType yields, including null. The "0000" fallback below is used
            // only when the call throws.
            return context.getContentResolver().getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0000";
    }

    public void setCoordinateStr(String coordinate){
        try {
            // A null or empty coordinate is stored as "0", which matches the fallback returned by
            // getCoordinateStr.
            if(TextUtils.isEmpty(coordinate)){
                coordinate = "0";
            }
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_LOCATION_COORDINATE");;
            ContentValues values = new ContentValues();
            values.put("KEY_LOCATION_COORDINATE", coordinate);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getCoordinateStr(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_LOCATION_COORDINATE");
            return context.getContentResolver().getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * The status is written as a string, while getConnectStatus parses it as an int.
     */
    public void setConnectStatus(String connect_status){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "key_connect_states");;
            ContentValues values = new ContentValues();
            values.put("key_connect_states", connect_status);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getConnectStatus(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "key_connect_states");
            String states = context.getContentResolver().getType(uri);
            // If removeAllData has stored "", or the value is null or not numeric, parseInt
            // throws. The catch then returns 0 without printing anything.
            return Integer.parseInt(states);
        }catch (Exception e){
            return 0;
        }
    }

    public void setProjectNumber(String projectNumber){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PROJECT_NUMBER");
            ContentValues values = new ContentValues();
            values.put("KEY_PROJECT_NUMBER", projectNumber);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getProjectNumber(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PROJECT_NUMBER");
            return context.getContentResolver().getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resets the per-device and per-user settings one by one; each setter opens its own update
     * call, so this is not atomic, and a failure part-way leaves earlier keys cleared. The step,
     * distance and calorie targets are reset to 5000, 6000 and 380, the same values their getters
     * fall back to. Coordinate, project number, message limits, screen and preview sizes, shape,
     * MTU, platform, weather days, standing time, app front state and units are left unchanged.
     */
    public void removeAllData(){
        setConnectStatus("");
        setDevAddress("");
        setUserId("");
        setDeviceName("");
        setAppDevicePushMessage("");
        setDevVersion("");
        setRandomAppId("");
        setMaxAlarm(0);
        setDevID(0);
        setTargetStep(5000);
        setTargetDistance(6000);
        setTargetCalorie(380);
    }

    public void setDevAddress(String devAddress){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEVMACADDRESS");
            ContentValues values = new ContentValues();
            values.put("KEY_DEVMACADDRESS", devAddress);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getDevAddress(){
        // There is no try block in this method, so any exception from parsing or from the
        // resolver, including a null context before init, reaches the caller.
        Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEVMACADDRESS");
        String result = context.getContentResolver().getType(uri);
        // Both null and empty results are normalised to "", so callers never receive null from
        // this getter.
        if(!TextUtils.isEmpty(result)){
            return result;
        }
        return "";
    }

    public void setUserId(String userId){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_USERID");
            ContentValues values = new ContentValues();
            values.put("KEY_USERID", userId);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getUserId(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_USERID");
            String result = context.getContentResolver().getType(uri);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public void setDeviceName(String deviceName){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEV_NAME");
            ContentValues values = new ContentValues();
            values.put("KEY_DEV_NAME", deviceName);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getDeviceName(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEV_NAME");
            return context.getContentResolver().getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The ID is written as an int, but getDevID returns the raw string from getType, so a stored 3
     * reads back as "3".
     */
    public void setDevID(int position){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEV_ID");
            ContentValues values = new ContentValues();
            values.put("KEY_DEV_ID", position);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getDevID(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_DEV_ID");
            return context.getContentResolver().getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置最大闹钟个数
     */
    public void setMaxAlarm(int maxAlarm){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_MAX_ALARM");
            ContentValues values = new ContentValues();
            values.put("KEY_MAX_ALARM", maxAlarm);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取最大闹钟个数
     */
    public int getMaxAlarm(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_MAX_ALARM");
            String result = context.getContentResolver().getType(uri);
            // A null result makes parseInt throw NumberFormatException. The trace is printed and 0
            // is returned.
            int i = Integer.parseInt(result);
            return i;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置最大短信标题长度
     */
    public void setMsgMaxTitle(int maxTitle){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_MAX_MSGTITLE");
            ContentValues values = new ContentValues();
            values.put("KEY_MAX_MSGTITLE", maxTitle);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取最大短息标题长度
     */
    public int getMsgMaxTitle(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_MAX_MSGTITLE");
            String result = context.getContentResolver().getType(uri);
            int i = Integer.parseInt(result);
            return i;
        }catch (Exception e){
            // Unlike getMaxAlarm, this getter returns 0 from inside the catch and prints nothing.
            // getMsgMaxContent behaves the same way.
            return 0;
        }
    }

    /**
     * 设置最大短信内容长度
     */
    public void setMsgMaxContent(int maxContent){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_MAX_MSGCONTENT");
            ContentValues values = new ContentValues();
            values.put("KEY_MAX_MSGCONTENT", maxContent);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取最大短信内容长度
     */
    public int getMsgMaxContent(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_MAX_MSGCONTENT");
            String result = context.getContentResolver().getType(uri);
            int i = Integer.parseInt(result);
            return i;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * 设置推送消息
     */
    public void setAppDevicePushMessage(String message){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PUSH_MESSAGE");
            ContentValues values = new ContentValues();
            values.put("KEY_PUSH_MESSAGE", message);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取推送消息
     */
    public String getAppDevicePushMessage(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PUSH_MESSAGE");
            return context.getContentResolver().getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置app是否切换到前台
     */
    public void setAppFrontState(String appFrontState){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_APP_FRONT_STATE");
            ContentValues values = new ContentValues();
            values.put("KEY_APP_FRONT_STATE", appFrontState);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取app是否切换到前台
     */
    public int getAppFrontState(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_APP_FRONT_STATE");
            String result = context.getContentResolver().getType(uri);
            return Integer.valueOf(result);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置表盘预览高度
     */
    public void setPreviewHeight(int high){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PREVIEW_HIGH");
            ContentValues values = new ContentValues();
            values.put("KEY_PREVIEW_HIGH", high);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取表盘预览高度
     */
    public int getPreviewHigh(){
        // The URI and getType are evaluated before the try, so a resolver failure, or a null
        // context before init, propagates to the caller. Only a parse failure of a null or
        // non-numeric result falls back to 198. The screen and preview size getters below follow
        // the same pattern.
        Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PREVIEW_HIGH");
        String result = context.getContentResolver().getType(uri);
        try {
            int high = Integer.parseInt(result);
            return high;
        }catch (Exception e){
            return 198;
        }
    }

    /**
     * 设置屏幕高度
     */
    public void setScreenHeight(int high){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_SCREEN_HIGH");
            ContentValues values = new ContentValues();
            values.put("KEY_SCREEN_HIGH", high);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHigh(){
        Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_SCREEN_HIGH");
        String result = context.getContentResolver().getType(uri);
        try {
            int high = Integer.parseInt(result);
            return high;
        }catch (Exception e){
            // The fallback applies only when parseInt rejects the result, for example when nothing
            // was stored and getType returns null.
            return 280;
        }
    }

    /**
     * 设置表盘预览宽度
     */
    public void setPreviewWidth(int width){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PREVIEW_WIDTH");
            ContentValues values = new ContentValues();
            values.put("KEY_PREVIEW_WIDTH", width);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取表盘预览宽度
     */
    public int getPreviewWidth(){
        Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_PREVIEW_WIDTH");
        String result = context.getContentResolver().getType(uri);
        try {
            int width = Integer.parseInt(result);
            return width;
        }catch (Exception e){
            return 166;
        }
    }

    /**
     * 设置屏幕宽度
     */
    public void setScreenWidth(int width){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_SCREEN_WIDTH");
            ContentValues values = new ContentValues();
            values.put("KEY_SCREEN_WIDTH", width);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth(){
        Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_SCREEN_WIDTH");
        String result = context.getContentResolver().getType(uri);
        try {
            int width = Integer.parseInt(result);
            return width;
        }catch (Exception e){
            // As in the other size getters, only a parse failure reaches this fallback; resolver
            // errors thrown before the try are not caught.
            return 240;
        }
    }

    /**
     * 设置屏幕形状
     */
    public void setScreenShape(int screenShape){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_SCREEN_SHAPE");
            ContentValues values = new ContentValues();
            values.put("KEY_SCREEN_SHAPE", screenShape);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕形状
     */
    public int getScreenShape(){
        // Here the getType call sits inside the try, so any failure, whether from the resolver or
        // from the parse, yields the fallback shape 1.
        Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_SCREEN_SHAPE");
        try {
            int shape = Integer.parseInt(context.getContentResolver().getType(uri));
            return shape;
        }catch (Exception e){
            return 1;
        }
    }

    /**
     * 获取目标步数
     */
    public int getTargetStep(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_STEP");
            String result =  context.getContentResolver().getType(uri);
            // Integer.valueOf auto-unboxes into int. A null or non-numeric result throws, and the
            // method then falls through to the default of 5000.
            int step = Integer.valueOf(result);
            return step;
        }catch (Exception e){
            e.printStackTrace();
        }
        // This default is the same value removeAllData writes, so a cleared key and a reset key
        // read back alike.
        return 5000;
    }

    /**
     * 设置目标步数
     */
    public void setTargetStep(int target){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_STEP");
            ContentValues values = new ContentValues();
            values.put("KEY_TARGET_STEP", target);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取目标距离
     */
    public int getTargetDistance(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_DISTANCE");
            String result =  context.getContentResolver().getType(uri);
            int Distance = Integer.valueOf(result);
            return Distance;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 6000;
    }

    /**
     * 设置目标距离
     */
    public void setTargetDistance(int target){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_DISTANCE");
            ContentValues values = new ContentValues();
            values.put("KEY_TARGET_DISTANCE", target);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取目标卡路里
     */
    public int getTargetCalorie(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_CALORIES");
            String result =  context.getContentResolver().getType(uri);
            int calories = Integer.valueOf(result);
            return calories;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 380;
    }

    /**
     * 设置目标卡路里
     */
    public void setTargetCalorie(int target){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_CALORIES");
            ContentValues values = new ContentValues();
            values.put("KEY_TARGET_CALORIES", target);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取目标站立时长
     */
    public int getStandingTime(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_STANDINGTIME");
            String result =  context.getContentResolver().getType(uri);
            int time = Integer.valueOf(result);
            return time;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Unlike the other targets, removeAllData never resets this value, and a missing or bad
        // value reads back as 0.
        return 0;
    }

    /**
     * 设置目标站立时长
     */
    public void setStandingTime(int target){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_TARGET_STANDINGTIME");
            ContentValues values = new ContentValues();
            values.put("KEY_TARGET_STANDINGTIME", target);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取ble mtu
     */
    public int getBleMtu(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_BLE_MUT");
            String result = context.getContentResolver().getType(uri);
            int target = Integer.valueOf(result);
            // The getter does not return the stored MTU but that value minus 6. For example, after
            // setBleMtu(247) this returns 241, and after setBleMtu(23) it returns 17. When nothing
            // valid is stored, the result is 20, not a value adjusted from a stored MTU.
            return target-6;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 20;
    }

    /**
     * 设置ble mtu
     */
    public void setBleMtu(int target){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_BLE_MUT");
            ContentValues values = new ContentValues();
            values.put("KEY_BLE_MUT", target);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setWatchPlatform(int watchPlatform){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_WATCH_PLATFORM");
            ContentValues values = new ContentValues();
            values.put("KEY_WATCH_PLATFORM", watchPlatform);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getWatchPlatform(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_WATCH_PLATFORM");
            // Parses the raw getType string; a null or non-numeric result falls through to 0.
            return Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setWeatherDayNum(int day){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_WEATHER_DAY");
            ContentValues values = new ContentValues();
            values.put("KEY_WEATHER_DAY", day);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getWeatherDayNum(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_WEATHER_DAY");
            // Parses once here and, if the value is non-zero, calls getType again and parses that
            // second result. For example, a stored 3 returns 3, while a stored 0 or an unparseable
            // value both return 7.
            int daynum = Integer.valueOf(context.getContentResolver().getType(uri));
            return daynum == 0 ? 7 : Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 7;
    }

    public void setUnitTime(int time){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_TIME");
            ContentValues values = new ContentValues();
            values.put("KEY_UNIT_TIME", time);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getUnitTime(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_TIME");
            // Each unit getter returns the stored int as is. A null or non-numeric result throws,
            // which the catch turns into the shared default of 0.
            return Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setUnitLength(int length){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_LENGTH");
            ContentValues values = new ContentValues();
            values.put("KEY_UNIT_LENGTH", length);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getUnitLength(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_LENGTH");
            return Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setUnitWeight(int weight){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_WEIGHT");
            ContentValues values = new ContentValues();
            values.put("KEY_UNIT_WEIGHT", weight);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getUnitWeight(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_WEIGHT");
            return Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setUnitDate(int date){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_DATE");
            ContentValues values = new ContentValues();
            values.put("KEY_UNIT_DATE", date);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getUnitDate(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_DATE");
            // The date unit follows the same rule as the other unit getters: any failure to read
            // or parse gives 0.
            return Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setUnitTemperature(int temperature){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_TEMPERATURE");
            ContentValues values = new ContentValues();
            values.put("KEY_UNIT_TEMPERATURE", temperature);
            context.getContentResolver().update(uri, values, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getUnitTemperature(){
        try {
            Uri uri = Uri.parse(CONTENT_BASE_URL + "KEY_UNIT_TEMPERATURE");
            // The temperature unit is read like the other unit getters, with 0 returned when the
            // value is missing or cannot be parsed.
            return Integer.valueOf(context.getContentResolver().getType(uri));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

}
