/*
 * Checks how LastUpdated turns an instant into display text: recent instants become relative
 * phrases in the requested language, and older ones become an absolute day and month, with the
 * year added when it differs from now's. Every case is measured against a fixed clock rather than
 * system time. The JVM default zone is forced to UTC before each test and put back after, because
 * absolute dates are read in the default zone and the expected strings assume UTC.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp

import java.util.TimeZone
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.UnsupportedLanguage
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.RelativeTimeFormatter

class LastUpdatedTest {
    /**
     * The single reference point every expectation is counted back from; moving it shifts every
     * relative phrase and every choice between relative and absolute.
     */
    private val now = Instant.parse("2024-06-20T12:00:00Z")
    private val clock = object : CurrentTime {
        override fun time() = now.toEpochMilliseconds()
    }
    /**
     * Captured when the instance is built, before utc() runs, so restore() puts back the zone the
     * JVM had rather than UTC.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    /**
     * The long and short variants differ only in the expected wording, for example "5 mins ago"
     * against "3d ago".
     */
    private fun long(iso: String) = LastUpdated.longFormatLastUpdated(Instant.parse(iso)) { null }
    private fun short(iso: String) = LastUpdated.shortFormatLastUpdated(Instant.parse(iso)) { null }

    @Test
    fun englishRelativeTimesCountUnitsBackFromNow() {
        assertEquals("5 mins ago", long("2024-06-20T11:55:00Z").toTimestamp(clock, "en"))
        // Ninety minutes back gives "1 hour ago", so the count is in whole units rounded down.
        assertEquals("1 hour ago", long("2024-06-20T10:30:00Z").toTimestamp(clock, "en"))
        assertEquals("3d ago", short("2024-06-17T09:00:00Z").toTimestamp(clock, "en"))
        // Thirty seconds is under a minute, so no count is produced and the phrase is "just now".
        assertEquals("just now", long("2024-06-20T11:59:30Z").toTimestamp(clock, "en"))
    }

    @Test
    fun hindiRelativeTimesUseHindiPhrases() {
        assertEquals("3 घंटे पहले", long("2024-06-20T09:00:00Z").toTimestamp(clock, "hi"))
        assertEquals("1दिन", short("2024-06-19T08:00:00Z").toTimestamp(clock, "hi"))
    }

    @Test
    fun olderThanTheIntervalGivesAnAbsoluteDate() {
        // Eighteen days back is beyond the relative range, so it gives day and month only; a year
        // back adds the year, four digits in the long style and two in the short.
        assertEquals("2 Jun", long("2024-06-02T08:00:00Z").toTimestamp(clock, "en"))
        assertEquals("2 Jun 2023", long("2023-06-02T08:00:00Z").toTimestamp(clock, "en"))
        assertEquals("2 Jun 23", short("2023-06-02T08:00:00Z").toTimestamp(clock, "en"))
        assertEquals("2 Jun 2024, 08:00", long("2024-06-02T08:00:00Z").toTimestamp(clock, "en", isWithTime = true))
    }

    @Test
    fun hindiAbsoluteDateUsesHindiMonthNames() {
        assertEquals("2 जून", long("2024-06-02T08:00:00Z").toTimestamp(clock, "hi"))
    }

    @Test
    fun arabicAbsoluteDateTakesDayAndMonthFromOneZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"))
        // 22:30 UTC falls near a day boundary that this zone crosses. The expected pair keeps day
        // and month from one zone, rather than mixing the day of one zone with the month of
        // another.
        assertEquals("31 مايو/أيار", long("2024-05-31T22:30:00Z").toTimestamp(clock, "ar"))
    }

    @Test
    fun noTimestampGivesNull() {
        // A null instant gives a null result whatever the clock and language.
        assertNull(LastUpdated.longFormatLastUpdated(null) { null }.toTimestamp(clock, "en"))
    }

    @Test(expected = UnsupportedLanguage::class)
    fun relativeTimeInAnUnsupportedLanguageThrows() {
        // create throws for a language that has no relative phrases; English and Hindi are the
        // ones exercised above.
        RelativeTimeFormatter.create("fr", TimestampStyle.LongTimestamp)
    }
}
