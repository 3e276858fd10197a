/*
 * Holds the editable fields of one request: details, number, price, packing, quality, a province,
 * a city and an area each as an id and a name, and timing. Nothing keeps an id and its name in
 * step, because each one is set on its own.
 */
package com.example.flowerstreespeople.bean;

public class GetMyinformationUpdateDetailBean {

    private String details;
    /**
     * number is an int with no bounds, so zero or negative values are stored as set.
     */
    private int number;
    private String price;
    private int packing;
    private int quality;
    /**
     * Region ids here are Strings, while GetcityBean and GetUserinfoBean hold them as ints, so
     * moving a value between these classes needs a conversion.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    /**
     * timing is a plain int; the class gives no meaning to its values, and an unset field reads 0.
     */
    private int timing;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPacking() {
        return packing;
    }

    public void setPacking(int packing) {
        this.packing = packing;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getTiming() {
        return timing;
    }

    public void setTiming(int timing) {
        this.timing = timing;
    }
}
