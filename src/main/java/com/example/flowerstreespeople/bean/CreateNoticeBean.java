/*
 * Holds one content string parsed from JSON; the field name is the key.
 */
package com.example.flowerstreespeople.bean;

public class CreateNoticeBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
