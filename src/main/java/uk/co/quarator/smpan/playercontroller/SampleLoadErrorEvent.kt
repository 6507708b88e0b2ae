/*
 * Event pairing a sample load error message with its media position.
 */
package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.smpan.playercontroller.media.MediaPosition

class SampleLoadErrorEvent(val message: String, val mediaPosition: MediaPosition)
