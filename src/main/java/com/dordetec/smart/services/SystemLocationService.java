/*
 * Keeps a paired watch supplied with weather for the phone's location on a repeating cycle.
 * rollPolingWeather starts a repeating poll whose ticks call execute, which posts pollingRunnable
 * to the main thread; that reads the last known fix, asks the LocationManager for fresh updates
 * and arms a 5 second timeout. Whichever comes first, the listener or LocationTimeoutRunnable,
 * hands a Location to executeLocationInfo. That method looks up a city off the main thread and
 * then, only while the Bluetooth link is up, requests current, 24-hour and multi-day weather and
 * sends each converted result to the device. initLocation must run before execute, since it sets
 * the manager, provider and geocoder.
 */
package com.dordetec.smart.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.listener.OnRxJavaRollPollingListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.SPNeverUtils;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.gpsmapsport.gpsutils.GPSCoordinateUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.Weather24Bean;
import com.dordetec.smart.bean.Weather7DaysBean;
import com.dordetec.smart.bean.WeatherNowBean;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CITYSUNSET;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_WEATHER24;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_WEATHERDAYS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_weatherRT;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.DateUtils;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class SystemLocationService {
    private final String TAG = "SystemLocationService";
    private BlueToothService blueToothService;
    private LocationManager locationManager;
    private String provider;//位置提供者
    /**
     * Latest coordinates, set by setLocation from both the last-known lookup and listener fixes;
     * the timeout runnable falls back to the saved string only while this is null.
     */
    private Location mLocation;
    private String language;
    private Disposable disposable;

    public JTo_DATA_TYPE_WEATHER24 weather24;
    public JTo_DATA_TYPE_weatherRT weatherNow;
    public JTo_DATA_TYPE_WEATHERDAYS weatherDays;
    public JTo_DATA_TYPE_CITYSUNSET citySunset;

    /**
     * Saved "LOCATION" string and its split pieces, in longitude,latitude order as written by
     * setLocation and pollingRunnable.
     */
    public String locationStr;
    public String[] locationParts;

    private List<Address> addressList;
    private Address address;
    private String locAddress;

    /**
     * Locality from the most recent geocode, written on the background thread in getCity and read
     * later by the multi-day callback for the sunset packet; it may be null or empty when the
     * lookup found no locality.
     */
    private String city;

    private static Geocoder geocoder;
    /**
     * Both handlers use the main looper, so pollingRunnable, the timeout and the listener
     * registered from pollingRunnable all run on the same thread and never overlap.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Handler timeOutHandler = new Handler(Looper.getMainLooper());

    //定位超时
    private int locationOutTime = 5000;
    //轮训间隔时间（单位：秒）
    private final int rollTime = 3600;

    /**
     * One shared instance, so removeCallbacks in startLocationTimeOut and endLocationTimeOut can
     * find and cancel it.
     */
    private LocationTimeoutRunnable timeoutRunnable = new LocationTimeoutRunnable();

    public SystemLocationService(BlueToothService blueToothService) {
        this.blueToothService = blueToothService;
    }

    /**
     * Fallback run by timeOutHandler when no listener callback cancels it in time. With a fix from
     * getLastKnownLocation it goes on with that; otherwise it rebuilds a Location from the saved
     * "LOCATION" string, index 0 as longitude and 1 as latitude, so "113.9,22.5" gives longitude
     * 113.9 and latitude 22.5. With nothing saved it does nothing, and no weather is requested
     * this cycle.
     */
    public class LocationTimeoutRunnable implements Runnable {

        @Override
        public void run() {

            if (mLocation == null) {
                // 没有定位结果时使用上次保存的坐标
                if (!TextUtils.isEmpty(SPNeverUtils.getString("LOCATION", ""))) {
                    locationStr = SPNeverUtils.getString("LOCATION", "");
                    locationParts = locationStr.split(",");
                    // The provider name only labels the rebuilt Location.
                    mLocation = new Location(provider);
                    mLocation.setLongitude(Double.parseDouble(locationParts[0]));
                    mLocation.setLatitude(Double.parseDouble(locationParts[1]));
                    executeLocationInfo(mLocation);
                }
            } else {
                executeLocationInfo(mLocation);
            }
        }

    }

    /**
     * 开始定位计时
     */
    private void startLocationTimeOut() {
        // Clearing first keeps at most one pending timeout, so a repeated poll restarts the 5
        // second window instead of queueing a second run.
        timeOutHandler.removeCallbacks(timeoutRunnable);
        timeOutHandler.postDelayed(timeoutRunnable, locationOutTime);
    }

    public void endLocationTimeOut() {
        timeOutHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        // The default locale makes geocoded city names follow the phone's language; the provider
        // chosen below is the network provider.
        geocoder = new Geocoder(JToApplication.getInstance(), Locale.getDefault());
        //获取定位服务管理者
        locationManager = (LocationManager) blueToothService.getSystemService(Context.LOCATION_SERVICE);
        /*
         * GPS--Android.location.LocationManager.GPS_PROVIDER
         * 基站定位道路--Android.location.LocationManager.NETWORK_PROVIDER
         * 被动定位（自身不发送请求，获取其他应用程序的位置信息）--Android.location.LocationManager.PASSIVE_PROVIDER
         */
        //获取位置提供者
        provider = LocationManager.NETWORK_PROVIDER;
        Criteria criteria = new Criteria();
        //高精度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //速度精度高
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
        //不适高度信息
        criteria.setAltitudeRequired(false);
        //不需要方位信息
        criteria.setBearingRequired(false);
        //不允许产生资金费用
        criteria.setCostAllowed(false);
        //低功耗
        criteria.setPowerRequirement(Criteria.POWER_LOW);
    }

    public void onDestroy() {
        if (locationManager != null) {
            // Unregisters the listener added by pollingRunnable; the pending timeout and the
            // polling disposable are separate and are cleared by endLocationTimeOut and
            // stopRollPolling.
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 定位监听
     */
    private final LocationListener locationListener = new LocationListener() {

        /**
         * 位置信息变化时触发
         */
        @Override
        public void onLocationChanged(final Location location) {
            // Any listener callback cancels the timeout first, so a fix delivered here is not
            // processed a second time by LocationTimeoutRunnable.
            endLocationTimeOut();
            if (location == null) {
                return;
            }

            try {
                JToLog.e(TAG,"定位："+location.getLongitude() + " " + location.getLatitude());
                // setLocation converts and saves the point into mLocation, which is then passed
                // on.
                setLocation(location);
                executeLocationInfo(mLocation);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        /**
         * GPS状态变化时触发
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            JToLog.e(TAG,"onStatusChanged:" + provider);
            // Cancelling here also means the timeout fallback does not run for this cycle,
            // although no location was delivered.
            endLocationTimeOut();
        }

        /**
         * GPS禁用时触发
         */
        @Override
        public void onProviderDisabled(String provider) {
            JToLog.e(TAG,"onProviderDisabled:" + provider);
            endLocationTimeOut();
        }

        /**
         * GPS开启时触发
         */
        @Override
        public void onProviderEnabled(String provider) {
            JToLog.e(TAG,"onProviderEnabled:" + provider);
            endLocationTimeOut();
        }


    };


    /**
     * Geocoding can block on the network, so getCity runs through RXJavaUtils.backProcessor and
     * the weather requests start in onNext with the looked-up name; errors reach the empty onError
     * and end the cycle.
     */
    private void executeLocationInfo(final Location location) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                String city = getCity(location);
                emitter.onNext(city);
            }

            @Override
            public void onNext(String s) {
                requestWeather(location.getLongitude(), location.getLatitude(), s);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Returns the first geocoder match's locality, or an empty string when the lookup throws,
     * finds nothing, gives a null address or has no locality. Only a non-empty locality is saved
     * under "CITY" in SPUtils; the city field is assigned before that check.
     */
    private String getCity(Location location) {
        try {
            addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Exception e) {
            addressList = null;
            e.printStackTrace();
        }
        if (null != addressList && addressList.size() > 0) {
            address = addressList.get(0);
            if (address == null) {
                return "";
            }

            city = address.getLocality();
            // The joined address parts are only written to the log.
            locAddress = address.getAdminArea() + "--" + address.getLocality() + "--" + address.getSubLocality() + "--" + address.getThoroughfare() + "--" + address.getSubThoroughfare();
            JToLog.i(TAG, "\n地址=" + locAddress +
                    "\n经度lng = " + location.getLongitude() +
                    "\n纬度lat = " + location.getLatitude());
            if (TextUtils.isEmpty(address.getLocality()))
                return "";
            SPUtils.put("CITY", address.getLocality());
            return address.getLocality();
        } else {
            return "";
        }
    }

    private void requestWeather(double longitude, double latitude, String cityName) {
        JToLog.e(TAG,"执行轮训-请求天气......");
        // Nothing is requested while the watch is disconnected; the next poll tries again.
        if (JToBluetoothHelper.getInstance().isConnectOk()) {
            //系统语言
            language = SystemUtils.getLanCode(SystemUtils.getSystemLanguage());
            //发送天气
            //实时天气
            sendWeatherNow(longitude, latitude);
            //24 小时天气
            sendWeather24(longitude, latitude);
            //7 天天气
            sendWeatherDays(longitude, latitude);
            AppUtils.uploadByMobileInfo();
        } else {
            JToLog.e(TAG, "未连接设备，不请示天气");
        }
    }

    /**
     * 轮训启动
     */
    public Runnable pollingRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                JToLog.e(TAG,"执行轮训-请求定位......");
                // Both coarse and fine location permission are needed before reading the last
                // known fix; without them the poll still goes on, where the same pair is checked
                // again through XXPermissions.
                if (ContextCompat.checkSelfPermission(blueToothService, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(blueToothService, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    //获取最后一次定位坐标，我拿最后一次位置作为当前位置
                    setLocation(locationManager.getLastKnownLocation(provider));
                    if (mLocation != null) {
                        // Saved in longitude,latitude order under the key that
                        // LocationTimeoutRunnable reads.
                        SPNeverUtils.putString("LOCATION", mLocation.getLongitude() + "," +mLocation.getLatitude());
                        JToLog.e(TAG, "执行轮训-得到最后一次定位坐标......" + "经度:" + mLocation.getLongitude() + "  纬度:" + mLocation.getLatitude());
                    } else {
                        JToLog.e(TAG, "mLocation=空");
                    }
                } else {
                    JToLog.e(TAG,"执行轮训-无定位权限......");
                }

                // Fresh updates are requested only with both permissions; the timeout is armed
                // before the request, so a slow or silent provider still ends in
                // LocationTimeoutRunnable.
                if (XXPermissions.isHasPermission(blueToothService, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //随机数 范围：0~99
                    int randomNum = new Random().nextInt(100);
                    JToLog.e(TAG,"执行轮训-请求最新的坐标......" + randomNum);
                    //重新定位
                    startLocationTimeOut();
                    // minTime is rollTime * 1000 = 3,600,000 ms and minDistance is randomNum +
                    // 500, so between 500 and 599 metres. Registering the same listener again
                    // replaces its earlier request instead of adding another one.
                    locationManager.requestLocationUpdates(provider, rollTime * 1000, randomNum + 500, locationListener);
                }
            } catch (Exception e) {
                // Any failure in this poll, such as calling it before initLocation set
                // locationManager, is only printed; the next poll tick runs again.
                e.printStackTrace();
            }
        }
    };

    /**
     * Requests a forecast with the day count from CEBlueSharedPreference, maps each day into the
     * SDK's WeatherData and sends the list, then builds and sends a city sunrise and sunset packet
     * from the first day.
     */
    private void sendWeatherDays(double longitude, double latitude) {
        if (weatherDays == null)
            weatherDays = new JTo_DATA_TYPE_WEATHERDAYS();
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getWeather7Days(longitude + "", latitude + "", CEBlueSharedPreference.getInstance().getWeatherDayNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver<Weather7DaysBean>(null,false) {

                    @Override
                    public void onCodeError(BaseEntity bean) {
                        super.onCodeError(bean);
                    }

                    @Override
                    public void onSuccess(Weather7DaysBean weather7DaysBean) {
                        JToLog.i(TAG, weather7DaysBean.toString());
                        if (weatherDays == null) {
                            weatherDays = new JTo_DATA_TYPE_WEATHERDAYS();
                        }
                        // The device time is built from the server time through
                        // DateUtils.getTimeAddTimeZone, plus DateUtils.getTimeZone() multiplied by
                        // 60.
                        weatherDays.setDateTime(DateUtils.getTimeAddTimeZone(weather7DaysBean.getDateTime()) + DateUtils.getTimeZone() * 60);
                        weatherDays.setFutureDays(weather7DaysBean.getFutureDays());
                        ArrayList<JTo_DATA_TYPE_WEATHERDAYS.WeatherData> list = new ArrayList<>();
                        for (Weather7DaysBean.WeatherData weatherData : weather7DaysBean.getList()) {
                            JTo_DATA_TYPE_WEATHERDAYS.WeatherData weatherData1 = new JTo_DATA_TYPE_WEATHERDAYS.WeatherData();
                            weatherData1.setClimate(weatherData.getClimate());
                            weatherData1.setSunrise(weatherData.getSunrise());
                            weatherData1.setSunset(weatherData.getSunset());
                            weatherData1.setMaxTemperature(weatherData.getMaxTemperature());
                            weatherData1.setMinTemperature(weatherData.getMinTemperature());
                            weatherData1.setDaytimeHumidity(weatherData.getDaytimeHumidity());
                            weatherData1.setNightHumidity(weatherData.getNightHumidity());
                            weatherData1.setDaytimeUltravioletIndex(weatherData.getDaytimeUltravioletIndex());
                            weatherData1.setNightUltravioletIndex(weatherData.getNightUltravioletIndex());
                            list.add(weatherData1);
                        }
                        weatherDays.setList(list);

                        JToBluetoothHelper.getInstance().getSendBlueData().sendWeatherDays(weatherDays);

                        //另请示日出日落时间
                        if (citySunset == null) {
                            citySunset = new JTo_DATA_TYPE_CITYSUNSET();
                        }
                        // With an empty city the packet keeps whatever name it held from an
                        // earlier cycle.
                        if (!TextUtils.isEmpty(city)) {
                            citySunset.setCityName(city);
                            citySunset.setCityLen(city.length());
                        }
                        // Times are parsed as "H:M" text, so "06:12" gives sunrise hour 6 and
                        // minute 12. Only the first day is used; with an empty list the earlier
                        // times stay and the packet is still sent.
                        if (list.size() > 0) {
                            String[] sunRise = list.get(0).getSunrise().split(":");
                            citySunset.setSunriseHour(Integer.parseInt(sunRise[0]));
                            citySunset.setSunriseMin(Integer.parseInt(sunRise[1]));
                            String[] sunSet = list.get(0).getSunset().split(":");
                            citySunset.setSunsetHour(Integer.parseInt(sunSet[0]));
                            citySunset.setSunsetMin(Integer.parseInt(sunSet[1]));
                        }
                        JToBluetoothHelper.getInstance().getSendBlueData().sendCitySunSet(citySunset);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Fetches the hourly forecast, copies the hour, minute and each entry's climate, temperature,
     * humidity and UV index into the reused weather24 object, and sends it. A failure sends
     * nothing this cycle.
     */
    private void sendWeather24(double longitude, double latitude) {
        if (weather24 == null)
            weather24 = new JTo_DATA_TYPE_WEATHER24();
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getWeather24(longitude + "", latitude + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver<Weather24Bean>(null,false) {

                    @Override
                    public void onCodeError(BaseEntity bean) {
                        super.onCodeError(bean);
                    }

                    @Override
                    public void onSuccess(Weather24Bean weather24Bean) {
                        JToLog.i(TAG, weather24Bean.toString());
                        if (weather24 == null)
                            weather24 = new JTo_DATA_TYPE_WEATHER24();
                        weather24.setHour(weather24Bean.getHour());
                        weather24.setMin(weather24Bean.getMin());
                        ArrayList<JTo_DATA_TYPE_WEATHER24.WeatherData> list = new ArrayList<>();
                        for (Weather24Bean.WeatherData weatherData : weather24Bean.getList()) {
                            JTo_DATA_TYPE_WEATHER24.WeatherData weatherData1 = new JTo_DATA_TYPE_WEATHER24.WeatherData();
                            weatherData1.setClimate(weatherData.getClimate());
                            weatherData1.setTemperature(weatherData.getTemperature());
                            weatherData1.setHumidity(weatherData.getHumidity());
                            weatherData1.setUvIndex(weatherData.getUvIndex());
                            list.add(weatherData1);
                        }
                        weather24.setList(list);
                        JToBluetoothHelper.getInstance().getSendBlueData().sendWeather24(weather24);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Fetches current conditions into the reused weatherNow and sends it to the watch, then also
     * posts the same object as a message through the device proxy.
     */
    private void sendWeatherNow(double longitude, double latitude) {
        if (weatherNow == null)
            weatherNow = new JTo_DATA_TYPE_weatherRT();
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getWeatherNow(longitude + "", latitude + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver<WeatherNowBean>(null,false) {

                    @Override
                    public void onCodeError(BaseEntity bean) {
                        super.onCodeError(bean);
                    }

                    @Override
                    public void onSuccess(WeatherNowBean weatherNowBean) {
                        JToLog.i(TAG, weatherNowBean.toString());
                        if (weatherNow == null)
                            weatherNow = new JTo_DATA_TYPE_weatherRT();
                        weatherNow.setHour(weatherNowBean.getHour());
                        weatherNow.setMin(weatherNowBean.getMin());
                        weatherNow.setTemperature(weatherNowBean.getTemperature());
                        weatherNow.setClimate(weatherNowBean.getClimate());
                        weatherNow.setWind_scale(weatherNowBean.getWindScale());
                        weatherNow.setHumidity(weatherNowBean.getHumidity());
                        weatherNow.setPressure(weatherNowBean.getPressure());
                        weatherNow.setVisibility(weatherNowBean.getVisibility());

                        JToBluetoothHelper.getInstance().getSendBlueData().sendWeatherNow(weatherNow);
                        JToBluetoothHelper.getInstance().getJToDevProxy().sendMeg(SendToAppMessage.createMessage(2133600760,weatherNow));
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 执行
     */
    public void execute() {
        JToLog.e(TAG,"开始轮训--开始执行");
        // Removing first keeps one queued poll when execute is called again before the last one
        // has run.
        handler.removeCallbacks(pollingRunnable);
        handler.post(pollingRunnable);
    }

    /**
     * Stores the point as mLocation after passing latitude and longitude through
     * GPSCoordinateUtil.gcj_encrypt, which returns them under "lat" and "lng". mLocation and
     * location are the same object, so both carry the converted values. The result is saved as
     * "longitude,latitude" in SPNeverUtils under "LOCATION" and in CEBlueSharedPreference. A null
     * location clears mLocation and saves nothing.
     */
    private void setLocation(Location location) {
        this.mLocation = location;
        if (location == null)
            return;
        Map<String, Double> map = GPSCoordinateUtil.gcj_encrypt(location.getLatitude(), location.getLongitude());
        Double lat = map.get("lat");
        Double lng = map.get("lng");
        mLocation.setLatitude(lat);
        mLocation.setLongitude(lng);
        location.setLongitude(lat);
        location.setLongitude(lng);
        //存储定位点
        SPNeverUtils.putString("LOCATION", location.getLongitude() + "," +location.getLatitude());
        CEBlueSharedPreference.getInstance().setCoordinateStr(location.getLongitude() + "," +location.getLatitude());

    }

    /**
     * 开启轮训
     */
    public void rollPolingWeather() {

        JToLog.e(TAG, "调用轮训......");

        // A live disposable means polling already runs, so repeated calls do not start a second
        // timer; stopRollPolling clears it to allow a restart.
        if (disposable != null)
            return;

        JToLog.e(TAG, "重新开始轮训......");
        // Each tick, every rollTime (3600 seconds), calls execute, which starts a new location and
        // weather cycle.
        disposable = RXJavaUtils.rxStartRollPolling(rollTime, new OnRxJavaRollPollingListenter() {
            @Override
            public void onRollPolling() {
                JToLog.e(TAG, "开始轮训......");
                execute();
            }
        });
    }

    /**
     * 停止轮训
     */
    public void stopRollPolling() {
        JToLog.e(TAG, "停止轮训......");
        RXJavaUtils.rxStopRollPolling(disposable);
        disposable = null;
    }
}
