/*
 * Turns the gap between a time and now into a phrase counted in minutes, hours or days, taken from
 * a per-language label table. create maps a language code to that language's factory, which
 * selects a table by style. format takes the absolute difference, lets TimeUnit.of choose the
 * unit, converts the difference into that unit and fills the chosen phrase with the number.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import java.util.Locale

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.UnsupportedLanguage
import uk.co.quarator.rubik.rubiktime.formatter.measuredIn

class RelativeTimeFormatter(private val labels: Map<TimeUnit, List<String>>) : TimestampFormatter {

    interface Factory {
        fun with(style: TimestampStyle): TimestampFormatter
    }

    companion object {
        /**
         * An unknown code throws UnsupportedLanguage instead of falling back to a default
         * language.
         */
        fun create(code: String, style: TimestampStyle): TimestampFormatter = when (code) {
            "en" -> EnglishRelativeTimeFormatter.with(style)
            "cy" -> WelshRelativeTimeFormatter.with(style)
            "es" -> SpanishRelativeTimeFormatter.with(style)
            "hi" -> HindiRelativeTimeFormatter.with(style)
            "ru" -> RussianRelativeTimeFormatter(style)
            "ar" -> ArabicRelativeTimeFormatter.with(style)
            else -> {
                throw UnsupportedLanguage(unsupportedLanguageMessage(code))
            }
        }

        /**
         * Builds the English language name with only its first letter capitalised: "de" gives
         * "German", so the message ends "for German".
         */
        private fun unsupportedLanguageMessage(code: String) =
                "Can't format relative timestamp for ${Locale(code).getDisplayLanguage(Locale.ENGLISH).lowercase(Locale.ENGLISH).replaceFirstChar { it.titlecase(Locale.ENGLISH) }}"
    }

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // Taking the absolute value means a time after now is described the same way as one the
        // same distance before it.
        val unitsFromNow = Math.abs(time - now)
        val unit = TimeUnit.of(unitsFromNow)
        val value = unitsFromNow.measuredIn(unit)
        val phrase = labels.pickPhrase(unit, value)
        // Phrases without %s, such as Now, ignore the extra argument.
        return String.format(phrase, value)
    }

    // Phrases are indexed by quantity starting at one; larger quantities use the last phrase
    private fun Map<TimeUnit, List<String>>.pickPhrase(unit: TimeUnit, value: Int): String {
        // Throws if the table has no entry for the unit.
        val phrases = this[unit]!!
        val index = value - 1
        // A value of 0 or less, or one beyond the list, uses the last phrase: Now measures as 1
        // and takes index 0, while 7 hours with two phrases takes "%s hours ago".
        return if (index >= 0 && phrases.size > index) phrases[index] else phrases.last()
    }
}
