/*
 * Process-wide setup: Fresco is initialized once when the application starts, before any activity
 * or fragment can use it.
 */
package com.mirolin.wen.news;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 文件名：NewsApplication
 * 描述：初始化Fresco，SimpleDraweeView需要它
 */
public class NewsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
