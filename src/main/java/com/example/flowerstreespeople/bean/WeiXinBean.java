/*
 * Holds a single openid string, read and written through plain accessors.
 */
package com.example.flowerstreespeople.bean;

public class WeiXinBean {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
