/*
 * Drops repeated taps app-wide: one static timestamp is shared by every caller. A tap on any
 * button within 1000 ms of the last accepted tap, on any button, is reported as too fast.
 */
package com.example.loupan.Utils;

import android.os.SystemClock;

/**
 * Tells a repeat tap within a second of the last accepted one, so it can be dropped.
 */
public class NoMoreClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting one delay in the past lets the very first call pass even when elapsedRealtime is
     * still below 1000 just after boot.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // A dropped tap does not move lastClickTime. With an accepted tap at 5000 ms, a tap at
        // 5800 is dropped and one at 6000 passes.
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
