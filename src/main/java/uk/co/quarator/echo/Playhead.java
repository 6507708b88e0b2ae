/*
 * Works as a stopwatch-style position source. start records the time source's current time, and
 * getPosition adds the time elapsed since then to storedPosition. stop folds that elapsed time
 * into storedPosition, so a later start resumes from it. reset zeroes everything and leaves the
 * playhead stopped.
 */
package uk.co.quarator.echo;

import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.interfaces.TimeSource;
import uk.co.quarator.echo.live.Clock;

public class Playhead implements PlayerDelegate{

    public boolean running;
    public long startTime;
    public long storedPosition;
    public TimeSource timeSource;

    public Playhead() {
        this(new Clock());
    }

    public Playhead(TimeSource timeSource) {
        this.timeSource = timeSource;
        this.reset();
    }

    @Override
    public long getPosition() {
        long accPos = storedPosition;
        if(running) {
            long currentTime = timeSource.currentTimeMillis();
            accPos += currentTime - startTime;
        }
        return accPos;
    }

    @Override
    public long getTimestamp() {
        // While stopped, startTime is 0, so this returns just the stored position.
        return startTime + getPosition();
    }

    public void reset() {
        running = false;
        startTime = 0L;
        storedPosition = 0L;
    }

    public void start() {
        if(!running) {
            running = true;
            startTime = timeSource.currentTimeMillis();
        }
    }

    public void stop() {
        if(running) {
            storedPosition = getPosition();
            running = false;
            startTime = 0L;
        }
    }
}
