/*
 * Wraps one Retrofit instance bound to a base URL. It uses its own OkHttpClient, a Gson converter
 * for response bodies, and an RxJava2 call adapter so API methods can return Observables. The
 * constructor builds the Retrofit instance at once, and createApi then turns an annotated
 * interface into a working implementation.
 */
package com.mirolin.wen.news.network.basic;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 文件名：RetrofitClient
 * 描述：RetrofitClient
 */
public class RetrofitClient {

    OkHttpClient mOkHttpClient = new OkHttpClient();
    GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
    private String mBaseUrl;
    private Retrofit mRetrofit = null;

    public RetrofitClient(String baseUrl) {
        this.mBaseUrl = baseUrl;
        // Field initializers run before this body, so the client and converter factory already
        // exist when createRetrofit uses them. Retrofit rejects a base URL that does not end with
        // a slash.
        createRetrofit();
    }

    private Retrofit createRetrofit() {
        mRetrofit = new Retrofit.Builder().baseUrl(mBaseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit;
    }

    public <T> T createApi(Class<T> apiClazz) {
        return mRetrofit.create(apiClazz);
    }
}
