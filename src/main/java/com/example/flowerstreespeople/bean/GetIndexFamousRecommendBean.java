package com.example.flowerstreespeople.bean;

/**
 * Unlike GetFamousRecommendBean, this has user_id and banner_id and holds my_tree as a single
 * string rather than a list.
 */
public class GetIndexFamousRecommendBean {

    /**
     * user_id and banner_id read 0 until set, so a real 0 cannot be told apart from an unset one.
     */
    private int user_id;
    private String nickname;
    private String avatarurl;
    private int sincerity_level;
    private String company_name;
    private String my_tree;
    private int gender;
    private int banner_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public int getSincerity_level() {
        return sincerity_level;
    }

    public void setSincerity_level(int sincerity_level) {
        this.sincerity_level = sincerity_level;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMy_tree() {
        return my_tree;
    }

    public void setMy_tree(String my_tree) {
        this.my_tree = my_tree;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }
}
