/*
 * Contract for a beat emitter with a settable listener, reset and start.
 */
package uk.co.quarator.smpan;

import org.jetbrains.annotations.NotNull;

public interface BeatSource {
    void setBeatListener(@NotNull BeatListener beatListener);
    void reset();

    void startBeating();

}
