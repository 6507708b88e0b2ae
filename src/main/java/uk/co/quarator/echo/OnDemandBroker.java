/*
 * Tracks on-demand playback position as an offset taken from the player plus time counted by an
 * internal Playhead. setPosition and a once-a-second update re-anchor the offset when the player
 * drifts more than 1.5 s from that estimate. update also sends one-off heartbeats after 3 s and 5
 * s of played time, and a pause event once the position reaches the media length.
 */
package uk.co.quarator.echo;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.OnDemandInterface;
import uk.co.quarator.echo.interfaces.PlayerDelegate;

public class OnDemandBroker implements Broker
{
    public PlayerDelegate playerDelegate;
    public long currentIntervalMaxPosition = 0L;
    public Playhead playhead;
    public ScheduledExecutorService executor;
    /**
     * positionOffset is the media position where the playhead was last restarted;
     * accumulatedPosition adds up the playhead time discarded by setPosition's restarts, so
     * heartbeats count played time across seeks.
     */
    public long positionOffset = 0L;
    public long accumulatedPosition = 0L;
    public boolean started = false;
    public Media media;
    public OnDemandInterface onDemandInterface;
    /**
     * True while the heartbeat is still pending; the broker clears each flag after sending and
     * never sets it back, so each heartbeat fires at most once.
     */
    public boolean heartbeat3Sent = true;
    public boolean heartbeat5Sent = true;


    public OnDemandBroker(final PlayerDelegate playerDelegate, Playhead playhead, final Media media, final OnDemandInterface onDemandInterface)
    {
        this.playerDelegate = playerDelegate;
        this.playhead = playhead;
        this.media = media;
        this.onDemandInterface = onDemandInterface;
    }

    public final void restartPlayhead()
    {
        playhead.reset();
        playhead.start();
    }

    @Override
    public long getCurrentIntervalMaxPosition()
    {
        return this.currentIntervalMaxPosition;
    }

    @Override
    public long getPosition()
    {
        long pos = playhead.getPosition();
        return positionOffset + pos;
    }

    @Override
    public long getRawTimestamp()
    {
        return 0;
    }

    @Override
    public long getTimestamp()
    {
        return 0;
    }

    @Override
    public void setPosition(long pos)
    {
        // Ignore setting position to 0 once a maximum position has been recorded.
        if (currentIntervalMaxPosition > 0L && pos == 0)
        {
            return;
        }

        if(pos < 0)
        {
            return;
        }

        // Example: an offset of 10,000 with the playhead at 4,000 gives 14,000. A call with 15,000
        // is within tolerance and ignored. A call with 20,000 banks the 4,000 into
        // accumulatedPosition, re-anchors at 20,000 and restarts the playhead.
        final long currentPos = getPosition();
        boolean posWithinTolerance = arePositionsWithinTolerance(currentPos, pos);

        if(!posWithinTolerance)
        {
            this.positionOffset = pos;
            this.accumulatedPosition += playhead.getPosition();
            restartPlayhead();
            this.currentIntervalMaxPosition = pos;
        }
    }

    @Override
    public void start()
    {
        // The guard stops repeated start calls from creating a second executor; a new executor is
        // made on each start because stop uses shutdownNow.
        if(!started)
        {
            executor = Executors.newSingleThreadScheduledExecutor();
            executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run()
                {
                    update();
                }
            }, 1, 1, TimeUnit.SECONDS);
            playhead.start();
            started = true;
        }
    }

    @Override
    public void stop()
    {
        if(started && executor != null && !executor.isShutdown())
        {
            executor.shutdownNow();
            playhead.stop();
            started = false;
        }
    }

    public void update()
    {
        final long playheadPosition = playhead.getPosition();
        final long accPos = accumulatedPosition + playheadPosition;
        final long playerDelPos = playerDelegate.getPosition();
        long pos = getPosition();

        // Check to see if the player  & playhead positions are mismatched
        if (playerDelPos != positionOffset && playerDelPos > 0  )
        {
          // A zero offset counts as out of tolerance, so the first positive player position
          // re-anchors. Unlike setPosition, this restart does not add playhead time to
          // accumulatedPosition.
          boolean posWithinTolerance = positionOffset != 0 && arePositionsWithinTolerance(playerDelPos, pos);
          if(!posWithinTolerance)
          {
              // update our playhead offset and restart it.
              positionOffset = playerDelPos;
              restartPlayhead();
              pos = playerDelPos;
          }
        }

        if (pos > currentIntervalMaxPosition) currentIntervalMaxPosition = pos;

        if (accPos >=  3 * 1000  && heartbeat3Sent)
        {
            onDemandInterface.avUserActionEvent("echo_hb", "echo_hb_3", pos, null);
            heartbeat3Sent = false;
        }

        if (accPos >=  5 * 1000  && heartbeat5Sent)
        {
            onDemandInterface.avUserActionEvent("echo_hb", "echo_hb_5", pos, null);
            heartbeat5Sent = false;
        }

        /*
         * If the media has a length that has been set and is higher than zero we
         * need to trap the end of the playable period and pause
         */
        if (0 < media.getLength()) {
            // Fires on every tick while the position stays at or past the length, passing the
            // length itself as the pause position.
            if (pos >= media.getLength()) {
                final HashMap<String,String> customData = new HashMap<String,String>();
                customData.put("echo_pause_at_media_length","1");
                onDemandInterface.avPauseEvent(media.getLength(), customData);
            }
        }
    }

    /**
     * Inclusive bounds: a difference of 1,500 ms is within tolerance, and 1,501 ms is not.
     */
    public boolean arePositionsWithinTolerance(long pos1, long pos2)
    {
        long diff = pos1 - pos2;
        return diff >= -1500 && diff <= 1500;
    }
}
