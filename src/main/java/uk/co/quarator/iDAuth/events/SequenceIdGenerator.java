/*
 * An implementation built on random UUIDs. getSequenceId returns null before the first generate
 * and after a reset.
 */
package uk.co.quarator.iDAuth.events;

import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Holds one random sequence id from generateSequenceId until resetSequenceId.
 */
public final class SequenceIdGenerator implements IdGenerator {
    private String sequenceId;

    @Override
    public String generateSequenceId() {
        // Each call replaces the previous id, so calling it twice starts a new sequence.
        sequenceId = UUID.randomUUID().toString();
        return sequenceId;
    }

    @Nullable
    @Override
    public String getSequenceId() {
        return sequenceId;
    }

    @Override
    public void resetSequenceId() {
        sequenceId = null;
    }
}
