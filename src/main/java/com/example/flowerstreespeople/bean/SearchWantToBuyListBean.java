package com.example.flowerstreespeople.bean;

/**
 * A request search answers the same rows as the recommended list.
 */
public class SearchWantToBuyListBean extends GetIndexRecommendInformationBean {
}
