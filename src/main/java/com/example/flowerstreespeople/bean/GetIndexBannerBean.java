/*
 * Holds one banner record: a numeric id plus two text addresses, one for the image and one for the
 * link. Plain getters and setters expose them, and nothing is checked or derived.
 */
package com.example.flowerstreespeople.bean;

public class GetIndexBannerBean {

    private int banner_id;
    private String img_url;
    private String href_url;

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getHref_url() {
        return href_url;
    }

    public void setHref_url(String href_url) {
        this.href_url = href_url;
    }
}
