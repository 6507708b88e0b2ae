/*
 * Checks ChrysalisHeadlineCellPlugin. A headline with a title, a time of 0, a topic and a
 * four-minute read time is mapped, bound through bindCell and read by view id. The read-time text
 * comes from ReadTimeProvider over the context's string resources. A tap on the topic view must
 * post only a HEADLINE_TOPIC click carrying the topic's own link.
 */
package uk.co.quarator.chrysalis.plugins

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.ChrysalisHeadlineCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.ui.AndroidStringResolver
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ChrysalisHeadlineCellPluginTest {

    @Test
    fun `the headline shows its title, read time and topic, and a topic tap opens the topic`() {
        val context = themedContext()
        // The plugin gets a real image loader, dimension resolver, read-time text provider and
        // image transformer, all built on the themed context.
        val plugin = ChrysalisHeadlineCellPlugin(
            GlideImageLoader(context),
            AndroidDimensionResolver(context.resources),
            ReadTimeProvider(AndroidStringResolver(context.resources)),
            ImageTransformer(context)
        )
        val topicLink = Link(Destination("https://example.org/topics/climate", LegacyPresentation(LegacyPresentation.Screen.Collection)), emptyList())
        // With 0L as the time, the updated view is expected to be hidden.
        val headline = Headline("Sea levels rise", 0L, Topic("Climate", topicLink), readTimeMinutes = 4)
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        // This plugin's map returns a non-null item, so no !! is needed here.
        val cell = plugin.bindCell(plugin.map(headline), events, context)

        assertEquals("Sea levels rise", cell.findViewById<TextView>(R.id.headline_title).text.toString())
        // readTimeMinutes = 4 renders as "4 min read".
        assertEquals("4 min read", cell.findViewById<TextView>(R.id.headline_read_time).text.toString())
        assertEquals(View.GONE, cell.findViewById<View>(R.id.headline_updated).visibility)
        cell.findViewById<View>(R.id.headline_topic).performClick()
        // A single event: the topic link has no trackers, so no TrackEvent comes before the click.
        received.assertValues(PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, topicLink))
    }
}
