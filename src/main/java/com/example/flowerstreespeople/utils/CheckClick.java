/*
 * Throttles clicks shared across callers: isClickEvent returns true and records the time only when
 * at least 1000 ms have passed since the last accepted click.
 */
package com.example.flowerstreespeople.utils;

public class CheckClick {
    private static final long CLICK_DELAY = 1000;
    private static long mOldClickTime;

    public static boolean isClickEvent() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - mOldClickTime < CLICK_DELAY) {
            return false;
        } else {
            mOldClickTime = currentClickTime;
            return true;
        }
    }
}
