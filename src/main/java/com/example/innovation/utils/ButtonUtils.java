package com.example.innovation.utils;

/**
 * 功能描述:防止按钮重复点击
 */
public class ButtonUtils {
    private static long lastClickTime = 0;
    /**
     * One shared state for all buttons, so clicking button A and then button B never blocks B.
     */
    private static int lastButtonId = -1;

    /**
     * 同一按钮在 diff 毫秒内再次点击返回 true（本次不处理）；换了按钮或超过间隔返回 false 并重新计时
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        // lastClickTime > 0 makes sure the very first click is never blocked.
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
