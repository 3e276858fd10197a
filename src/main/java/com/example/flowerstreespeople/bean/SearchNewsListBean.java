package com.example.flowerstreespeople.bean;

/**
 * A news search answers the same day groups as the news list.
 */
public class SearchNewsListBean extends GetNewsListBean {
}
