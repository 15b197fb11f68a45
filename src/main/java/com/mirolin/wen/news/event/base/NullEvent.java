package com.mirolin.wen.news.event.base;

/**
 * 文件名：NullEvent
 * 描述：空的Event
 */
public class NullEvent {
}
