/*
 * Builds the one Retrofit service of the app on first request and hands out that same service
 * afterwards. The constructor gives OkHttp a 15-second connect, read and write timeout, parses
 * answers with BaseConverterFactory and lets API.WAZApi methods return RxJava 2 types.
 */
package com.vallevan.intellcatering.http;

import com.vallevan.intellcatering.http.gson.BaseConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit client of the app, on API.BASE_URL; every answer goes through
 * BaseResponseBodyConverter.
 */
public class ApiRetrofit {

    private static ApiRetrofit instance;
    private final API.WAZApi apiService;

    private ApiRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(API.BASE_URL)
                .client(client)
                .addConverterFactory(BaseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(API.WAZApi.class);
    }

    /**
     * Synchronized, so two threads asking at once cannot both see null and build two clients.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (instance == null) {
            instance = new ApiRetrofit();
        }
        return instance;
    }

    public API.WAZApi getApiService() {
        return apiService;
    }
}
