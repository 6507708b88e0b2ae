/*
 * Renders hierarchical collection large promos with the real plugin and adapter delegates, then
 * checks the texts shown, the image request and the events sent on taps. A MockWebServer bound to
 * the loopback address serves image requests locally. It is started before each test and shut down
 * after it, and the image test queues its response before building the URL. The render helper
 * binds one item, then measures and lays out the view at a fixed width so the views have a size.
 * Events go through a PublishSubject whose TestObserver is attached before rendering.
 */
package uk.co.quarator.rubik.hierarchicalcollection

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class HierarchicalCollectionCellPluginTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = MockWebServer()

    /**
     * Port 0 lets the system pick a free port, which server.url later puts into the image URL.
     */
    @Before
    fun start() = server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    /**
     * Every link uses a web presentation and, unless trackers are passed, carries none.
     */
    private fun link(uri: String, trackers: List<Tracker> = emptyList()) = Link(Destination(uri, WebPresentation(false)), trackers)

    private fun render(item: Diffable, events: PublishSubject<PluginItemEvent>): View {
        val plugin = HierarchicalCollectionCellPlugin(AndroidDimensionResolver(context.resources))
        val manager = AdapterDelegatesManager<List<Diffable>>()
        // createDelegates returns several delegates. All of them are registered, so whatever row
        // type map produces finds a delegate.
        plugin.createDelegates(events).forEach { manager.addDelegate(it) }
        val adapter = ListDelegationAdapter(manager).apply { items = listOf(item) }
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView.apply {
            // The view is exactly 480 pixels wide and at most 800 high. Layout then uses the
            // measured height, so the item has real bounds.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            layout(0, 0, 480, measuredHeight)
        }
    }

    @Test
    fun `large promo shows its texts, loads its image from its url and a tap opens its link`() {
        // Sixteen zero bytes are enough, because the test only checks that the URL was requested,
        // not that the image decoded.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(16))))
        val imageUrl = server.url("/images/promo.jpg").toString()
        // The tracker on the promo link is expected to arrive as its own event before the click
        // event.
        val tracker = Tracker("ati_v2", mapOf("x" to "promo"))
        val promoLink = link("https://example.test/story", listOf(tracker))
        val promo = HierarchicalCollectionLargePromo(
            image = Image(Image.Source(imageUrl, NoWidthMethod)),
            languageCode = "en",
            title = "Promo title",
            description = "Promo summary",
            link = promoLink,
            timestamp = null,
            timestampContentDescription = null,
            topic = Topic("Politics", link("https://example.test/politics")),
            media = MediaType(AVType.VIDEO, 95.seconds)
        )
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        // map returns a nullable row, and the non-null assertion fails fast if the plugin declines
        // this promo. render builds its own second plugin instance to bind the row.
        val view = render(HierarchicalCollectionCellPlugin(AndroidDimensionResolver(context.resources)).map(promo)!!, events)
        // Running the queued main-looper tasks lets work posted during binding, such as the image
        // load, start before the server is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Promo title", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Promo summary", view.findViewById<TextView>(R.id.description).text.toString())
        assertEquals("Politics", view.findViewById<TextView>(R.id.topic_link).text.toString())
        // The media duration of 95 seconds is 1 minute 35 seconds, which the duration view shows
        // as 1:35.
        assertEquals("1:35", view.findViewById<TextView>(R.id.duration).text.toString())
        // takeRequest waits up to ten seconds and returns null if nothing arrived, and the
        // assertion turns null into a failure.
        assertNotNull("the image is requested from its url", server.takeRequest(10, TimeUnit.SECONDS))

        view.findViewById<View>(R.id.large_promo_container).performClick()

        // Order matters: the tracker event comes first, then the CARD click with the promo's own
        // link.
        received.assertValues(
            PluginItemEvent.TrackEvent(tracker),
            PluginItemEvent.ItemClickEvent(Action.CARD, promoLink)
        )
    }

    @Test
    fun `the topic of a promo opens the topic's link, not the promo's`() {
        val topicLink = link("https://example.test/politics")
        // With no image, description or media, this test needs no queued server response.
        val promo = HierarchicalCollectionLargePromo(
            image = null, languageCode = "en", title = "Promo title", description = null,
            link = link("https://example.test/story"), timestamp = null, timestampContentDescription = null,
            topic = Topic("Politics", topicLink), media = null
        )
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        val view = render(HierarchicalCollectionCellPlugin(AndroidDimensionResolver(context.resources)).map(promo)!!, events)
        // The click goes to the topic label rather than to the promo container.
        view.findViewById<TextView>(R.id.topic_link).performClick()

        // Only one event arrives, because the topic link has no trackers. The action is still CARD
        // even though the link is the topic's.
        received.assertValues(PluginItemEvent.ItemClickEvent(Action.CARD, topicLink))
    }
}
