/*
 * Read-only model of the news list answer, nested as result, then data, then one DataBean per row;
 * every row field is a plain string, and nothing here parses the date or the image links.
 */
package com.mirolin.wen.news.entity;

import java.util.List;

/**
 * 文件名：NewsListEntity
 * 描述：新闻列表接口的返回，字段名即JSON的key
 */
public class NewsListEntity {

    /**
     * Can be null: NewsListTest parses an answer requested with an empty key and finds getResult()
     * null, so getData() must not be reached through it unchecked.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String date;
            private String category;
            /**
             * Can be absent for a row; NewsListTest shows such a row with an empty author field.
             */
            private String author_name;
            private String url;
            private String thumbnail_pic_s;
            private String thumbnail_pic_s02;
            private String thumbnail_pic_s03;

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getCategory() {
                return category;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }

            public String getThumbnail_pic_s02() {
                return thumbnail_pic_s02;
            }

            public String getThumbnail_pic_s03() {
                return thumbnail_pic_s03;
            }
        }
    }
}
