/*
 * Produces a short age label for a timestamp and then a longer spoken form of it.
 * getDateInLastUpdatedString buckets the age, measured against the system clock, into Now,
 * minutes, hours or days, or else a day-month date, with the year added from 365 days on.
 * getDateContentDescription expands the abbreviations by plain substring replacement, so it must
 * be given that label.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Clock

internal class DateParser {
    /**
     * The singular replacements run before the plural ones, so "1m" becomes "1 Minute ago" rather
     * than "1 Minutes ago". "14 Mar" becomes "14 March", and "Now" passes through unchanged.
     */
    fun getDateContentDescription(dateText: String) = dateText
        .replace(oldValue = "1m", newValue = "1 Minute ago")
        .replace(oldValue = "m", newValue = " Minutes ago")
        .replace(oldValue = "1h", newValue = "1 Hour ago")
        .replace(oldValue = "h", newValue = " Hours ago")
        .replace(oldValue = "1d", newValue = "1 Day ago")
        .replace(oldValue = "d", newValue = " Days ago")
        .replace(oldValue = "Jan", newValue = "January")
        .replace(oldValue = "Feb", newValue = "February")
        .replace(oldValue = "Mar", newValue = "March")
        .replace(oldValue = "Apr", newValue = "April")
        .replace(oldValue = "Jun", newValue = "June")
        .replace(oldValue = "Jul", newValue = "July")
        .replace(oldValue = "Aug", newValue = "August")
        .replace(oldValue = "Sep", newValue = "September")
        .replace(oldValue = "Oct", newValue = "October")
        .replace(oldValue = "Nov", newValue = "November")
        .replace(oldValue = "Dec", newValue = "December")

    /**
     * Integer division truncates, so 90 s gives "1m" and 7200 s gives "2h". A future timestamp
     * gives a negative age, which only the else branch accepts, so it shows with its year. Dates
     * use Locale.UK and the default time zone.
     */
    fun getDateInLastUpdatedString(timestampMsec: Long): String {
        val secondsFromNowToTimestamp =
            (Clock.System.now().toEpochMilliseconds() - timestampMsec) / MSECS_IN_SEC

        return when {
            (0 <= secondsFromNowToTimestamp) && (secondsFromNowToTimestamp < MINUTE_IN_SECS) ->
                "Now"
            (MINUTE_IN_SECS <= secondsFromNowToTimestamp) && (secondsFromNowToTimestamp < HOUR_IN_SECS) ->
                "${secondsFromNowToTimestamp / MINUTE_IN_SECS}m"
            (HOUR_IN_SECS <= secondsFromNowToTimestamp) && (secondsFromNowToTimestamp < DAY_IN_SECS) ->
                "${secondsFromNowToTimestamp / HOUR_IN_SECS}h"
            (DAY_IN_SECS <= secondsFromNowToTimestamp) && (secondsFromNowToTimestamp < FORTNIGHT_IN_SECS) ->
                "${secondsFromNowToTimestamp / DAY_IN_SECS}d"
            (FORTNIGHT_IN_SECS <= secondsFromNowToTimestamp) && (secondsFromNowToTimestamp < YEAR_IN_SECS) ->
                SimpleDateFormat("d MMM", Locale.UK).format(Date(timestampMsec))
            else ->
                SimpleDateFormat("d MMM yyyy", Locale.UK).format(Date(timestampMsec))
        }
    }
}
