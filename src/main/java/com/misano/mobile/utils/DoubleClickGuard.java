/*
 * Reports a click as a fast repeat when it comes from the same button id within diff milliseconds
 * of the last accepted click. The state is static and shared by every caller, and isFastClick uses
 * id -1.
 */
package com.misano.mobile.utils;

public class DoubleClickGuard {
    private static long lastClickTime;
    private static long DIFF = 500;
    private static int lastButtonId = -1;

    /**
     * 判断两次点击的间隔，如果小于500毫秒，则认为是多次无效点击
     *
     * @return 是否为快速连续点击
     */
    public static boolean isFastClick() {
        return checkFastClick(-1, DIFF);
    }

    /**
     * 检查是否为快速连续点击，同一按钮且间隔小于设定时间
     *
     * @param buttonId 按钮ID
     * @param diff 时间间隔阈值
     * @return 是否为快速连续点击
     */
    public static boolean checkFastClick(int buttonId, long diff) {
        long currentTime = System.currentTimeMillis();
        long previousTime = lastClickTime;

        // A rejected click does not move lastClickTime. With diff 500, clicks 300 ms and 600 ms
        // after an accepted one give true, then false.
        if (lastButtonId == buttonId && previousTime > 0 && currentTime - previousTime < diff) {
            return true;
        }

        lastClickTime = currentTime;
        lastButtonId = buttonId;

        return false;
    }
}
