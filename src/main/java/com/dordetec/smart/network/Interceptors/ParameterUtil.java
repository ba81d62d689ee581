/*
 * Returns a builder for the given URL with a systemVersion query parameter made of brand, model
 * and Android release joined by hyphens. The caller must still build it.
 */
package com.dordetec.smart.network.Interceptors;

import android.os.Build;

import okhttp3.HttpUrl;

public class ParameterUtil {
    public static HttpUrl.Builder setRequestPublicParameter(HttpUrl httpUrl) {
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host());

        try {
            // For example, brand Acme, model X1 and release 13 give systemVersion=Acme-X1-13. If
            // this step throws, the builder is returned without the parameter.
            urlBuilder.addQueryParameter("systemVersion", Build.BRAND+"-"+ Build.MODEL+"-"+Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urlBuilder;
    }
}
