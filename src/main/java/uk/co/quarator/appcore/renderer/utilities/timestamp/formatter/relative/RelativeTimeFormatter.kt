/*
 * Turns the gap between two timestamps into a localized phrase. The absolute difference is sorted
 * into a TimeUnit and converted to a whole quantity in that unit. That quantity then picks a
 * phrase from the unit's list and is formatted into it. `create` maps a language code to a phrase
 * table, mostly through a Factory object, and throws UnsupportedLanguage for any other code.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import java.util.Locale
import kotlin.math.abs

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.UnsupportedLanguage
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.measuredIn

class RelativeTimeFormatter(map: Map<TimeUnit, List<String>>) : TimestampFormatter {
    val timesByUnit: Map<TimeUnit, List<String>> = map

    interface Factory {
        fun with(style: TimestampStyle): TimestampFormatter
    }

    companion object {
        fun create(code: String, style: TimestampStyle): TimestampFormatter {
            return when (code) {
                "ar" -> ArabicRelativeTimeFormatter.with(style)
                "cy" -> WelshRelativeTimeFormatter.with(style)
                "en" -> EnglishRelativeTimeFormatter.with(style)
                "es" -> SpanishRelativeTimeFormatter.with(style)
                "hi" -> HindiRelativeTimeFormatter.with(style)
                "ru" -> RussianRelativeTimeFormatter(style)
                else -> throw UnsupportedLanguage(unsupportedLanguageMessage(code))
            }
        }

        fun unsupportedLanguageMessage(code: String): String {
            // The language name is shown in English, so "xx"-style codes that Locale knows read
            // as, for example, "Welsh" for "cy".
            return "Can't format relative timestamp for " + Locale.ENGLISH.getDisplayLanguage(Locale(code)).lowercase(Locale.ENGLISH).capitalize(Locale.ENGLISH)
        }
    }

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // Because of abs, a time 5 minutes ahead and one 5 minutes behind give the same phrase.
        val difference = abs(time - now)
        val unit = TimeUnit.of(difference)
        val quantity = difference.measuredIn(unit)
        // Phrases without %s ignore the quantity argument, so fixed entries such as "1 minuto"
        // print unchanged.
        return String.format(timesByUnit.phraseFor(unit, quantity), quantity)
    }

    // Picks the phrase for the given quantity; quantities beyond the list use the last phrase.
    fun Map<TimeUnit, List<String>>.phraseFor(unit: TimeUnit, quantity: Int): String {
        // The `!!` throws NullPointerException when a table has no list for the chosen unit.
        val phrasePerNumber = this[unit]!!
        // With ["1 minuto", "%s minutos"], quantity 1 picks index 0 and quantity 2 picks index 1.
        // Quantity 7 fails the bound of 3 and takes the last phrase, "7 minutos". Quantity 0 or
        // below also takes the last phrase.
        return if (0 < quantity && quantity < phrasePerNumber.size + 1) {
            phrasePerNumber[quantity - 1]
        } else {
            phrasePerNumber.last()
        }
    }
}
