package uk.co.quarator.smpan.domainEvents

/** Base of the player's domain events announced on the event bus. */
open class Events

/** The decoder's volume changed. */
class VolumeChangedEvent(val volume: Float) : Events()

/** Whether subtitles are on when a new session begins. */
class InitialSubtitleStateEvent(val isEnabled: Boolean) : Events()
