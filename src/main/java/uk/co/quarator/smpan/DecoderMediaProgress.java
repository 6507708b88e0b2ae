/*
 * Snapshots playback progress as a start time, a playhead and an end time, plus a flag for
 * scrubbable simulcast. Each part is a final reference set once in the constructor, so a new
 * snapshot is built rather than an old one updated. The millisecond getters unwrap the parts, so
 * the parts must be non-null for those getters and toString to work.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class DecoderMediaProgress {
    public final DecoderMediaStartTime startTime;
    public final DecoderMediaPlayhead playhead;
    public final DecoderMediaEndTime endTime;
    /**
     * Flag kept alongside the timings and shown in toString only when true.
     */
    public final boolean scrubbableSimulcast;

    public DecoderMediaProgress(DecoderMediaStartTime startTime, DecoderMediaPlayhead playhead, DecoderMediaEndTime endTime, boolean scrubbableSimulcast) {
        this.startTime = startTime;
        this.playhead = playhead;
        this.endTime = endTime;
        this.scrubbableSimulcast = scrubbableSimulcast;
    }

    /**
     * Starting value with every time at 0 and the flag false; toString gives "0/0/0".
     */
    public static DecoderMediaProgress zero() {
        return new DecoderMediaProgress(
                DecoderMediaStartTime.fromMilliseconds(0),
                DecoderMediaPlayhead.fromMilliseconds(0),
                DecoderMediaEndTime.fromMilliseconds(0),
                false);
    }

    /**
     * Unwraps the end time; a null endTime would throw here.
     */
    public long getEndTimeInMilliseconds() {
        return endTime.toMilliseconds();
    }

    public DecoderMediaEndTime getMediaEndTime() {
        return endTime;
    }

    public DecoderMediaPlayhead getMediaPlayhead() {
        return playhead;
    }

    public DecoderMediaStartTime getMediaStartTime() {
        return startTime;
    }

    public long getPositionInMilliseconds() {
        return playhead.toMilliseconds();
    }

    public long getStartTimeInMilliseconds() {
        return startTime.toMilliseconds();
    }

    public boolean isScrubbableSimulcast() {
        return scrubbableSimulcast;
    }

    @Override
    public String toString() {
        // Starts empty so the suffix appears only for scrubbable simulcast.
        String scrubbableMessage = "";
        if (scrubbableSimulcast) scrubbableMessage = " (Scrubbable simulcast)";
        //A simple text format to express what progress represents
        return String.format("%d/%d/%d%s", startTime.toMilliseconds(), playhead.toMilliseconds(), endTime.toMilliseconds(), scrubbableMessage);
    }
}
