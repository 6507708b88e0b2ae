/*
 * Checks the legacy topic promo cell plugin by rendering a mapped billboard under Robolectric and
 * asserting on its views and emitted events. Each test builds a BillboardTopicPromoNews with
 * billboard(), maps it with plugin.map, and renders it through render(). It then clicks views and
 * reads the events that the TestObserver recorded from the shared PublishSubject. The
 * MockWebServer on loopback serves the billboard image so that a fetch of its url can be
 * confirmed, and it is shut down after each test.
 */
package uk.co.quarator.rubik.topic

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType
import uk.co.quarator.rubik.content.CTA
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Product
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.topic.legacy.TopicPromoCellPlugin
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class TopicPromoCellPluginTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val plugin = TopicPromoCellPlugin(AndroidDimensionResolver(context.resources))
    /**
     * Port 0 lets the system pick a free port, and server.url() later builds absolute urls against
     * whichever port was bound.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val events = PublishSubject.create<PluginItemEvent>()
    /**
     * The TestObserver subscribes before any render, so every event emitted on a click is recorded
     * in order; a PublishSubject does not replay, so a later subscription would miss them.
     */
    private val received = events.test()

    @After
    fun stop() = server.shutdown()

    private fun link(uri: String) = Link(Destination(uri, WebPresentation(false)), emptyList())

    /**
     * Builds a one-item ListDelegationAdapter whose only delegate is this plugin's, so view type 0
     * must resolve to it. createViewHolder and bindViewHolder run the delegate without a
     * RecyclerView. The view is then measured at exactly 480 px wide, with height capped at 1200
     * px, and laid out, so size-dependent binding sees real dimensions.
     */
    private fun render(item: Diffable): View {
        val manager = AdapterDelegatesManager<List<Diffable>>().addDelegate(plugin.createDelegate(events))
        val adapter = ListDelegationAdapter(manager).apply { items = listOf(item) }
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST))
            layout(0, 0, 480, measuredHeight)
        }
    }

    /**
     * The default spec type is FullWidthTop, and a null imageUrl gives a billboard with no image,
     * for tests where loading is not under check.
     */
    private fun billboard(imageUrl: String?, cellSpecType: BillboardTopicPromoCellSpecType = BillboardTopicPromoCellSpecType.FullWidthTop) = BillboardTopicPromoNews(
        languageCode = "en", text = "Election night", subText = "Results as they come in", timestamp = null,
        image = imageUrl?.let { Image(Image.Source(it, NoWidthMethod)) }, link = link("https://example.test/live"),
        topic = Topic("Politics", link("https://example.test/politics")), badge = TitleBadge(TitleBadgeType.LIVE, "news", "LIVE"),
        cellSpecType = cellSpecType, kicker = "Tonight", cta = CTA("https://example.test/watch", "Watch", Product.IPlayer)
    )

    @Test
    fun `a billboard shows its texts, loads its image, and a tap tracks the billboard and opens its link`() {
        // One queued response answers the single image request; its body only has to let the fetch
        // complete.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(16))))
        // plugin.map returns a nullable item, and the !! requires that this billboard maps to
        // something renderable.
        val view = render(plugin.map(billboard(server.url("/billboard.jpg").toString()))!!)
        // Runs the work posted to the main looper, so image-loading callbacks and deferred binding
        // finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Election night", view.findViewById<TextView>(R.id.billboard_promo_title).text.toString())
        assertEquals("Results as they come in", view.findViewById<TextView>(R.id.billboard_promo_intro).text.toString())
        assertEquals("Tonight", view.findViewById<TextView>(R.id.billboard_promo_kicker).text.toString())
        assertEquals("LIVE", view.findViewById<TextView>(R.id.billboard_promo_live_text).text.toString())
        assertEquals("Politics", view.findViewById<TextView>(R.id.billboard_promo_attribution_text).text.toString())
        assertEquals("Watch", view.findViewById<TextView>(R.id.billboard_promo_cta_title).text.toString())
        // The badge type is LIVE, so the breaking badge stays hidden while the live text shows the
        // badge label.
        assertEquals(View.GONE, view.findViewById<View>(R.id.billboard_promo_breaking_badge).visibility)
        // takeRequest waits up to 10 seconds and returns null on timeout, so this fails if the
        // image url was never fetched.
        assertNotNull("the image is requested from its url", server.takeRequest(10, TimeUnit.SECONDS))

        view.findViewById<View>(R.id.billboard_promo_container).performClick()

        // A container click emits two events in this order: first a TrackEvent with a "billboard"
        // tracker carrying the link url, then a card click whose link holds that same tracker as
        // its only payload.
        val billboardTracker = Tracker("billboard", mapOf("url" to "https://example.test/live"))
        received.assertValues(
            PluginItemEvent.TrackEvent(billboardTracker),
            PluginItemEvent.ItemClickEvent(Action.CARD, link("https://example.test/live").copy(payloads = listOf(billboardTracker)))
        )
    }

    @Test
    fun `the topic opens the topic's link, and only a full-width billboard runs edge to edge`() {
        // A click on the topic attribution emits just the topic's link, with no tracker event and
        // an empty payload list.
        render(plugin.map(billboard(null))!!).findViewById<View>(R.id.billboard_promo_attribution_text).performClick()

        received.assertValues(PluginItemEvent.ItemClickEvent(Action.CARD, link("https://example.test/politics")))
        // mapSpec needs no rendering; of the two types tried, FullWidthTopBottom is edge to edge
        // and ContainedTop is not.
        assertTrue(plugin.mapSpec(billboard(null, BillboardTopicPromoCellSpecType.FullWidthTopBottom)).edgeToEdge)
        assertFalse(plugin.mapSpec(billboard(null, BillboardTopicPromoCellSpecType.ContainedTop)).edgeToEdge)
    }
}
