/*
 * Throttles clicks with one static timestamp shared by both overloads and by every caller. Each
 * call records the current time and returns true when at least the given gap, 500 ms by default,
 * has passed since the previous call.
 */
package com.vallevan.intellcatering.util;

public class FastClickUtils {
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 500;

    /**
     * @return 距上次点击的间隔不小于minTime时返回true
     */
    public static boolean isFastClick(int minTime) {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // The time is updated even when false is returned. With the 500 ms default, taps 300 ms
        // apart keep returning false after the first tap, and that first call is always true
        // because it measures from 0.
        lastClickTime = currentClickTime;
        return elapsedTime >= minTime;
    }

    /**
     * @return 距上次点击的间隔不小于MIN_DELAY_TIME时返回true
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        lastClickTime = currentClickTime;
        return elapsedTime >= MIN_DELAY_TIME;
    }
}
