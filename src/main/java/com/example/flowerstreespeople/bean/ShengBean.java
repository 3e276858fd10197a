package com.example.flowerstreespeople.bean;

public class ShengBean {

    /**
     * These fields are package-private, and i reads 0 until set.
     */
    String sheng;
    int i;

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
