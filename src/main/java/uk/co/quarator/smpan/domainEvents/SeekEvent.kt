/*
 * Event with two positions: fromTime is fixed, but toTime can be reassigned.
 */
package uk.co.quarator.smpan.domainEvents

import uk.co.quarator.smpan.playercontroller.media.MediaPosition

class SeekEvent(val fromTime: MediaPosition, var toTime: MediaPosition) : Events()
