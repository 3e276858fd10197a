/*
 * Holds one order entry: order id, type id, image and link addresses, and price. It shares the
 * type, image, link and price fields with GetMyBannerBean, but it keys on order_id and has no hits
 * or end time.
 */
package com.example.flowerstreespeople.bean;

public class MyAdOrderBean {

    private int order_id;
    private int type_id;
    private String img_url;
    private String href_url;
    private String price;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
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
}
