/*
 * Drives a ContainerPlugin through a real adapter-delegate adapter to check that a container cell
 * inflates one child view for each child it has a plugin for. The plugin map knows only
 * RelatedTopic, so the Quote child has no plugin. Events from the child views flow into the
 * PublishSubject given to createDelegate, and a TestObserver subscribed before binding records
 * them. Clicking the first child then checks that its event passes through the container
 * unchanged.
 */
package uk.co.quarator.rubik.container

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.container.legacy.ContainerPlugin
import uk.co.quarator.rubik.content.Container
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.relatedtopic.legacy.RelatedTopicCellPlugin
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ContainerPluginTest {

    @Test
    fun `a container draws its children with their own plugins, skips the others and passes their taps on`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val link = Link(Destination("https://example.test/topic", WebPresentation(false)), emptyList())
        // Only related topics are registered, so the quote in the container below is the item
        // expected to be skipped.
        val plugins = mapOf<Class<out Content>, Provider<CellPlugin>>(RelatedTopic::class.java to Provider { RelatedTopicCellPlugin() })
        val plugin = ContainerPlugin(plugins, AndroidDimensionResolver(context.resources))
        // Three children in order: a related topic with a link, a quote, and a related topic given
        // only its title.
        val container = Container(listOf(RelatedTopic("Politics", link), Quote("no plugin for quotes", null, null), RelatedTopic("Health")))
        val events = PublishSubject.create<PluginItemEvent>()
        // Subscribing before any view exists matters because a PublishSubject does not replay
        // earlier events.
        val received = events.test()
        // plugin.map turns the container into the single Diffable row that the delegate claims.
        val adapter = ListDelegationAdapter(AdapterDelegatesManager<List<Diffable>>().addDelegate(plugin.createDelegate(events)))
            .apply { items = listOf(plugin.map(container)) }

        // The FrameLayout serves only as the parent for inflation. The view type comes from the
        // delegate manager for position 0.
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val children = holder.itemView.findViewById<ViewGroup>(R.id.container)

        // Two children, not three, because the quote has no plugin and adds no view.
        assertEquals(2, children.childCount)
        assertEquals(listOf("Politics", "Health"), (0 until 2).map { children.getChildAt(it).findViewById<TextView>(uk.co.quarator.rubik.plugin.cell.relatedtopic.R.id.related_topic_title).text.toString() })
        children.getChildAt(0).performClick()
        // The click on the first child reaches the container's event stream as a TOPIC click
        // carrying that child's own link.
        received.assertValues(PluginItemEvent.ItemClickEvent(Action.TOPIC, link))
    }
}
