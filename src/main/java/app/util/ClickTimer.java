/*
 * Shared static state for debouncing taps: callers record the last tap time and compare it against
 * a fixed interval of 750.
 */
package app.util;

public final class ClickTimer {
    public static long lastTapTime;
    public static long debounceInterval = 750;

    public static final long getDebounceInterval() {
        return debounceInterval;
    }

    public static final long getLastTapTime() {
        return lastTapTime;
    }

    public static final void setLastTapTime(long time) {
        lastTapTime = time;
    }
}
