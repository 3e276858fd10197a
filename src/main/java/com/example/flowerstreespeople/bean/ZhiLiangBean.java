package com.example.flowerstreespeople.bean;

/**
 * Has the same fields as BaoZhuangBean but is a separate type, so one cannot stand in for the
 * other.
 */
public class ZhiLiangBean {
    private String content;
    private int xuan;
    private String who;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }
}
