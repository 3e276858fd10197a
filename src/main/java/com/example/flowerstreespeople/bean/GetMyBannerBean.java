/*
 * Holds one banner entry: type id, hit count, image and link addresses, price and end time. Values
 * are stored exactly as set, with no parsing or checks.
 */
package com.example.flowerstreespeople.bean;

public class GetMyBannerBean {

    private int type_id;
    private int hits;
    private String img_url;
    private String href_url;
    private String price;
    /**
     * End time is an unparsed string, and nothing here compares or formats it.
     */
    private String end_time;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
