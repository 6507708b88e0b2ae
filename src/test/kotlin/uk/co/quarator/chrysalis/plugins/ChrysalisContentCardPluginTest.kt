/*
 * Robolectric tests of ChrysalisContentCardPlugin. Most tests bind one mapped card into a cell and
 * check its texts, badge visibility, image and the events a tap emits. One test instead builds an
 * adapter from the plugin's delegates and binds a single view holder twice, as a recycled list row
 * would be, to check that the first card's media description does not carry over.
 */
package uk.co.quarator.chrysalis.plugins

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.chrysalis.content.badge.BreakingBadge
import uk.co.quarator.chrysalis.content.promo.HighlightedPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ChrysalisContentCardPluginTest {

    private val context = themedContext()
    /**
     * Built with the system clock, so timestamps are shown relative to the real current time.
     */
    private val plugin = ChrysalisContentCardPlugin(AndroidDimensionResolver(context.resources), CurrentTime.System)
    /**
     * The tracker expected back, unchanged, as a TrackEvent on a tap.
     */
    private val tracker = Tracker("ati_v2", mapOf("event" to "promo_click"))
    /**
     * A link carrying that one tracker, shared by every card in these tests.
     */
    private val link = Link(Destination("https://example.org/news/1", LegacyPresentation(LegacyPresentation.Screen.Collection)), listOf(tracker))
    /**
     * Only the large card test uses this image, so it is the only test that checks a drawable.
     */
    private val image = Image(Image.Source("https://example.org/img.jpg", NoWidthMethod, 1.5f), metadata = Image.Metadata("A river", null, null))

    @Test
    fun `a large promo card shows its title, live badge and video badge, and a tap posts its tracker then opens its link`() {
        // Timestamped now and carrying both a live badge and a video badge, so both badges can be
        // checked on one card.
        val card = LargePromoCard(
            "en", System.currentTimeMillis(), "Floods reach the city", link, null, null, image,
            listOf(LiveBadge("live", "LIVE"), VideoBadge("video", 95_000L)), null, false
        )
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()

        val cell = plugin.bindCell(plugin.map(card)!!, events, context)

        assertEquals("Floods reach the city", cell.text(R.id.content_card_title))
        assertEquals("LIVE", cell.text(R.id.liveTitle))
        // The video badge makes the media badge box visible.
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.media_badge_box).visibility)
        // Runs the pending main-looper tasks so the image load can finish before its drawable is
        // checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(cell.findViewById<ImageView>(R.id.content_card_image).drawable)
        cell.performClick()
        // A tap emits the link's tracker first and the click second, both on the subject. This
        // differs from the carousel video card, whose tracking goes to the tracking service.
        received.assertValues(PluginItemEvent.TrackEvent(tracker), PluginItemEvent.ItemClickEvent(Action.CARD, link))
    }

    @Test
    fun `a large card view reused for a card without a media badge drops the earlier video's description`() {
        val video = LargePromoCard("en", null, "Floods reach the city", link, null, null, null, listOf(VideoBadge("video", 95_000L)), null, false)
        // The adapter is assembled from the plugin's own delegates, so it picks the delegate and
        // view type for each item itself.
        val adapter = ListDelegationAdapter<List<Diffable>>(*plugin.createDelegates(PublishSubject.create()).toTypedArray())
        // The second item is a copy with a new title and no badges; the !! fails the test if
        // either card does not map.
        adapter.items = listOf(plugin.map(video)!!, plugin.map(video.copy(text = "Roads closed", badges = emptyList()))!!)
        // The FrameLayout serves only as the parent for inflation.
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))

        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)

        // After rebinding to the card without badges, the row's description from the first card
        // must be gone.
        assertNull(holder.itemView.contentDescription)
    }

    @Test
    fun `a highlighted card shows a breaking badge in place of a live one`() {
        // It has both a live badge and a breaking badge, to show which one the highlighted card
        // keeps.
        val card = HighlightedPromoCard(
            "en", System.currentTimeMillis(), "Election called", link, null, null, null,
            listOf(LiveBadge("live", "LIVE"), BreakingBadge("breaking", "BREAKING")), null, false
        )

        val cell = plugin.bindCell(plugin.map(card)!!, PublishSubject.create(), context)

        assertEquals("Election called", cell.text(R.id.title))
        assertEquals("BREAKING", cell.text(R.id.breaking))
        // The live box is hidden even though the card has a live badge.
        assertEquals(View.GONE, cell.findViewById<View>(R.id.liveBox).visibility)
    }

    /**
     * Reads the text of the TextView found by id inside this view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
