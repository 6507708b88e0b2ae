package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Days
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Hours
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Minutes
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Now
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle.LongTimestamp
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle.ShortTimestamp

object SpanishRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    /**
     * Position matters here. The first phrase is used for a quantity of 1 and the last for 2 and
     * above, so "%s minutos" becomes "2 minutos" or "45 minutos".
     */
    val longPhrases = mapOf<TimeUnit, List<String>>(
            Now to listOf<String>(
                    "Hace 1 minuto"
            ),
            Minutes to listOf<String>(
                    "1 minuto",
                    "%s minutos"
            ),
            Hours to listOf<String>(
                    "1 hora",
                    "%s horas"
            ),
            Days to listOf<String>(
                    "1 día",
                    "%s días"
            )
    )

    /**
     * This map must cover the same units as longPhrases, since either map alone backs a formatter.
     */
    val shortPhrases = mapOf<TimeUnit, List<String>>(
            Now to listOf<String>(
                    "1 minuto"
            ),
            Minutes to listOf<String>(
                    "1m",
                    "%sm"
            ),
            Hours to listOf<String>(
                    "1h",
                    "%sh"
            ),
            Days to listOf<String>(
                    "1d",
                    "%sd"
            )
    )

    override fun with(style: TimestampStyle): TimestampFormatter {
        // The when has no else, so any new TimestampStyle must be added here before this compiles.
        return when (style) {
            LongTimestamp -> RelativeTimeFormatter(longPhrases)
            ShortTimestamp -> RelativeTimeFormatter(shortPhrases)
        }
    }
}
