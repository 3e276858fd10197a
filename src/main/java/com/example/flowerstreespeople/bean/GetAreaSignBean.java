/*
 * Carries an address string, province, city and area ids, and an is_whole_country int, each filled
 * from the JSON key of the same snake_case name. The getters and setters only copy values. Ints
 * the response omits stay 0, so 0 cannot be told apart from absent here, and an omitted address
 * stays null.
 */
package com.example.flowerstreespeople.bean;

public class GetAreaSignBean {

    private String address;
    private int province_id;
    private int city_id;
    private int area_id;
    private int is_whole_country;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getIs_whole_country() {
        return is_whole_country;
    }

    public void setIs_whole_country(int is_whole_country) {
        this.is_whole_country = is_whole_country;
    }
}
