/*
 * Contract between a resolved item and its consumer. getConnection delivers the starting
 * connection, and each failover call reports either the next active connection or an SMPError.
 */
package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.ResolvedContentConnection;
import uk.co.quarator.smpan.media.errors.SMPError;

/** The connections a resolved media item can be played from: the current one, and failover to the next. */
public interface ContentConnections {
    interface ConnectionCallback {
        void connectionResolved(ResolvedContentConnection connection);
    }

    interface FailoverCallback {
        void success(ResolvedContentConnection activeConnection);

        void failure(SMPError failoverError);
    }

    void getConnection(ConnectionCallback connectionCallback);

    /**
     * The cause is the playback failure that prompted the move.
     */
    void failover(Throwable failoverCause, FailoverCallback failoverCallback);
}
