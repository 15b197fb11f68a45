/*
 * Declares a Retrofit GET on book/search whose four arguments become the q, tag, start and count
 * query parameters. The returned Observable sends nothing until it is subscribed.
 */
package com.mirolin.wen.news.network.api;

import com.mirolin.wen.news.entity.DemoEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DemoApi {

    @GET("book/search")
    Observable<DemoEntity> getSearchDemo(@Query("q") String name,
                                         @Query("tag") String tag,
                                         @Query("start") int start,
                                         @Query("count") int count);
}
