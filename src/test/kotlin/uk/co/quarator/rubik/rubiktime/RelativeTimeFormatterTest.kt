/*
 * Checks RelativeTimeFormatter output for Russian long and English short styles, and its refusal
 * of a language without phrases. All times are measured against a fixed now, so the results never
 * depend on the clock.
 */
package uk.co.quarator.rubik.rubiktime

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.UnsupportedLanguage
import uk.co.quarator.rubik.rubiktime.formatter.relative.RelativeTimeFormatter

class RelativeTimeFormatterTest {

    private val now = 1_700_000_000_000L
    /**
     * ONE_MINUTE is in the same millisecond unit as now, so minutesAgo(5) is five minutes before
     * now.
     */
    private fun minutesAgo(minutes: Long) = now - minutes * ONE_MINUTE

    @Test
    fun `russian takes the noun form that the number asks for`() {
        val formatter = RelativeTimeFormatter.create(RUSSIAN, TimestampStyle.LongTimestamp)

        assertEquals("1 минуту назад", formatter.format(minutesAgo(1), now))
        // Russian picks the noun by the number: 1 and 21 share one form, 3 takes another, and 11
        // takes the form used for the teens.
        assertEquals("3 минуты назад", formatter.format(minutesAgo(3), now))
        assertEquals("11 минут назад", formatter.format(minutesAgo(11), now))
        assertEquals("21 минуту назад", formatter.format(minutesAgo(21), now))
        // Thirty seconds is under a minute and gives the just-now phrase.
        assertEquals("только что", formatter.format(now - 30_000, now))
    }

    @Test
    fun `english picks the largest whole unit`() {
        val formatter = RelativeTimeFormatter.create(ENGLISH, TimestampStyle.ShortTimestamp)

        assertEquals("5m ago", formatter.format(minutesAgo(5), now))
        // 150 minutes is 2.5 hours and shows as 2h. 1800 minutes is 30 hours and shows as 1d, so
        // only whole units count.
        assertEquals("2h ago", formatter.format(minutesAgo(150), now))
        assertEquals("1d ago", formatter.format(minutesAgo(60 * 30), now))
    }

    @Test(expected = UnsupportedLanguage::class)
    fun `a language without phrases is refused`() {
        RelativeTimeFormatter.create("fr", TimestampStyle.ShortTimestamp)
    }
}
