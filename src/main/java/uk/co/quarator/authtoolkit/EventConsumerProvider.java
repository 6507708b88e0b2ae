/*
 * Callers should null-check the result on every call rather than keep it.
 */
package uk.co.quarator.authtoolkit;

import androidx.annotation.Nullable;

/**
 * Gives the event consumer at the time of the call, or null while none is set.
 */
public interface EventConsumerProvider {
    @Nullable
    EventConsumer getEventConsumer();
}
