package com.example.flowerstreespeople.bean;

public class GetMySearchLogBean {

    private int key_id;
    /**
     * The spelling keywork is kept in getKeywork and setKeywork as written.
     */
    private String keywork;

    public int getKey_id() {
        return key_id;
    }

    public void setKey_id(int key_id) {
        this.key_id = key_id;
    }

    public String getKeywork() {
        return keywork;
    }

    public void setKeywork(String keywork) {
        this.keywork = keywork;
    }
}
