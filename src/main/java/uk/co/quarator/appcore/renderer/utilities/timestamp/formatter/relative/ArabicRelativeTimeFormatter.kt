package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

/**
 * Supplies Arabic label sets to RelativeTimeFormatter, and with picks the long or short set by
 * style. Each set maps all four TimeUnit values to a list: Now has one entry, and each other unit
 * has a fixed count-of-one form followed by a form with a %s placeholder.
 */
internal object ArabicRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longTimestampLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortTimestampLabels)
        }
    }

    /**
     * A new TimeUnit value needs an entry here and in the short set, or the two sets stop covering
     * every unit.
     */
    private val longTimestampLabels = mapOf<TimeUnit, List<String>>(
        TimeUnit.Now to listOf("الآن"),
        TimeUnit.Minutes to listOf("1ق", "%sق"),
        TimeUnit.Hours to listOf("1 ساعة مضت", "%s ساعة مضت"),
        TimeUnit.Days to listOf("1 يوما مضى", "%s يوما مضى")
    )

    /**
     * Same layout as the long set, with compact forms.
     */
    private val shortTimestampLabels = mapOf<TimeUnit, List<String>>(
        TimeUnit.Now to listOf("الآن"),
        TimeUnit.Minutes to listOf("1د", "%sد"),
        TimeUnit.Hours to listOf("1س", "%sس"),
        TimeUnit.Days to listOf("1يوم", "%sيوم")
    )
}
