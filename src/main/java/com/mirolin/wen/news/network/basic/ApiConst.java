package com.mirolin.wen.news.network.basic;

/**
 * 文件名：ApiConst
 */
public class ApiConst {

    // 获取新闻列表ITEM
    public static final String NEWS_ITEM_LIST = "index";
}
