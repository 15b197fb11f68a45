/*
 * Declares the Retrofit GET for the news list path from ApiConst. RxNewsList passes a tab key as
 * type and the app key as key.
 */
package com.mirolin.wen.news.network.api;

import com.mirolin.wen.news.entity.NewsListEntity;
import com.mirolin.wen.news.network.basic.ApiConst;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsListApi {

    @GET(ApiConst.NEWS_ITEM_LIST)
    Observable<NewsListEntity> getNewsItemList(@Query("type") String type,
                                               @Query("key") String app_key);
}
