/*
 * Converts progress between the decoder's DecoderMediaProgress and the player's MediaProgress,
 * field for field, with each time passed through as milliseconds. The two functions are inverses
 * in shape: start, position or playhead, end, then the scrubbable-simulcast flag.
 */
package uk.co.quarator.smpan.playercontroller.media

import uk.co.quarator.smpan.DecoderMediaEndTime
import uk.co.quarator.smpan.DecoderMediaPlayhead
import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.DecoderMediaStartTime

/**
 * The decoder's position becomes a MediaPosition, and the simulcast flag is copied unchanged.
 */
fun decoderMediaProgressToMediaProgress(decoderMediaProgress: DecoderMediaProgress): MediaProgress {
    return MediaProgress(
        MediaStartTime.fromMilliseconds(decoderMediaProgress.startTimeInMilliseconds),
        MediaPosition.fromMilliseconds(decoderMediaProgress.positionInMilliseconds),
        MediaEndTime.fromMilliseconds(decoderMediaProgress.endTimeInMilliseconds),
        decoderMediaProgress.isScrubbableSimulcast)
}

/**
 * The position is written back as a DecoderMediaPlayhead, so a round trip keeps all four values.
 */
fun mediaProgressToDecoderMediaProgress(mediaProgress: MediaProgress): DecoderMediaProgress {
    return DecoderMediaProgress(
            DecoderMediaStartTime.fromMilliseconds(mediaProgress.startTimeInMilliseconds),
            DecoderMediaPlayhead.fromMilliseconds(mediaProgress.positionInMilliseconds),
            DecoderMediaEndTime.fromMilliseconds(mediaProgress.endTimeInMilliseconds),
            mediaProgress.isScrubbableSimulcast)
}
