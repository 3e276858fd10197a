/*
 * One area entry from JSON: int areaid, areaname and an int xuan, each matched to the JSON key of
 * the same name. Missing ints default to 0.
 */
package com.example.flowerstreespeople.bean;

public class GetAddressBean {

    private int areaid;
    private String areaname;
    private int xuan;

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }
}
