package com.example.flowerstreespeople.bean;

import java.util.List;

/**
 * Unset int fields read 0 and unset strings and lists read null, so callers must check the strings
 * and lists for null before using them. Every setter stores what it is given, null included.
 */
public class GetFamousRecommendBean {

    private String phone;
    /**
     * is_real, is_company, is_mechanism and is_vip are ints, not booleans. Nothing here limits
     * them to 0 or 1.
     */
    private int is_real;
    private int management_today;
    private int contact_count;
    private int visitor_count;
    private String nickname;
    private int sincerity_level;
    private String company_name;
    private int is_company;
    private int is_mechanism;
    private String mechanism_name;
    private String address;
    private String qrcode;
    private int is_vip;
    private String truename;
    private int gender;
    private String content;
    private List<String> introduction_img;
    private List<TreeSpeciesBean> tree_species;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getContact_count() {
        return contact_count;
    }

    public void setContact_count(int contact_count) {
        this.contact_count = contact_count;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVisitor_count() {
        return visitor_count;
    }

    public void setVisitor_count(int visitor_count) {
        this.visitor_count = visitor_count;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getManagement_today() {
        return management_today;
    }

    public void setManagement_today(int management_today) {
        this.management_today = management_today;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSincerity_level() {
        return sincerity_level;
    }

    public void setSincerity_level(int sincerity_level) {
        this.sincerity_level = sincerity_level;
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

    public String getMechanism_name() {
        return mechanism_name;
    }

    public void setMechanism_name(String mechanism_name) {
        this.mechanism_name = mechanism_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<String> getIntroduction_img() {
        return introduction_img;
    }

    /**
     * Keeps the caller's list as it is, so later changes the caller makes to that list are seen
     * here too.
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
     * Static, so it can be built without an outer instance. It is a separate type from
     * GetUserDetailBean.TreeSpeciesBean even though the fields match, so one cannot be passed
     * where the other is expected.
     */
    public static class TreeSpeciesBean {

        private String end_type;
        private String name;
        /**
         * Diameters and height are held as strings. Nothing here parses them or checks that they
         * are numbers.
         */
        private String ground_diameter;
        private String chest_diameter;
        /**
         * The spelling heigth is carried into getHeigth and setHeigth, so renaming the field means
         * renaming both accessors and every caller.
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
