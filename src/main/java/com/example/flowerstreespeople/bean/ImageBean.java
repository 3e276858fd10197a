/*
 * Holds two image locations, url and icon_path, both as plain strings, with no check that either
 * is set.
 */
package com.example.flowerstreespeople.bean;

public class ImageBean {

    private String url;
    private String icon_path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }
}
