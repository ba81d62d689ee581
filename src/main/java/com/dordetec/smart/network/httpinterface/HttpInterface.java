/*
 * Declares the Retrofit calls the app makes to its backend: app version checks, weather, watch
 * firmware updates, user profile and watch-face (dial) lists. Each method binds an endpoint path,
 * relative to the service's base URL, to its query parameters and returns an RxJava Observable
 * that emits the parsed BaseEntity wrapper around the typed payload. Most POST calls here send
 * their fields as query parameters rather than a body, and getMyDialListV2 is the only one with a
 * RequestBody. The request runs when the returned Observable is subscribed.
 */
package com.dordetec.smart.network.httpinterface;

import com.dordetec.smart.bean.AppInfoBean;
import com.dordetec.smart.bean.DefaultDialBean;
import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.bean.WatchOtaBean;
import com.dordetec.smart.bean.Weather24Bean;
import com.dordetec.smart.bean.Weather7DaysBean;
import com.dordetec.smart.bean.WeatherNowBean;
import com.dordetec.smart.network.config.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime, so each method must keep its HTTP annotation
 * and every parameter must carry a Query or Body annotation.
 */
public interface HttpInterface {

    /**
     * The int versionValue is sent as its decimal text, so the server can compare it with the
     * latest version it has for appNum.
     */
    @GET("app/application/checkAppVersion")
    Observable<BaseEntity<AppInfoBean>> checkAppVersion(@Query("appNum") String appNum, @Query("versionValue") int versionValue);

    /**
     * Longitude and latitude go as strings, so the caller decides their format and precision.
     */
    @GET("weather/heFeng/getWeather24")
    Observable<BaseEntity<Weather24Bean>> getWeather24(@Query("lon") String lon, @Query("lat") String lat);

    /**
     * dayNum sets how many days of forecast are asked for, using the same lon and lat pair as the
     * other weather calls.
     */
    @GET("weather/heFeng/getWeather7Days")
    Observable<BaseEntity<Weather7DaysBean>> getWeather7Days(@Query("lon") String lon, @Query("lat") String lat, @Query("dayNum") int dayNum);

    /**
     * Returns current conditions only, for the same coordinate pair as the forecast calls.
     */
    @GET("weather/heFeng/getWeatherNow")
    Observable<BaseEntity<WeatherNowBean>> getWeatherNow(@Query("lon") String lon, @Query("lat") String lat);

    /**
     *
     * @param projectNo 	项目编号
     * @param version 	当前固件版本号
     * @param devMac 	当前设备mac地址
     */
    @GET("app/ota/getOtaUpdate")
    Observable<BaseEntity<WatchOtaBean>> getOtaUpdate(@Query("projectNo") String projectNo, @Query("version") int version, @Query("devMac") String devMac);

    /**
     * No parameter identifies the user, so the server has to identify them from the request
     * itself.
     */
    @POST("app/userinfo/getUserInfo")
    Observable<BaseEntity<UserInfoBean>> getUserInfo();

    /**
     *
     *  "uniqueId": 用户唯一标识
     *  "userType": 1
     *
     *  "birthYear": 2022
     *  "gender": 1,
     *  "height": 170,
     *  "weight": 60,
     *  "stepSize": 44
     */
    @POST("app/signup/register")
    Observable<BaseEntity<UserInfoBean>> register(@Query("uniqueId") String uniqueId, @Query("userType") int userType,
                                                  @Query("birthYear") int birthYear, @Query("gender") int gender,
                                                  @Query("height") int height, @Query("weight") int weight, @Query("stepSize") int stepSize);

    /**
     * Saves the signed-in user's profile; the user comes from the token header, sex goes as gender
     * like in register.
     */
    @POST("app/userinfo/modifyUserInfo")
    Observable<BaseEntity<UserInfoBean>> modifyUserInfo(@Query("birthYear") int birthYear, @Query("gender") int sex,
                                                        @Query("height") int height, @Query("weight") int weight, @Query("stepSize") int stepSize);

    /**
     * 3.信息类
     * appVersion 	手机app版本，比如 1.2.3
     * packageName 包名
     * phoneVersion 手机系统版本
     * resolutionRatio 分辨率
     * coordinate 经纬度坐标
     */
    @POST("app/userinfo/uploadByMobileInfo")
    Observable<BaseEntity> uploadByMobileInfo(@Query("appVersion") String appVersion, @Query("packageName") String packageName,
                                              @Query("phoneVersion") String phoneVersion, @Query("resolutionRatio") String resolutionRatio,
                                              @Query("coordinate") String coordinate);

    /**
     * 5. 表盘
     */
    @GET("app/clockDial/getDialLibList")
    Observable<BaseEntity<List<DialLibraryBean>>> getDialLibList(@Query("page") int page, @Query("projectNo") String projectNo);

    /**
     * Unlike getDialLibList there is no page parameter, so the whole default list comes back in
     * one response.
     */
    @GET("app/clockDial/getDefaultDialList")
    Observable<BaseEntity<List<DefaultDialBean>>> getDefaultDialList(@Query("projectNo") String projectNo);

    /**
     * POST with both values in the query string and no body; onlineDialNumber is passed as text
     * exactly as the caller builds it.
     */
    @POST("app/clockDial/getMyDialList")
    Observable<BaseEntity<MyDialBean>> getMyDialList(@Query("projectNo") String projectNo,
                                                     @Query("onlineDialNumber") String onlineDialNumber);

    // 带请求体的我的表盘列表
    @POST("app/clockDial/getMyDialListV2")
    Observable<BaseEntity<MyDialBean>> getMyDialListV2(@Query("projectNo") String projectNo, @Body RequestBody params,
                                                       @Query("onlineDialNumber") String onlineDialNumber);

    String URL_new = "url_name:url_new";
    String URL_old = "url_name:url_old";
}
