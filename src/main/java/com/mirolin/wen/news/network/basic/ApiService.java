/*
 * Shares one RetrofitClient per base URL string and hands out increasing integer ids. Lookups use
 * the exact string, so two spellings of one host get separate clients.
 */
package com.mirolin.wen.news.network.basic;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiService {

    static Map<String, RetrofitClient> mRetrofitClientMap = new HashMap<>();

    public static RetrofitClient getRetrofitClient(String baseUrl) {
        RetrofitClient retrofitClient = mRetrofitClientMap.get(baseUrl);
        if (retrofitClient == null) {
            retrofitClient = new RetrofitClient(baseUrl);
            mRetrofitClientMap.put(baseUrl, retrofitClient);
        }
        return retrofitClient;
    }


    static AtomicInteger gAtomicInteger = new AtomicInteger(1);

    public static int atomicIncSubscriptionId(){
        // getAndAdd returns the value before adding, so the first call gives 1, the next gives 2,
        // and so on.
        return gAtomicInteger.getAndAdd(1);
    }
}
