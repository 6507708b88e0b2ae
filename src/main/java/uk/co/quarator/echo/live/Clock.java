/*
 * A wall-clock TimeSource. Its value can jump when the device clock is changed, because
 * System.currentTimeMillis is not monotonic.
 */
package uk.co.quarator.echo.live;

import uk.co.quarator.echo.interfaces.TimeSource;

/**
 * The system clock.
 */
public class Clock implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
