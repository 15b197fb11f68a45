/*
 * Fetches one tab's news list. It gets the shared RetrofitClient for toutiao_host from ApiService,
 * builds NewsListApi, and sends the tab key and app key as query parameters. The result reaches
 * callers only as a NewsListEvent on the default EventBus, so a screen that wants it must be
 * registered there and can pick out its own response by the task id it passed in.
 */
package com.mirolin.wen.news.network.rxmethod;

import com.mirolin.wen.news.entity.NewsListEntity;
import com.mirolin.wen.news.event.NewsListEvent;
import com.mirolin.wen.news.network.api.NewsListApi;
import com.mirolin.wen.news.network.basic.ApiHost;
import com.mirolin.wen.news.network.basic.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件名：RxNewsList
 * 描述：新闻列表
 */
public class RxNewsList extends RxBase {

    /**
     * Returns at once without a result. Only a successful response posts a NewsListEvent, tagged
     * with taskId, on the default EventBus; a failed request posts nothing.
     */
    public static void getNewsItemList(final int taskId, String tabKey) {
        // Nothing is sent until subscribe at the end; subscribeOn(Schedulers.io()) puts the
        // network call on the I/O scheduler.
        ApiService.getRetrofitClient(ApiHost.toutiao_host).createApi(NewsListApi.class)
                .getNewsItemList(tabKey, RxNewsList.getAppKey())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewsListEntity>() {
                               @Override
                               public void accept(NewsListEntity newsItemListEntity) throws Exception {
                                   // The event carries taskId so that subscribers sharing the
                                   // default bus can tell which request a response belongs to.
                                   EventBus.getDefault().post(new NewsListEvent(newsItemListEntity, taskId));
                               }
                           }, new Consumer<Throwable>() {
                               // Supplying an error consumer, even an empty one, keeps RxJava from
                               // treating a failed request as an unhandled error.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                );


    }
}
