/*
 * Carries a decoder's state changes upward and describes its volume and speed; PlayerController
 * turns these calls into state-machine events or bus announcements.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished

/** Told of a decoder's state changes. */
@SMPUnpublished
interface DecoderListener {
    fun decoderReady()
    fun decoderBuffering()
    fun decoderEnded()
    fun decoderError(playbackError: DecoderPlaybackError)
    fun decoderPlaybackRateChanged(rate: Float)
    fun decoderVolumeChanged(volume: Float)
}

/** The volume and speed a decoder plays at. */
interface PlayerAttributes {
    val volume: Float
    val playbackSpeed: Float
}

class ExoPlayerAttributes(override val volume: Float, override val playbackSpeed: Float) : PlayerAttributes
