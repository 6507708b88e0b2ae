/*
 * Checks that the markup cell plugin renders a CANDY markup item and turns a tapped app link into
 * an inline-link event. The item goes through map and a delegate adapter, and the bound view's
 * first child is read as the text view. Its only clickable span is then clicked directly, since a
 * span has no view of its own to click.
 */
package uk.co.quarator.rubik.markup

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.markup.legacy.MarkupCellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class MarkupCellPluginTest {

    @Test
    fun `candy markup shows its text and a tapped app link opens in the app`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val markup = Markup(
            "<paragraph>Read <link><caption>more</caption><url href=\"https://example.test/a\" platform=\"newsapps\"/></link></paragraph>",
            "body",
            "CANDY"
        )
        val events = PublishSubject.create<PluginItemEvent>()
        val received = events.test()
        val plugin = MarkupCellPlugin()
        val adapter = ListDelegationAdapter(AdapterDelegatesManager<List<Diffable>>().addDelegate(plugin.createDelegate(events)))
            .apply { items = listOf(plugin.map(markup)!!) }

        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The item view is a FrameLayout whose first child is the text view.
        val text = (holder.itemView as FrameLayout).getChildAt(0) as TextView
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)

        // The link's caption alone stands in the text, so it reads "Read more" with no URL.
        assertEquals("Read more", text.text.toString())
        // A link with platform newsapps becomes a single-renderer presentation created with true,
        // carried in an INLINE_LINK click with no trackers.
        received.assertValues(
            PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, Link(Destination("https://example.test/a", SingleRendererPresentation(true)), emptyList()))
        )
    }
}
