/*
 * Event carrying a single Float rate, fixed at construction.
 */
package uk.co.quarator.smpan.domainEvents

class PlaybackRateChangedEvent constructor(val rate: Float) : Events()
