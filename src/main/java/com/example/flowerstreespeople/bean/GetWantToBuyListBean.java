/*
 * Holds one page of the request hall: a sign_id int, a list of request rows and a list of banner
 * entries. Each row is a GetIndexRecommendInformationBean with one extra int, so every field and
 * accessor of that class is available on a row, and changes to that class reach here too.
 */
package com.example.flowerstreespeople.bean;

import java.util.List;

public class GetWantToBuyListBean {

    private int sign_id;
    /**
     * Both lists are stored by reference and read null, not empty, when never set.
     */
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

    /**
     * A hall row: the recommended list's row and the user's mark.
     */
    public static class DataBean extends GetIndexRecommendInformationBean {

        /**
         * biaoji is the only field this row adds; the class does not define its values, and an
         * unset one reads 0.
         */
        private int biaoji;

        public int getBiaoji() {
            return biaoji;
        }

        public void setBiaoji(int biaoji) {
            this.biaoji = biaoji;
        }
    }

    /**
     * Unlike GetIndexBannerBean, this entry has no image address; it carries a user id, an avatar,
     * a nickname and my_tree text.
     */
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
