package com.example.flowerstreespeople.bean;

import java.util.List;

/**
 * Has the same fields as GetFamousRecommendBean plus avatarurl, but it is a separate type. Unset
 * ints read 0, and unset strings and lists read null.
 */
public class GetUserDetailBean {

    private String avatarurl;
    private String nickname;
    private String phone;
    private String qrcode;
    /**
     * is_real, is_company, is_mechanism and is_vip are ints, not booleans. No range is enforced on
     * them.
     */
    private int is_real;
    private int management_today;
    private int contact_count;
    private int visitor_count;
    private int sincerity_level;
    private String company_name;
    private int is_company;
    private int is_mechanism;
    private String mechanism_name;
    private String address;
    private int is_vip;
    private String truename;
    private int gender;
    private String content;
    private List<String> introduction_img;
    private List<TreeSpeciesBean> tree_species;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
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

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSincerity_level() {
        return sincerity_level;
    }

    public void setSincerity_level(int sincerity_level) {
        this.sincerity_level = sincerity_level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public String getMechanism_name() {
        return mechanism_name;
    }

    public void setMechanism_name(String mechanism_name) {
        this.mechanism_name = mechanism_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getManagement_today() {
        return management_today;
    }

    public void setManagement_today(int management_today) {
        this.management_today = management_today;
    }

    public int getContact_count() {
        return contact_count;
    }

    public void setContact_count(int contact_count) {
        this.contact_count = contact_count;
    }

    public int getVisitor_count() {
        return visitor_count;
    }

    public void setVisitor_count(int visitor_count) {
        this.visitor_count = visitor_count;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<String> getIntroduction_img() {
        return introduction_img;
    }

    /**
     * Stores the given list as it is, null included. Later changes the caller makes to that list
     * show up here.
     */
    public void setIntroduction_img(List<String> introduction_img) {
        this.introduction_img = introduction_img;
    }

    public List<TreeSpeciesBean> getTree_species() {
        return tree_species;
    }

    public void setTree_species(List<TreeSpeciesBean> tree_species) {
        this.tree_species = tree_species;
    }

    /**
     * Static, so it can be built without an outer instance. It is a distinct type from
     * GetFamousRecommendBean.TreeSpeciesBean despite having the same fields.
     */
    public static class TreeSpeciesBean {

        private String end_type;
        private String name;
        /**
         * Diameters and height are strings. Nothing here parses or checks them as numbers.
         */
        private String ground_diameter;
        private String chest_diameter;
        /**
         * The spelling heigth is carried into getHeigth and setHeigth, so renaming the field means
         * renaming both accessors.
         */
        private String heigth;
        private int quantity;

        public String getChest_diameter() {
            return chest_diameter;
        }

        public void setChest_diameter(String chest_diameter) {
            this.chest_diameter = chest_diameter;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getEnd_type() {
            return end_type;
        }

        public void setEnd_type(String end_type) {
            this.end_type = end_type;
        }

        public String getHeigth() {
            return heigth;
        }

        public void setHeigth(String heigth) {
            this.heigth = heigth;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGround_diameter() {
            return ground_diameter;
        }

        public void setGround_diameter(String ground_diameter) {
            this.ground_diameter = ground_diameter;
        }
    }
}
