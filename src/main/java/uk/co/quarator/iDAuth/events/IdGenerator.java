/*
 * An id lasts from generateSequenceId until resetSequenceId, and getSequenceId may return null
 * between sequences.
 */
package uk.co.quarator.iDAuth.events;

import androidx.annotation.Nullable;

/**
 * Gives the id that ties together the stats of one sign-in sequence.
 */
public interface IdGenerator {
    String generateSequenceId();

    @Nullable
    String getSequenceId();

    void resetSequenceId();
}
