/*
 * Event for the start of playback, with optional speed and volume; its start progress defaults to
 * a conversion of the decoder progress, which is not kept.
 */
package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.decoderMediaProgressToMediaProgress

class PlaybackCommencedEvent @JvmOverloads constructor(
    val playbackSpeed: Float?,
    val volume: Float?,
    dsp: DecoderMediaProgress,
    val startProgress: MediaProgress = decoderMediaProgressToMediaProgress(dsp)
)
