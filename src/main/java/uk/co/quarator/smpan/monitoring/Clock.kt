/*
 * Gives the current time as a TimeStamp; a lambda can implement it.
 */
package uk.co.quarator.smpan.monitoring

import uk.co.quarator.smpan.playercontroller.media.TimeStamp

/** Tells the time, as a time stamp in milliseconds. */
fun interface Clock {
    fun time(): TimeStamp
}
