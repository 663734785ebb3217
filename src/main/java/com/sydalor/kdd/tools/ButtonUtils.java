/*
 * Debounces clicks with one static timestamp shared by every caller, so an accepted click on one
 * control also blocks quick clicks on any other.
 */
package com.sydalor.kdd.tools;

public class ButtonUtils {
    private static long lastClickTime;
    /**
     * Default window in milliseconds, used by the no-argument overload.
     */
    private static long DIFF = 600;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DIFF);
    }

    public static boolean isFastDoubleClick(long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A lastClickTime of zero means no click has been accepted yet. Rejected clicks leave the
        // timestamp alone: with 600 ms, clicks at t, t+400 and t+700 return false, true, false.
        if (lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
