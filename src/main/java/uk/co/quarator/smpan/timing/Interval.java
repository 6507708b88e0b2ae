/*
 * Holds a time span in milliseconds. It can be built from any TimeUnit amount and read back as
 * milliseconds or whole seconds.
 */
package uk.co.quarator.smpan.timing;

import java.util.concurrent.TimeUnit;

public final class Interval {

    public long millis;

    public Interval(long millis) {
        this.millis = millis;
    }

    public static Interval fromMillis(long millis) {
        return fromTimeUnit(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. For
     * example, 2 SECONDS gives 2000.
     */
    public static Interval fromTimeUnit(long timeLength, TimeUnit timeUnit) {
        return new Interval(timeUnit.toMillis(timeLength));
    }

    public final Interval add(Interval other) {
        // This is plain long addition, so sums beyond the long range wrap around.
        return fromMillis(millis + other.toMillis());
    }

    public final boolean isGreaterThanOrEqualTo(Interval other) {
        return millis >= other.toMillis();
    }

    public final long toMillis() {
        return millis;
    }

    public final long toSeconds() {
        // Truncates toward zero, so 1999 ms gives 1 second.
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }
}
