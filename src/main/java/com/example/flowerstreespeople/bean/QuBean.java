package com.example.flowerstreespeople.bean;

public class QuBean {
    String Qu;
int i;

    public String getQu() {
        return Qu;
    }

    public void setQu(String qu) {
        // The field Qu and the parameter qu differ only in case, so no this. is needed.
        Qu = qu;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
