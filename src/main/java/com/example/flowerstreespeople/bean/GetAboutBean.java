/*
 * Plain holder for content, phone and url strings read from JSON by field name; absent keys leave
 * the field null. Nothing here checks or formats them.
 */
package com.example.flowerstreespeople.bean;

public class GetAboutBean {

    private String content;
    private String phone;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
