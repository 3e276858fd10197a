/*
 * One ranking row parsed from JSON: user_id, avatarurl, nickname, company_name and address, each
 * matched by exact field name. The accessors only read and write the fields. A missing user_id
 * reads as 0 and missing strings as null, so callers see null for any text the response omits.
 */
package com.example.flowerstreespeople.bean;

public class GetFabulousRankBean {

    private int user_id;
    private String avatarurl;
    private String nickname;
    private String company_name;
    private String address;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
