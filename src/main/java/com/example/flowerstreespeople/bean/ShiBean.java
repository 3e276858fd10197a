package com.example.flowerstreespeople.bean;

public class ShiBean {

    /**
     * Package-private, so code in this package can set shi and i directly.
     */
    String shi;
    int i;

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
