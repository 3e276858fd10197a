package com.example.flowerstreespeople.bean;

public class BuyBean {

    /**
     * Package-private, and it reads 0 until setI is called.
     */
    int i;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
