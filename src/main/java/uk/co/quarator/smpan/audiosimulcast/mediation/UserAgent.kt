/*
 * Pairs an audio simulcast product name with its version as one value.
 */
package uk.co.quarator.smpan.audiosimulcast.mediation

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
data class UserAgent(val productName: AudioSimulcastProductName,
                     val productVersion: AudioSimulcastProductVersion)
