/*
 * Supplies the app key that request methods in subclasses send with each call.
 */
package com.mirolin.wen.news.network.rxmethod;

/**
 * 文件名：RxBase
 * 描述：baseClass
 */
public class RxBase {
    public static String getAppKey(){
        return "YOUR_APP_KEY";
    }
}
