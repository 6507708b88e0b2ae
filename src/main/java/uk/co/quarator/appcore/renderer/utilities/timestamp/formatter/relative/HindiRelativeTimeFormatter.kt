package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

/**
 * Supplies Hindi label sets to RelativeTimeFormatter, with the long or short set chosen by style
 * in with. Both sets map all four TimeUnit values to lists: Now has a single string, and each of
 * the others has a count-of-one form and then a form with a %s placeholder.
 */
internal object HindiRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longTimestampLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortTimestampLabels)
        }
    }

    /**
     * Long forms separate the number from the word with a space.
     */
    private val longTimestampLabels = mapOf<TimeUnit, List<String>>(
        TimeUnit.Now to listOf("अभी"),
        TimeUnit.Minutes to listOf("1 मिनट पहले", "%s मिनट पहले"),
        TimeUnit.Hours to listOf("1 घंटे पहले", "%s घंटे पहले"),
        TimeUnit.Days to listOf("1 दिन पहले", "%s दिन पहले")
    )

    /**
     * Short forms put the number directly against the word, and Now uses a different word than in
     * the long set.
     */
    private val shortTimestampLabels = mapOf<TimeUnit, List<String>>(
        TimeUnit.Now to listOf("अब"),
        TimeUnit.Minutes to listOf("1मिनट", "%sमिनट"),
        TimeUnit.Hours to listOf("1घंटे", "%sघंटे"),
        TimeUnit.Days to listOf("1दिन", "%sदिन")
    )
}
