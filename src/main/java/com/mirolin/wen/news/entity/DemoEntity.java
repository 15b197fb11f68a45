/*
 * Read-only model of the book search answer: a list of books, each carrying only its alt_title,
 * with no setters, so nothing here changes them.
 */
package com.mirolin.wen.news.entity;

import java.util.List;

/**
 * 文件名：DemoEntity
 * 描述：图书搜索接口的返回，字段名即JSON的key
 */
public class DemoEntity {

    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public static class BooksBean {
        private String alt_title;

        public String getAlt_title() {
            return alt_title;
        }
    }
}
