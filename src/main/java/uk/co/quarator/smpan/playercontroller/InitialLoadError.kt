package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.smpan.playercontroller.media.MediaPosition

/** The decoder failed before the first playback started. */
class InitialLoadError(val playbackError: PlaybackError, val mediaPosition: MediaPosition)
