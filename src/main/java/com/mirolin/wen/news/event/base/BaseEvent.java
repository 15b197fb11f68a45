/*
 * Holds an integer event id that subclasses set in their constructors and getEventId exposes.
 */
package com.mirolin.wen.news.event.base;

/**
 * 文件名：BaseEvent
 * 描述：baseEvent
 */
public class BaseEvent {

    protected int mEventId;

    public int getEventId(){
        return mEventId;
    }
}
