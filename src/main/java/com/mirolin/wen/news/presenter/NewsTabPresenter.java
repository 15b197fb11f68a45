/*
 * Forwards list loads for one tab screen to RxNewsList, using the task id fixed at construction.
 * loadList returns nothing; the response arrives later as a NewsListEvent carrying that id.
 */
package com.mirolin.wen.news.presenter;

import android.content.Context;

import com.mirolin.wen.news.network.rxmethod.RxNewsList;
import com.mirolin.wen.news.ui.fragment.NewsTabFragment;

/**
 * 文件名：NewsTabPresenter
 * 描述：新闻Tab fragment列表加载
 */
public class NewsTabPresenter {

    private Context mContext;
    private NewsTabFragment mView;
    private int mTaskId;

    public NewsTabPresenter(Context context, NewsTabFragment view, int taskId) {
        this.mContext = context;
        this.mView = view;
        this.mTaskId = taskId;
    }

    public void loadList(String tabKey) {
        RxNewsList.getNewsItemList(mTaskId, tabKey);
    }
}
