/*
 * Declares no fields, so parsing JSON into it keeps nothing.
 */
package com.example.flowerstreespeople.bean;

public class FabulousRankNewBean {
}
