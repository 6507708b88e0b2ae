/*
 * Parses 24-hour "h:mm" text into a ClockTime, returning null for anything malformed.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.util

import java.util.regex.Pattern

data class ClockTime(val hours: Int, val minutes: Int) {
    companion object {
        /**
         * Hours run 0–23 with an optional leading zero and minutes need exactly two digits, so
         * "7:05" gives ClockTime(7, 5) but "24:00" and "7:5" give null.
         */
        private val timePattern = Pattern.compile("^([0-1]?[0-9]|2[0-3]):[0-5][0-9]$")
        fun parse(input: String): ClockTime? =
            if (timePattern.matcher(input).find()) {
                val (hours, minutes) = input.split(":").map { Integer.parseInt(it) }
                ClockTime(hours, minutes)
            } else null
    }
}
