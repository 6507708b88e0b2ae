/*
 * Checks the section header cell plugin under Robolectric. A header with a link becomes tappable,
 * and a tap emits events on the subject; a header without a link gets no click listener. Each test
 * maps a SectionHeader, binds it with the shared themed context and inspects the section_name
 * view.
 */
package uk.co.quarator.chrysalis.plugins

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.R
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class SectionHeaderCellPluginTest {

    private val context = themedContext()
    /**
     * Built per test instance; JUnit creates a fresh instance for every test, so nothing carries
     * over between tests.
     */
    private val plugin = SectionHeaderCellPlugin(AndroidDimensionResolver(context.resources))

    @Test
    fun `a linked section header shows its name and a tap posts its tracker then opens the topic`() {
        val tracker = Tracker("ati_v2", mapOf("event" to "header_click"))
        val link = Link(Destination("https://example.org/sport", LegacyPresentation(LegacyPresentation.Screen.Collection)), listOf(tracker))
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        val cell = plugin.bindCell(plugin.map(SectionHeader("Sport", link))!!, events, context)
        val name = cell.findViewById<TextView>(R.id.section_name)

        assertEquals("Sport", name.text.toString())
        name.performClick()
        // Order matters here: the tracker's TrackEvent comes before the ItemClickEvent that opens
        // the topic, and assertValues fails on any other order or on an extra event.
        received.assertValues(PluginItemEvent.TrackEvent(tracker), PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, link))
    }

    @Test
    fun `a section header without a link takes no taps`() {
        val cell = plugin.bindCell(plugin.map(SectionHeader("Sport"))!!, PublishSubject.create(), context)

        // Without a link the name view has no click listener at all, not merely a listener that
        // ignores taps.
        assertFalse(cell.findViewById<View>(R.id.section_name).hasOnClickListeners())
    }
}
