/*
 * Receives the outcome of an identifier's resolve: either its connections or the SMPError
 * explaining why there are none.
 */
package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.errors.SMPError;

/** Told whether a media content identifier could be resolved into connections. */
public interface MediaResolutionCallback {
    void mediaResolutionSuccessful(ContentConnections contentConnections);

    void mediaResolutionFailure(SMPError error);
}
