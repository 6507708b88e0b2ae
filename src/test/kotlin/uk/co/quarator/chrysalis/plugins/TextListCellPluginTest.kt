/*
 * Checks the row indicators that the text list cell plugin draws: numbers for an ordered list and
 * bullets for an unordered one. The indicators are read back from the rows the RecyclerView has
 * laid out.
 */
package uk.co.quarator.chrysalis.plugins

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.chrysalis.contentlist.R
import uk.co.quarator.chrysalis.contentlist.TextListCellPlugin
import uk.co.quarator.rubik.content.span.Text

@RunWith(RobolectricTestRunner::class)
class TextListCellPluginTest {

    private val plugin = TextListCellPlugin()

    /**
     * Binds a two-item list with the given ordering and returns each laid-out row's indicator
     * text, top to bottom; an ordered list gives "1." then "2.".
     */
    private fun indicators(ordering: TextList.Ordering): List<String> {
        val list = TextList(listOf(Text("Rain", emptyList()), Text("Wind", emptyList())), ordering)
        // This plugin binds without a context, and the cell it returns is the RecyclerView itself.
        val cell = plugin.bindCell(plugin.map(list)!!, PublishSubject.create()) as RecyclerView
        return (0 until cell.childCount).map { cell.getChildAt(it).findViewById<TextView>(R.id.list_indicator_text).text.toString() }
    }

    @Test
    fun `an ordered list numbers its rows from one`() {
        assertEquals(listOf("1.", "2."), indicators(TextList.Ordering.Ordered))
    }

    @Test
    fun `an unordered list bullets every row`() {
        assertEquals(listOf("•", "•"), indicators(TextList.Ordering.Unordered))
    }
}
