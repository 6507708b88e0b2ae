/*
 * A single-method interface, so Kotlin callers can pass a lambda that takes the vpid and the
 * failover rule.
 */
package uk.co.quarator.smpan.videosimulcast.mediation

import uk.co.quarator.smpan.FailoverRule
import uk.co.quarator.smpan.media.model.MediaContentIdentifier

/** Makes the identifier of a live stream from its id and the failover rule it is to follow. */
fun interface MediaContentIdentifierFactory {
    fun build(vpid: String, failoverRule: FailoverRule): MediaContentIdentifier
}
