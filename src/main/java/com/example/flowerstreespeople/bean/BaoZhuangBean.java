package com.example.flowerstreespeople.bean;

public class BaoZhuangBean {
    private String content;
    /**
     * xuan is a plain int. It reads 0 until set, and any value is accepted.
     */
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
