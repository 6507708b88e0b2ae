/*
 * Holds a playback rate as a float that callers may change in place.
 */
package uk.co.quarator.smpan.playercontroller.media

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class PlaybackRate(var rate: Float)
