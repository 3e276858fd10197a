/*
 * Holds a VIP package offer: one recommended package and a list of other packages. Both package
 * types carry vip_id, title, price and real_price. The recommended one adds economize and the
 * others add xuan, so they are separate types and code must read each one on its own.
 */
package com.example.flowerstreespeople.bean;

import java.util.List;

public class GetVipPackageListBean {

    /**
     * recommend is kept apart from other_vip, and nothing here checks whether the same vip_id
     * appears in both.
     */
    private RecommendBean recommend;
    /**
     * The list is returned by reference with no copy, and it reads null when never set.
     */
    private List<OtherVipBean> other_vip;

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public List<OtherVipBean> getOther_vip() {
        return other_vip;
    }

    public void setOther_vip(List<OtherVipBean> other_vip) {
        this.other_vip = other_vip;
    }

    public static class RecommendBean {

        private int vip_id;
        private String title;
        /**
         * price, real_price and economize are all text. economize is stored as given rather than
         * computed from the other two, and nothing checks it against their difference.
         */
        private String price;
        private String real_price;
        private String economize;

        public int getVip_id() {
            return vip_id;
        }

        public void setVip_id(int vip_id) {
            this.vip_id = vip_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getEconomize() {
            return economize;
        }

        public void setEconomize(String economize) {
            this.economize = economize;
        }
    }

    public static class OtherVipBean {

        private int vip_id;
        private String title;
        private String price;
        private String real_price;
        /**
         * xuan is an int whose values this class does not define; an unset one reads 0.
         */
        private int xuan;

        public int getVip_id() {
            return vip_id;
        }

        public void setVip_id(int vip_id) {
            this.vip_id = vip_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public int getXuan() {
            return xuan;
        }

        public void setXuan(int xuan) {
            this.xuan = xuan;
        }
    }
}
