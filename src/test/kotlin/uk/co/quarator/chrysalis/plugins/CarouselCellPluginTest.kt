/*
 * Robolectric tests of CarouselCellPlugin. A NoPaddingCarousel is mapped and bound into a cell,
 * and the cell is checked for its list, texts, badge visibility and descriptions, and for what a
 * tap emits. Which list id a test looks up follows the card kind: text cards and small vertical
 * cards use carousel_recyclerView, and portrait video cards use vv_carousel_recyclerView. The
 * TrackingService stub records every event in the tracked list, so tracking done through the
 * service can be checked apart from the events on the item subject. itemViewBoundTwice mimics a
 * recycled row by binding one view holder to two items in turn.
 */
package uk.co.quarator.chrysalis.plugins

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.CarouselCellPlugin
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class CarouselCellPluginTest {

    private val context = themedContext()
    /**
     * Filled only by the stub's track method; every test starts with a new instance, so the list
     * starts empty.
     */
    private val tracked = mutableListOf<Event>()
    private val tracking = object : TrackingService {
        override fun setEnabled(enabled: Boolean) = Unit
        override fun startSession() = Unit
        // Both other service members do nothing; only track records.
        override fun track(event: Event) { tracked += event }
    }
    /**
     * Built with the system clock, so relative timestamps are measured from the real current time.
     */
    private val plugin = CarouselCellPlugin(GlideImageLoader(context), AndroidDimensionResolver(context.resources), CurrentTime.System, tracking)
    /**
     * Each n gives a distinct URL, so links from different cards compare unequal.
     */
    private fun destination(n: Int) = Destination("https://example.org/news/$n", LegacyPresentation(LegacyPresentation.Screen.Collection))
    /**
     * A text card whose link carries no trackers.
     */
    private fun textCard(n: Int, title: String) = TextOnlyPromoCard(title, Link(destination(n), emptyList()), null, null, null, emptyList(), null)

    /** One item view of the carousel's list, bound to its first item and then reused for its second. */
    private fun itemViewBoundTwice(carousel: NoPaddingCarousel, listId: Int): View {
        // The cell is bound with a fresh subject whose events are ignored. The !! fails the test
        // at once if the carousel does not map.
        val items = plugin.bindCell(plugin.map(carousel)!!, PublishSubject.create(), context).findViewById<RecyclerView>(listId)
        val adapter = items.adapter!!
        // The holder is made for the first item's view type. Binding it to position 1 as well only
        // works because both items are the same card kind.
        val holder = adapter.createViewHolder(items, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        return holder.itemView
    }

    @Test
    fun `an onward-journey carousel shows its text cards, and a tap on one opens that card's link`() {
        val carousel = NoPaddingCarousel(listOf(textCard(1, "Floods reach the city"), textCard(2, "Roads closed")), 1f, false, null, null)
        val events = PublishSubject.create<PluginItemEvent>()
        // Records every event emitted on the subject, for exact-sequence checks later.
        val received = events.test()

        val cell = plugin.bindCell(plugin.map(carousel)!!, events, context)

        val cards = cell.findViewById<RecyclerView>(R.id.carousel_recyclerView)
        // Both cards reach the adapter.
        assertEquals(2, cards.adapter!!.itemCount)
        // The first child of the laid-out list is the first card.
        val first = cards.getChildAt(0)
        assertEquals("Floods reach the city", first.findViewById<TextView>(R.id.carousel_item_title).text.toString())
        first.findViewById<android.view.View>(R.id.carousel_item_card).performClick()
        // A text card tap emits one INLINE_LINK click carrying the card's link. No track event
        // comes first, since that link has no trackers.
        received.assertValues(PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, Link(destination(1), emptyList())))
    }

    @Test
    fun `a vertical video carousel shows its videos, and a tap tracks the video's ATI payload and opens it`() {
        // One ATI tracker whose payload has a single entry.
        val link = Link(destination(3), listOf(Tracker("ati_v2", mapOf("event" to "video_click"))))
        val video = PortraitPromoCard("Rescue at sea", link, null, null, null, emptyList(), null)
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        // A carousel of portrait cards is shown in the vertical video list, not the standard
        // carousel list.
        val cell = plugin.bindCell(plugin.map(NoPaddingCarousel(listOf(video), 0.56f, false, null, null))!!, events, context)

        val first = cell.findViewById<RecyclerView>(R.id.vv_carousel_recyclerView).getChildAt(0)
        assertEquals("Rescue at sea", first.findViewById<TextView>(R.id.vv_carousel_item_title).text.toString())
        first.performClick()
        // The tracker goes to the tracking service, not the subject. Its payload arrives with an
        // added is_background entry set to "false" next to the tracker's own entry.
        assertEquals(listOf(Event.Action(listOf(Event.Payload("ati_v2", mapOf("event" to "video_click", "is_background" to "false"))))), tracked)
        // Only the click is emitted on the subject, with the CARD action rather than INLINE_LINK.
        received.assertValues(PluginItemEvent.ItemClickEvent(Action.CARD, link))
    }

    @Test
    fun `a vertical video item view reused for a video without a duration badge hides the badge`() {
        // The first item carries a video badge with a duration in milliseconds.
        val video = PortraitPromoCard("Rescue at sea", Link(destination(3), emptyList()), null, null, null, listOf(VideoBadge("video", 95_000L)), null)
        // The second item is a copy with a new title and no badges, so any badge on the reused
        // view can only be left over from the first bind.
        val reused = itemViewBoundTwice(NoPaddingCarousel(listOf(video, video.copy(text = "Storm", badges = emptyList())), 0.56f, false, null, null), R.id.vv_carousel_recyclerView)

        // GONE rather than merely empty shows the badge view was hidden on rebind.
        assertEquals(View.GONE, reused.findViewById<View>(R.id.vv_carousel_item_badge).visibility)
    }

    @Test
    fun `a small vertical card view reused for a card without a media badge drops the earlier video's description`() {
        val video = SmallVerticalPromoCard("en", null, "Roads closed", Link(destination(2), emptyList()), null, null, null, listOf(VideoBadge("video", 95_000L)), null, false)
        val reused = itemViewBoundTwice(NoPaddingCarousel(listOf(video, video.copy(text = "Floods", badges = emptyList())), 1f, false, null, null), R.id.carousel_recyclerView)

        // The first bind gave the view a video description; the second, for a card without badges,
        // must clear it.
        assertNull(reused.contentDescription)
    }

    @Test
    fun `a small vertical carousel card shows its timestamp in the short style and reads out the long one`() {
        // Two hours before now, in milliseconds.
        val twoHoursAgo = System.currentTimeMillis() - 2 * 3_600_000L
        val card = SmallVerticalPromoCard("en", twoHoursAgo, "Roads closed", Link(destination(2), emptyList()), null, null, null, emptyList(), null, false)

        val cell = plugin.bindCell(plugin.map(NoPaddingCarousel(listOf(card, card.copy(text = "Floods")), 1f, false, null, null))!!, PublishSubject.create(), context)

        val stamp = cell.findViewById<TextView>(R.id.timestamp)
        // findViewById returns the first timestamp view in the cell. Both cards share the
        // timestamp, so it reads the same either way. The visible text uses the short form and the
        // description uses the long one.
        assertEquals("2h ago", stamp.text.toString())
        assertEquals("2 hours ago", stamp.contentDescription.toString())
    }

    @Test
    fun `a carousel that mixes card kinds gives no cell`() {
        val vertical = SmallVerticalPromoCard("en", null, "Roads closed", Link(destination(2), emptyList()), null, null, null, emptyList(), null, false)
        // map returns null for a carousel that mixes text cards and small vertical cards, so no
        // cell is made.
        assertNull(plugin.map(NoPaddingCarousel(listOf(textCard(1, "Floods"), vertical), 1f, false, null, null)))
    }
}
