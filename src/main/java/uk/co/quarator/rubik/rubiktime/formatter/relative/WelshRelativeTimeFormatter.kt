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

object WelshRelativeTimeFormatter : RelativeTimeFormatter.Factory {

    /**
     * Each list starts at quantity 1, and its last entry covers every quantity past the list.
     */
    val longPhrases = mapOf<TimeUnit, List<String>>(
            Now to listOf<String>(
                    "Eiliad yn ôl"
            ),
            Minutes to listOf<String>(
                    "1 munud yn ôl",
                    "2 funud yn ôl",
                    "%s munud yn ôl"
            ),
            Hours to listOf<String>(
                    "1 awr yn ôl",
                    "%s awr yn ôl"
            ),
            Days to listOf<String>(
                    "1 o ddyddiau yn ôl",
                    "%s o ddyddiau yn ôl"
            )
    )

    /**
     * These lists differ in length from the long ones, and each list is indexed on its own.
     */
    val shortPhrases = mapOf<TimeUnit, List<String>>(
            Now to listOf<String>(
                    "Nawr"
            ),
            Minutes to listOf<String>(
                    "1m",
                    "%sm"
            ),
            Hours to listOf<String>(
                    "1a",
                    "%sa"
            ),
            Days to listOf<String>(
                    "1d",
                    "2dd",
                    "%sd"
            )
    )

    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            LongTimestamp -> RelativeTimeFormatter(longPhrases)
            ShortTimestamp -> RelativeTimeFormatter(shortPhrases)
        }
    }
}
