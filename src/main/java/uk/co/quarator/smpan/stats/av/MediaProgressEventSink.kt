/*
 * Receives media progress; ProgressUpdate forwards each MediaProgressEvent's progress here.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.smpan.playercontroller.media.MediaProgress

interface MediaProgressEventSink {
    fun updateProgress(mediaProgress: MediaProgress)
}
