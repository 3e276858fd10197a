/*
 * Masks a number string as its first three chars, "****", then chars 8–10; input shorter than 11
 * chars throws.
 */
package com.example.flowerstreespeople.utils;

public class LittleUtils {
    public static String subString(String number) {
        String qianWei = number.substring(0, 3);
        String houWei = number.substring(8, 11);
        String xing = "****";
        return qianWei + xing + houWei;
    }

}
