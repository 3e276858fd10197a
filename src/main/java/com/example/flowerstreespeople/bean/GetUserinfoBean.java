/*
 * Holds a user profile. Avatar, nickname, phone, VIP end time, content and address are text.
 * Gender, sincerity level, new_user_give_vip_num and several is_ values are ints. A province, a
 * city and an area are each kept as an id and a name, and there is a list of introduction image
 * addresses. Every value is stored and returned as set, with no checks and no link between fields,
 * so for example is_vip and vip_end_time can disagree without anything here noticing.
 */
package com.example.flowerstreespeople.bean;

import java.util.List;

public class GetUserinfoBean {

    private String avatarurl;
    private String nickname;
    private String phone;
    /**
     * The VIP end time is raw text; nothing here parses it or compares it with the current time.
     */
    private String vip_end_time;
    private String content;
    private String address;
    private int gender;
    /**
     * sincerity_level has no range check, so any int is stored.
     */
    private int sincerity_level;
    /**
     * A count held as a plain int; an unset value reads 0.
     */
    private int new_user_give_vip_num;
    /**
     * The is_ fields are ints, not booleans, and the class does not restrict them to 0 and 1.
     */
    private int is_real;
    private int is_mechanism;
    private int is_company;
    private int is_vip;
    /**
     * Region ids are ints here but Strings in GetMyinformationUpdateDetailBean, and each id has a
     * matching name field that is set separately.
     */
    private int province_id;
    private String province_name;
    private int city_id;
    private String city_name;
    private int area_id;
    private String area_name;
    /**
     * The image list is kept by reference: getIntroduction_img returns the same list, so adding to
     * it changes this bean. It reads null when never set.
     */
    private List<String> introduction_img;

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSincerity_level() {
        return sincerity_level;
    }

    public void setSincerity_level(int sincerity_level) {
        this.sincerity_level = sincerity_level;
    }

    public int getNew_user_give_vip_num() {
        return new_user_give_vip_num;
    }

    public void setNew_user_give_vip_num(int new_user_give_vip_num) {
        this.new_user_give_vip_num = new_user_give_vip_num;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public int getIs_mechanism() {
        return is_mechanism;
    }

    public void setIs_mechanism(int is_mechanism) {
        this.is_mechanism = is_mechanism;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<String> getIntroduction_img() {
        return introduction_img;
    }

    public void setIntroduction_img(List<String> introduction_img) {
        this.introduction_img = introduction_img;
    }
}
