/*
 * Holds one ad price entry read from JSON: int type_id, timing and xuan, a name, and a price kept
 * as text, so any arithmetic on the price needs parsing first. Field names are the JSON keys, and
 * missing int keys stay 0.
 */
package com.example.flowerstreespeople.bean;

public class GetAdPriceBean {

    private int type_id;
    private int timing;
    private String price;
    private String name;
    private int xuan;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getTiming() {
        return timing;
    }

    public void setTiming(int timing) {
        this.timing = timing;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }
}
