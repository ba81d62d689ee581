/*
 * Builds the app's single Retrofit on first use and creates API service implementations from it.
 * The constructor picks the base URL, adds two interceptors to an OkHttp client, and registers
 * Gson for bodies and RxJava2 for call types, so service methods can return the Observables that
 * GeneralObserver subscribes to.
 */
package com.dordetec.smart.network.http;

import android.text.TextUtils;

import com.dordetec.commonlib.BaseApplication;
import com.dordetec.smart.network.Interceptors.AddHeaderInterceptor;
import com.dordetec.smart.network.Interceptors.MultipleUrlsInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app. The base URL is the system property "jto.baseUrl" when set,
 * otherwise the string resource base_url; it must end with "/".
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    private final Retrofit retrofit;

    private RetrofitFactory() {
        String baseUrl = System.getProperty("jto.baseUrl");
        if (TextUtils.isEmpty(baseUrl)) {
            // This fallback is used when the property is missing or empty.
            baseUrl = BaseApplication.getInstance().getString(com.dordetec.fit.watch.R.string.base_url);
        }
        // OkHttp runs these interceptors in the order they are added, on every request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MultipleUrlsInterceptor())
                .addInterceptor(new AddHeaderInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The method is synchronized, so concurrent first calls still build only one instance.
     */
    public static synchronized RetrofitFactory getInstence() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /**
     * Each call builds a service implementation from the shared Retrofit, so every service uses
     * the same client and base URL.
     */
    public <T> T API(Class<T> service) {
        return retrofit.create(service);
    }
}
