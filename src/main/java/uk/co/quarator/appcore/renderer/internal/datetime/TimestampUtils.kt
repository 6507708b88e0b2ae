/*
 * Gives the calendar year of an epoch-millisecond instant in the given time zone.
 */
package uk.co.quarator.appcore.renderer.internal.datetime

import java.time.Instant
import java.time.ZoneId

object TimestampUtils {
    fun msecToYear(msec: Long, zoneId: ZoneId): Int = Instant.ofEpochMilli(msec).atZone(zoneId).year
}
