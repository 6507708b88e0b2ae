/*
 * Checks CtaCellPlugin's banner cell. A CallToActionBanner with a title, buttons and an optional
 * subtitle is mapped, bound through bindCell and read by view id. The first test gives two
 * buttons, each with its own tracker and link, and checks that tapping the second posts that
 * button's tracker and then its click, not the first button's. The second test gives one button
 * and no subtitle, and checks that the unused views are hidden.
 */
package uk.co.quarator.chrysalis.plugins

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.content.cta.CallToActionBanner
import uk.co.quarator.chrysalis.content.cta.LinkButton
import uk.co.quarator.chrysalis.cta.R
import uk.co.quarator.chrysalis.cta.legacy.CtaCellPlugin
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class CtaCellPluginTest {

    private val context = themedContext()
    private val plugin = CtaCellPlugin(AndroidDimensionResolver(context.resources))

    /**
     * Each link carries its button's tracker, so the expected click must be built with the same
     * tracker to compare equal.
     */
    private fun link(path: String, tracker: Tracker) =
        Link(Destination("https://example.org/$path", LegacyPresentation(LegacyPresentation.Screen.Collection)), listOf(tracker))

    @Test
    fun `the banner shows its texts and buttons, and each button posts its tracker then opens its own link`() {
        val yesTracker = Tracker("ati_v2", mapOf("event" to "yes"))
        val noTracker = Tracker("ati_v2", mapOf("event" to "no"))
        // Arguments are title, buttons, then subtitle; the second test leaves the subtitle out and
        // gets its default.
        val banner = CallToActionBanner(
            "Was this useful?",
            listOf(LinkButton("Yes", link("yes", yesTracker)), LinkButton("No", link("no", noTracker))),
            "Tell us"
        )
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        val cell = plugin.bindCell(plugin.map(banner)!!, events, context)

        assertEquals("Was this useful?", cell.text(R.id.feedback_title))
        assertEquals("Tell us", cell.text(R.id.feedback_subtitle))
        // The buttons fill first_button and second_button in list order.
        assertEquals("Yes", cell.text(R.id.first_button))
        assertEquals("No", cell.text(R.id.second_button))
        cell.findViewById<View>(R.id.second_button).performClick()
        // Only the "no" tracker and link appear: the first button posts nothing.
        received.assertValues(PluginItemEvent.TrackEvent(noTracker), PluginItemEvent.ItemClickEvent(Action.CARD, link("no", noTracker)))
    }

    @Test
    fun `a banner with one button and no subtitle hides the rest`() {
        // The tracker's map is empty; this test only checks visibility.
        val banner = CallToActionBanner("Sign up", listOf(LinkButton("Go", link("go", Tracker("ati_v2", emptyMap())))))

        val cell = plugin.bindCell(plugin.map(banner)!!, PublishSubject.create(), context)

        assertEquals(View.GONE, cell.findViewById<View>(R.id.feedback_subtitle).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.second_button).visibility)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
