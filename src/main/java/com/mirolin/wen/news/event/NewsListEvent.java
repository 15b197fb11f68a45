/*
 * Carries a parsed news list response on the event bus, with the request's task id stored as the
 * inherited event id.
 */
package com.mirolin.wen.news.event;

import com.mirolin.wen.news.entity.NewsListEntity;
import com.mirolin.wen.news.event.base.BaseEvent;

/**
 * 文件名：NewsListEvent
 * 描述：获取新闻列表事件
 */
public class NewsListEvent extends BaseEvent {

    private NewsListEntity mData;

    public NewsListEvent(NewsListEntity data, int taskId) {
        this.mEventId = taskId;
        this.mData = data;
    }

    public NewsListEntity getData() {
        return mData;
    }

}
