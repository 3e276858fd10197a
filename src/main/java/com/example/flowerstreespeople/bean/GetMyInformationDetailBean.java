/*
 * Holds the full detail of one request together with a nested user record. The outer class keeps
 * ids, counts, codes and texts. The nested UserinfoBean keeps avatar, nickname, two phone numbers,
 * company, mechanism, address and gender, and it is reached only through getUserinfo. The two
 * parts are filled by separate setters, so a detail whose userinfo was never set returns null from
 * getUserinfo.
 */
package com.example.flowerstreespeople.bean;

public class GetMyInformationDetailBean {

    private int id;
    /**
     * user_id sits beside the nested userinfo, and nothing here ties the id to that object or
     * checks that they match.
     */
    private int user_id;
    private int hits;
    private int packing;
    private int quality;
    private String area_name;
    private String details;
    private String price;
    private String create_time;
    /**
     * Create and end times are both raw strings, and no order between them is enforced.
     */
    private String end_time;
    /**
     * Held by reference: getUserinfo returns this same object, so edits made through it change
     * this detail.
     */
    private UserinfoBean userinfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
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

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Being static and nested, it can be built without an outer instance and holds no link back to
     * the detail that owns it.
     */
    public static class UserinfoBean {

        private String avatarurl;
        private String nickname;
        private String mobile;
        /**
         * mobile and mobile1 are independent fields, and neither falls back to the other when
         * empty.
         */
        private String mobile1;
        private String company;
        private String mechanism;
        private String address;
        /**
         * Gender is the only int in this record and reads 0 when unset; the class gives no meaning
         * to its values.
         */
        private int gender;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile1() {
            return mobile1;
        }

        public void setMobile1(String mobile1) {
            this.mobile1 = mobile1;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getMechanism() {
            return mechanism;
        }

        public void setMechanism(String mechanism) {
            this.mechanism = mechanism;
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
    }
}
