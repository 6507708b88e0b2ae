/*
 * Turns short duration and timestamp text into fuller screen-reader text, using string and plural
 * resources from two R classes. convertToReadableDuration swaps unit identifiers for readable
 * words, and getDurationContentDescription puts that result into a content description template.
 * getTimeStampDescription handles two kinds of stamp: digits followed by a minute, hour or day
 * identifier go through plural resources, and a day and month with an optional time go through a
 * template for each month. No state is kept, and each call reads its resources from the Context it
 * is given.
 */
package uk.co.quarator.rubik.topic.util.accessibility

import android.content.Context
import java.util.Locale
import uk.co.quarator.rubik.topic.R
import uk.co.quarator.rubik.rubiktime.R as RubikTimeR

object AccessibilityUtils {
    /**
     * The input is lowercased first, so the identifier resources must be lowercase to match. Each
     * unit's plural identifier is replaced before its singular one, so a singular identifier that
     * is a prefix of the plural cannot consume part of it. Each replace also runs on the output of
     * the earlier ones.
     */
    fun convertToReadableDuration(durationText: String, context: Context): String {
        return durationText.lowercase()
            .replace(context.getString(R.string.duration_seconds_identifier), context.getString(R.string.accessibility_seconds_duration))
            .replace(context.getString(R.string.duration_second_identifier), context.getString(R.string.accessibility_second_duration))
            .replace(context.getString(R.string.duration_minutes_identifier), context.getString(R.string.accessibility_minutes_duration))
            .replace(context.getString(R.string.duration_minute_identifier), context.getString(R.string.accessibility_minute_duration))
    }

    /**
     * The readable duration from convertToReadableDuration is passed as the template's format
     * argument.
     */
    fun getDurationContentDescription(durationText: String, context: Context): String {
        return context.getString(R.string.promo_duration_content_description, convertToReadableDuration(durationText, context))
    }

    fun getTimeStampDescription(timeStamp: String, context: Context) : String {
        // The timestamp without its trailing unit character, e.g. "5m" -> "5"
        val number = timeStamp.substring(0, timeStamp.lastIndex)
        // For day-month stamps the string is split on single spaces: index 0 holds the day and
        // index 2 holds the time.
        val date = timeStamp.split(" ")[0]
        // With no third part, as for a day and month alone, time is empty, and the month template
        // receives an empty second argument.
        val time = if (timeStamp.split(" ").size > 2) {
            timeStamp.split(" ")[2]
        } else {
            ""
        }
        // Branches are tried in order and the first match wins. Unit branches test the raw string,
        // while month branches test a copy lowercased in the default locale, so month identifiers
        // must be lowercase.
        return when {
            // The whole string must be digits followed directly by the identifier. With a
            // one-character identifier, number holds just the digits: 5 followed by the minute
            // identifier gives 5, which selects the plural form and fills the text.
            timeStamp.matches(Regex("[0-9]+" + context.getString(RubikTimeR.string.minutes_identifier))) -> {
                context.resources
                    .getQuantityString(RubikTimeR.plurals.accessibility_minutes_duration, number.toInt(), number.toInt())
                // number - how many minutes to insert in text
            }
            timeStamp.matches(Regex("[0-9]+" + context.getString(RubikTimeR.string.hours_identifier))) -> {
                context.resources
                    .getQuantityString(RubikTimeR.plurals.accessibility_hours_duration, number.toInt(), number.toInt())
                // number - how many hours to insert in text
            }
            timeStamp.matches(Regex("[0-9]+" + context.getString(RubikTimeR.string.days_identifier))) -> {
                context.resources
                    .getQuantityString(RubikTimeR.plurals.accessibility_days_duration, number.toInt(), number.toInt())
                // number - how many days to insert in text
            }
            // The pattern allows digits, one space, the month identifier, then optional spaces and
            // optional digits, so a time written with a non-digit separator drops through to the
            // unchanged result.
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.january_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_january_duration, date, time)
                // first arg - date to insert in text, second arg - time
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.february_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_february_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.march_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_march_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.april_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_april_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.june_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_june_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.july_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_july_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.august_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_august_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.september_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_september_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.october_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_october_duration, date, time)
            }
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.november_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_november_duration, date, time)
            }
            // A string that matches no branch is returned exactly as given, so the caller always
            // gets some text to read.
            timeStamp.lowercase(Locale.getDefault())
                .matches(Regex("[0-9]+ " + context.getString(RubikTimeR.string.december_identifier) + " *[0-9]*")) -> {
                context.resources
                    .getString(RubikTimeR.string.accessibility_december_duration, date, time)
            }
            else -> timeStamp
        }
    }
}
