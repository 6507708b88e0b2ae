package uk.co.quarator.chrysalis.plugins

import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.copyright.R
import uk.co.quarator.chrysalis.copyright.legacy.CopyrightCellPlugin
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.plugin.ui.AndroidStringResolver

@RunWith(RobolectricTestRunner::class)
class CopyrightCellPluginTest {

    @Test
    fun `the copyright cell shows the year of the last update`() {
        val context = themedContext()
        val plugin = CopyrightCellPlugin(AndroidStringResolver(context.resources))
        // Calendar keeps today's time of day and changes only year, month and day, so the
        // timestamp falls inside the year asserted below.
        val lastUpdated = Calendar.getInstance().apply { set(2021, Calendar.JUNE, 1) }.timeInMillis

        val cell = plugin.bindCell(plugin.map(Copyright(lastUpdated))!!, PublishSubject.create(), context)

        assertEquals("Copyright © 2021", cell.findViewById<TextView>(R.id.copyright_item_title).text.toString())
    }
}
