/*
 * Event announcing resumed playback, carrying a MediaProgress snapshot.
 */
package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class PlaybackResumedEvent(val mediaProgress: MediaProgress)
