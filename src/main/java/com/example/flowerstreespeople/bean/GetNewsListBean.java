/*
 * Holds one page of news: a time string, one first_data item and a list of further items.
 * FirstDataBean and ListBean carry the same fields (cover image address, title and news id) but
 * are distinct types, so code that shows both must handle each one. SearchNewsListBean extends
 * this class unchanged, so news search results use the same layout.
 */
package com.example.flowerstreespeople.bean;

import java.util.List;

public class GetNewsListBean {

    private String time;
    /**
     * first_data is set apart from list and neither is derived from the other, so either one may
     * be null while the other is filled.
     */
    private FirstDataBean first_data;
    /**
     * The list is stored and returned by reference with no copy, and it reads null, not empty,
     * when never set.
     */
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public FirstDataBean getFirst_data() {
        return first_data;
    }

    public void setFirst_data(FirstDataBean first_data) {
        this.first_data = first_data;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class FirstDataBean {

        private String cover_img_url;
        private String title;
        private int news_id;

        public String getCover_img_url() {
            return cover_img_url;
        }

        public void setCover_img_url(String cover_img_url) {
            this.cover_img_url = cover_img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNews_id() {
            return news_id;
        }

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }
    }

    public static class ListBean {

        private String cover_img_url;
        private String title;
        private int news_id;

        public String getCover_img_url() {
            return cover_img_url;
        }

        public void setCover_img_url(String cover_img_url) {
            this.cover_img_url = cover_img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNews_id() {
            return news_id;
        }

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }
    }
}
