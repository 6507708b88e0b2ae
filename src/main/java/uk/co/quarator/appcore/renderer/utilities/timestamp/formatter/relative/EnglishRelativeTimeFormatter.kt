package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

/**
 * Supplies English label sets to RelativeTimeFormatter, and with returns a formatter over the long
 * or the short set. Each set covers all four TimeUnit values: Now has one fixed string, and each
 * other unit pairs a count-of-one form with a %s form.
 */
internal object EnglishRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longTimestampLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortTimestampLabels)
        }
    }

    /**
     * For example, Minutes gives "1 min ago" and "%s mins ago"; the second entry must keep its %s
     * placeholder.
     */
    private val longTimestampLabels = mapOf(
        TimeUnit.Now to listOf("just now"),
        TimeUnit.Minutes to listOf("1 min ago", "%s mins ago"),
        TimeUnit.Hours to listOf("1 hour ago", "%s hours ago"),
        TimeUnit.Days to listOf("1 day ago", "%s days ago")
    )

    /**
     * Abbreviated forms, such as "%sh ago" for hours.
     */
    private val shortTimestampLabels = mapOf(
        TimeUnit.Now to listOf("now"),
        TimeUnit.Minutes to listOf("1m ago", "%sm ago"),
        TimeUnit.Hours to listOf("1h ago", "%sh ago"),
        TimeUnit.Days to listOf("1d ago", "%sd ago")
    )
}
