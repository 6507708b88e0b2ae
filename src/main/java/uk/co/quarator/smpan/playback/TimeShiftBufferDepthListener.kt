/*
 * Callback that receives a time-shift buffer's start time and media duration as timestamps.
 */
package uk.co.quarator.smpan.playback

import uk.co.quarator.smpan.playercontroller.media.TimeStamp

interface TimeShiftBufferDepthListener {
    fun timeShiftBufferDepth(startTime: TimeStamp, mediaDuration: TimeStamp)
}
