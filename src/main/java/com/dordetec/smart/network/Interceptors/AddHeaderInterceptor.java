/*
 * OkHttp interceptor that adds the same set of headers to each request before passing it on: JSON
 * content type, an access token, user id, app name, system language and OS. The token is read from
 * preferences and falls back to the token inside the saved user info object. Requests whose URL
 * names the legacy cloud host get a separately stored token instead. A UTC timestamp and an MD5
 * signature are also computed on each call.
 */
package com.dordetec.smart.network.Interceptors;

import android.text.TextUtils;

import com.dordetec.commonlib.utils.PasswordUtils;
import com.dordetec.commonlib.utils.SPNeverUtils;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.smart.bean.UserInfoBean;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.codec.binary.Base64;

public class AddHeaderInterceptor implements Interceptor {
    private final String TAG = "AddHeaderInterceptor";
    private SimpleDateFormat timeFormat;
    private String utcTimeStr;
    private String token;
    private String sign = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A fresh formatter is created per call because SimpleDateFormat is not thread-safe, and
        // OkHttp may run interceptors on several threads at once.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String utcTimeStr = timeFormat.format(new Date(System.currentTimeMillis()));

        String token = SPUtils.getString("token","");
        // When no token is stored, the token held by the persisted user info object is tried. If
        // that object is absent, the token stays empty.
        if(TextUtils.isEmpty(token)){
            JToLog.i("","token为空");
            UserInfoBean userInfoBean =  (UserInfoBean) SPUtils.readObject("userInfo");
            if(userInfoBean != null){
                token = userInfoBean.getToken();
            }
            JToLog.i("","token为空，从userinfo中取");
        }

        // Turns a null token from the user info into an empty string, because OkHttp's addHeader
        // throws on a null value.
        token = TextUtils.isEmpty(token) ? "" : token;

        // MD5 of the user id, the stored token string and the timestamp, concatenated in that
        // order. When the language status is 22 or 44, it is replaced by the Base64 of the
        // timestamp alone.
        String sign = PasswordUtils.md5Hex(CEBlueSharedPreference.getInstance().getUserId() + SPUtils.getString("token", "") + utcTimeStr);

        JToLog.i(TAG, "Language="+ BleSystemUtils.getSystemLanguageStatus());

        if(BleSystemUtils.getSystemLanguageStatus() == 22 || BleSystemUtils.getSystemLanguageStatus() == 44) {
            sign = new String(Base64.encodeBase64(utcTimeStr.getBytes()));
        }
        String accessToken = token;
        // The check sees the URL as it stands when this interceptor runs. Its position relative to
        // MultipleUrlsInterceptor therefore decides which token a url_old request receives.
        if (chain.request().url().toString().contains("legacy.bandcloud")) {
            accessToken = SPNeverUtils.getString("COOLTOKEN", "");
        }
        Request originalRequest = chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("token", accessToken)
                .addHeader("userId", CEBlueSharedPreference.getInstance().getUserId())
                .addHeader("appName", SystemUtils.getApplicationName())
                .addHeader("language", BleSystemUtils.getSystemLanguageStr())
                .addHeader("os", "Android")
                .build();
        return chain.proceed(originalRequest);
    }
}
