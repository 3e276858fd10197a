package com.example.flowerstreespeople.bean;

import java.util.List;

public class GetWantToBuyListBean {

    private int sign_id;
    private List<DataBean> data;
    private List<BannerBean> banner;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public static class DataBean {

        private int id;
        private int is_browse;
        private int packing;
        private int quality;
        private String create_time;
        private String nickname;
        private String details;
        private String address;
        private String price;
        private int biaoji;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_browse() {
            return is_browse;
        }

        public void setIs_browse(int is_browse) {
            this.is_browse = is_browse;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getBiaoji() {
            return biaoji;
        }

        public void setBiaoji(int biaoji) {
            this.biaoji = biaoji;
        }
    }

    public static class BannerBean {

        private int user_id;
        private int banner_id;
        private String avatarurl;
        private String nickname;
        private String my_tree;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getBanner_id() {
            return banner_id;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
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

        public String getMy_tree() {
            return my_tree;
        }

        public void setMy_tree(String my_tree) {
            this.my_tree = my_tree;
        }
    }
}
