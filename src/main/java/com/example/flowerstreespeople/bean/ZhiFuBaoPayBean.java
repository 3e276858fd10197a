package com.example.flowerstreespeople.bean;

/**
 * Declares no fields or methods, so an instance carries no state.
 */
public class ZhiFuBaoPayBean {
}
