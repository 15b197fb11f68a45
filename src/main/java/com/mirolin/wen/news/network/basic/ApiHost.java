/*
 * Base URLs for ApiService; each ends in a slash, which Retrofit requires.
 */
package com.mirolin.wen.news.network.basic;

public class ApiHost {

    public static String demo_host = "https://api.douban.com/v2/";
    public static String toutiao_host = "http://v.juhe.cn/toutiao/";

}
