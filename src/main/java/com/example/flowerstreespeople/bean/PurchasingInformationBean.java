/*
 * Declares an empty type with no fields or methods.
 */
package com.example.flowerstreespeople.bean;

public class PurchasingInformationBean {
}
