/*
 * Checks that the Arabic absolute formatter takes both day and month from one zone when a time
 * falls near midnight, with the default zone forced for the test.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

class ArabicAbsoluteTimeFormatterTest {
    private val zone = TimeZone.getDefault()

    /**
     * The test changes the JVM default zone, so the zone is put back after each test and other
     * tests are unaffected.
     */
    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun `day and month come from one zone near midnight`() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"))
        val formatter = ArabicAbsoluteTimeFormatter(TimestampStyle.LongTimestamp)

        // 22:30 UTC on 31 May is already 1 June in Riyadh.
        assertEquals("31 مايو/أيار", formatter.format(1_717_194_600_000L, 1_718_884_800_000L, false))
    }
}
