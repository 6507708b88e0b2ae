/*
 * Event holding a PlaybackError cause together with a MediaPosition, both read-only after
 * construction.
 */
package uk.co.quarator.smpan.domainEvents

import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

class PlaybackErrorHasOccurred(val cause: PlaybackError, val mediaPosition: MediaPosition) : Events()
