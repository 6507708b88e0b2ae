/*
 * Event carrying one MediaProgress value, read-only once the event is built.
 */
package uk.co.quarator.smpan.domainEvents

import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class MediaProgressEvent(val mediaProgress: MediaProgress) : Events()
