package com.example.flowerstreespeople.bean;

/**
 * My requests on shelf have the same rows as the requests I created.
 */
public class GetMyInformationBean extends GetMyCreateInformationBean {
}
