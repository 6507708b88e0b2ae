/*
 * Checks ChipsCellPlugin. A ChipList of two topics is bound through bindCell, and the cell, which
 * is itself a RecyclerView, is laid out again after the main looper runs. Its children are then
 * read as Material chips. Both topic links share one tracker. A tap on the second chip must post
 * that tracker and then an item click carrying the Science link, in that order.
 */
package uk.co.quarator.chrysalis.plugins

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.chrysalis.content.chips.Chip as TopicChip
import uk.co.quarator.chrysalis.content.chips.ChipList
import uk.co.quarator.chrysalis.plugin.cell.chips.ChipsCellPlugin
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ChipsCellPluginTest {

    @Test
    fun `each topic becomes a chip, and a tap posts that topic's tracker then opens it`() {
        val context = themedContext()
        val plugin = ChipsCellPlugin(AndroidDimensionResolver(context.resources))
        val tracker = Tracker("ati_v2", mapOf("event" to "chip"))
        // Every link gets the same tracker, so the expected TrackEvent is the same whichever chip
        // is tapped.
        fun link(topic: String) = Link(Destination("https://example.org/$topic", LegacyPresentation(LegacyPresentation.Screen.Collection)), listOf(tracker))
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        // The cast relies on the chips plugin's cell being the RecyclerView itself.
        val cell = plugin.bindCell(plugin.map(ChipList(listOf(TopicChip("Climate", link("climate")), TopicChip("Science", link("science")))))!!, events, context) as RecyclerView
        // Idling first lets the adapter's posted work run. The new measure and layout then make
        // the RecyclerView create its chip children before they are counted.
        ShadowLooper.idleMainLooper()
        cell.measure(0, 0)
        cell.layout(0, 0, 1080, 400)
        val chips = (0 until cell.childCount).map { cell.getChildAt(it) as Chip }

        assertEquals(listOf("Climate", "Science"), chips.map { it.text.toString() })
        chips[1].performClick()
        // Order matters: the TrackEvent must come before the click.
        received.assertValues(PluginItemEvent.TrackEvent(tracker), PluginItemEvent.ItemClickEvent(Action.CARD, link("science")))
    }
}
