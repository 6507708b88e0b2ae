/*
 * One callback with no arguments or result, called once for each beat.
 */
package uk.co.quarator.smpan

/** Told of each beat of a beat source. */
interface BeatListener {
    fun beat()
}
