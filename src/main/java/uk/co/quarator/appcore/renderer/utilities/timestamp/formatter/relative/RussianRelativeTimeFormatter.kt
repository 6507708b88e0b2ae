package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import kotlin.math.abs
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.isLongTimestamp
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.measuredIn

/**
 * Russian needs three plural forms (1, 2-4, 5+, with 11-14 taking the last), which the
 * position-based phrase lists of RelativeTimeFormatter cannot express.
 */
class RussianRelativeTimeFormatter(private val style: TimestampStyle) : TimestampFormatter {

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        val difference = abs(time - now)
        val unit = TimeUnit.of(difference)
        val quantity = difference.measuredIn(unit)
        val long = style.isLongTimestamp()
        val forms = when (unit) {
            TimeUnit.Now -> return if (long) "только что" else "сейчас"
            TimeUnit.Minutes -> if (long) listOf("минуту", "минуты", "минут") else listOf("мин", "мин", "мин")
            TimeUnit.Hours -> if (long) listOf("час", "часа", "часов") else listOf("ч", "ч", "ч")
            TimeUnit.Days -> if (long) listOf("день", "дня", "дней") else listOf("д", "д", "д")
        }
        val form = when {
            quantity % 100 in 11..14 -> forms[2]
            quantity % 10 == 1 -> forms[0]
            quantity % 10 in 2..4 -> forms[1]
            else -> forms[2]
        }
        return if (long) "$quantity $form назад" else "$quantity $form"
    }
}
