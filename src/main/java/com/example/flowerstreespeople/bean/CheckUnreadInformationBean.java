package com.example.flowerstreespeople.bean;

public class CheckUnreadInformationBean {

    /**
     * The three counts are separate ints that start at 0. The setters accept any value, negatives
     * included.
     */
    private int hall_unread;
    private int news_unread;
    private int index_unread;

    public int getHall_unread() {
        return hall_unread;
    }

    public void setHall_unread(int hall_unread) {
        this.hall_unread = hall_unread;
    }

    public int getNews_unread() {
        return news_unread;
    }

    public void setNews_unread(int news_unread) {
        this.news_unread = news_unread;
    }

    public int getIndex_unread() {
        return index_unread;
    }

    public void setIndex_unread(int index_unread) {
        this.index_unread = index_unread;
    }

}
