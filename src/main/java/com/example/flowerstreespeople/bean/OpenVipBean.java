package com.example.flowerstreespeople.bean;

public class OpenVipBean {
    /**
     * The spelling titile is kept in getTitile and setTitile as written.
     */
    String titile;
    int xuan;

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }
}
