package com.example.flowerstreespeople.bean;

public class ApplyPositionBean {

    /**
     * These fields are package-private, so code in this package can bypass the accessors.
     */
    String title;
    int xuan;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }
}
