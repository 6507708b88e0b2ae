/*
 * Turns a LastUpdated value into a pair of timestamp strings, the short-style text first and the
 * long-style text second, formatted against the given current time. The result is null when no
 * pair can be formed.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.util

import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated

fun LastUpdated.extractTimestamps(currentTime: CurrentTime): Pair<String, String>? =
    when (this) {
        // The variants with no timestamp or with a time of day give no pair.
        LastUpdated.NoTimestamp -> null
        is LastUpdated.LongTimestampWithTime -> null
        is LastUpdated.ShortTimestampWithTime -> null
        is LastUpdated.LongTimestamp -> {
            val longTimestamp = this.toTimestamp(currentTime)
            if (longTimestamp != null) {
                // A long-only value fills both slots with the same text.
                longTimestamp to longTimestamp
            } else {
                null
            }
        }
        is LastUpdated.ShortTimestamp -> {
            val shortTimestamp = this.toTimestamp(currentTime)
            if (shortTimestamp != null) {
                // A second LongTimestamp is built from the same time and languageCode for the
                // second slot. If either formatting returns null, the whole result is null.
                val longTimestamp = LastUpdated.LongTimestamp(this.time, this.languageCode).toTimestamp(currentTime)
                if (longTimestamp != null) {
                    shortTimestamp to longTimestamp
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
