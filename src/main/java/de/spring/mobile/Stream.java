/*
 * Tracks one playback stream by polling a StreamAdapter for its position in seconds and recording
 * segments of continuous play as state entries. Each update call either advances the current
 * state, counts a pause, or defers a jump to a delayed stability check that may start a new state.
 * When a sync is due, sync sends the copied params plus uid, the full state list, elapsed time and
 * size to the streamer. Sync intervals grow through the streamer's rate list, and each step posts
 * an immediate sync to the main looper. The stream closes on stop or when the state list reaches
 * the streamer's limit.
 */
package de.spring.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Each entry of 'pst' (the list of states) is
 *   [
 *   0 - position in seconds at which the state started
 *   1 - current position in seconds
 *   2 - time of the state in seconds, base36 encoded
 *   ]
 */
public class Stream {

    /**
     * Always the last entry of states, the same array object, so writing state[1] in update also
     * changes the entry that sync sends.
     */
    public Object [] state = null;
    public int position;
    public int duration;

    /**
     * Value of state[1] at the last send; update compares against it so a sync is not repeated
     * within syncRate seconds.
     */
    public int syncedPosition;

    public boolean needsSync, closed;
    /**
     * Consecutive updates without movement; reaching streamer.pausesync sets needsSync once, and
     * later movement then starts a new state.
     */
    public int pauseCount;

    public SpringStreamsBase streamer;
    public StreamAdapter adapter;

    public List<Object []> states;
    public String uid;
    public String streamName;
    public Map<String,Object> params;

    public long baseTime, startTime;

    public int syncRate;
    /**
     * rateIndex is how many entries of syncRates have been used so far.
     */
    public int rateIndex, syncRates[];
    /**
     * Consecutive stable results from checkStability; reset after five or on any unstable result.
     */
    public int stableCount;


    /**
     * startTime uses the monotonic clock and baseTime the wall clock, so state timestamps are
     * baseTime plus monotonic elapsed seconds and do not jump with wall-clock changes.
     */
    public Stream (SpringStreamsBase streamer, String streamName, StreamAdapter adapter, Map<String,Object> params, String baseUid) {
        this.position = 0;
        this.duration = 0;
        this.state = null;
        this.needsSync = true;
        this.pauseCount = 0;
        this.closed = false;
        this.streamer = streamer;
        this.adapter = adapter;
        this.streamName = streamName;
        this.uid = baseUid;
        this.rateIndex = 0;

        if (baseUid == null || baseUid.isEmpty()) this.uid = generateUid();

        startTime = SystemClock.elapsedRealtime() / 1000;
        baseTime = System.currentTimeMillis() / 1000;
        state = new Object[] {
            new Integer(0),
            new Integer(0),
            ""+Long.toString(baseTime, 36)
        };

        // Copied so later changes to the caller's map do not reach the values sent by sync.
        this.params = new HashMap<String, Object>(params);

        this.states = new ArrayList<Object[]>();
        this.states.add(state);

        rateIndex = 0;
        syncRate = streamer.syncrate;
        syncRates = streamer.getSyncRates();
        // Called once here to take the first configured rate, overriding streamer.syncrate when
        // syncRates is non-null.
        nextSyncRate();
        // "dur" wins over "duration"; a Number is truncated by intValue, text such as "90" is
        // parsed, and text like "abc" raises IllegalArgumentException.
        Object dur = params.get("dur");
        if (dur == null) dur = params.get("duration");
        if (dur != null) {


            if (dur instanceof Number) {
                duration = ((Number)dur).intValue();
            } else {
                try {
                    duration = Integer.parseInt(dur.toString());
                } catch (Exception e) {
                    throw new IllegalArgumentException("could not parse duration: " + dur.toString());
                }
            }
        }

    }




    /**
     * The timestamp is baseTime plus seconds since construction, in base 36: baseTime 1000 and 30
     * seconds elapsed give 1030, written "sm".
     */
    public final void addState(Integer position, Integer timekey) {

        state = new Object[] {
                position,
                timekey,
                Integer.toString((int) (baseTime + (SystemClock.elapsedRealtime() / 1000)-startTime), 36)
        };
        // The state is appended in both branches, so the stream closes only after the entry that
        // reaches the limit has been stored.
        if (states.size() < streamer.maxstates) {
            states.add(state);
        } else {
            states.add(state);
            streamer.debug("warn: reached maxstates "+streamer.maxstates+" - close stream");
            this.closed = true;
        }
    }

    /**
     * Starts a state whose start and current position are both pos, and forces the next sync to
     * send it.
     */
    public final void restartAt(int pos) {
        addState(pos,pos);
        needsSync = true;
        pauseCount = 0;
    }
    /**
     * Runs checkStability 200 ms later on the main thread with the position seen by update.
     */
    public final void scheduleCheck(int pos) {
        final int cpos = pos;
        final Stream self = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> self.checkStability(cpos), 200);
    }

    /**
     * Base-36 current milliseconds followed by base-36 random number up to 10^10.
     */
    public final String generateUid() {
        long rnd = Math.round(Math.random()*10000000000L);
        return Long.toString(System.currentTimeMillis(),36) + Long.toString(rnd, 36);
    }




    /**
     * The position counts as stable if the adapter still reports comparePos or one second more.
     * Only every fifth consecutive stable check goes on. It then restarts when comparePos is more
     * than one second from state[1]: with state[1] 10 and comparePos 40, the fifth stable check
     * restarts at 40.
     */
    public final void checkStability(int comparePos) {
        if (comparePos != adapter.getPosition()) {
            if (comparePos+1 != adapter.getPosition()) {
                stableCount = 0;
                return;
            }
        }
        stableCount++;
        if (stableCount >=5) {
            stableCount = 0;
        } else return;
        if (comparePos-((Integer)state[1]) > 1 || ((Integer)state[1])-comparePos > 1) {
            restartAt(comparePos);
        }
    }


    public long getDiff() { return baseTime-startTime; }
    public String getStreamName() { return streamName; }
    public String getUid() { return new String(uid); }




    public final void syncNow() {
        this.sync(0);
    }

    /**
     * Steps once per call through syncRates and stays on the last rate once they run out; the
     * posted syncNow sends only if needsSync is set.
     */
    public final void nextSyncRate() {
        if (syncRates != null) {
            if (this.rateIndex < syncRates.length) {
                rateIndex++;
                syncRate=syncRates[rateIndex-1];
                streamer.debug("switch syncrate to " + syncRate);

                new Handler(Looper.getMainLooper()).post(() -> syncNow());


            }
        }

    }

    //
    // public API
    //
    public boolean isClosed() { return closed; }
    /**
     * Forces a final send of all states before closing, and a second call returns at once.
     */
    public void stop() {
        if (closed) return;
        needsSync = true;
        sync(0);
        closed = true;
        streamer.unregister(this);
    }

    /**
     * needsSync is cleared even when nothing was sent. A zero duration is filled from the adapter
     * and kept for later syncs.
     */
    public void sync(long timeoutSinceStart) {
        if (needsSync) {
            Map<String, Object> pm = new HashMap<String, Object>(params);
            pm.put("uid", uid);
            pm.put("pst", states);
            pm.put("vt", (SystemClock.elapsedRealtime() / 1000 - startTime));
            if (duration == 0) duration = adapter.getDuration();
            pm.put("dur", duration);
            pm.put("sx", adapter.getWidth());
            pm.put("sy", adapter.getHeight());
            streamer.send(adapter.getMeta(), pm, adapter.isCasting());
            syncedPosition = (Integer) state[1];
        }
        needsSync = false;
    }

    /**
     * Without tracking, position keeps its last value, so each call counts as a pause.
     */
    public void update(long time) {
        if (streamer.isTracking()) position = adapter.getPosition();
        if (((Integer)state[1]) == position) {
            if (pauseCount >=0) {
                pauseCount++;
                if (pauseCount == streamer.pausesync) needsSync = true;
            }

        } else {
            // Movement after at least pausesync unchanged updates starts a new state instead of
            // extending the old one.
            if (pauseCount >= streamer.pausesync ) {
                restartAt(position);
            } else {
                // jumps are only taken over once the position has been stable for a while
                if ((Integer)state[1] < position - 1) {
                    scheduleCheck(position);
                    return;
                } else if ((Integer)state[1] > position) {

                    scheduleCheck(position);
                    return;
                }
                state[1] = position;


                // Needs both the current state and the distance since the last send to be at least
                // syncRate: syncRate 10, state[0] 0, syncedPosition 0 and position 10 trigger a
                // sync and the next rate.
                if (position-(Integer)state[0] >= syncRate) {
                    if (position-syncedPosition >= syncRate) {
                        needsSync = true;
                        nextSyncRate();
                    }
                }
                pauseCount = 0;
            }
        }
    }

}
