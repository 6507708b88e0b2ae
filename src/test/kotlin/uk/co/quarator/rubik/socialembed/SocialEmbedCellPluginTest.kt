/*
 * Renders social embeds with the real plugin and adapter delegates and checks two paths. For the
 * supported platform, the plugin loads HTML into a hidden WebView and shows it only after the
 * page's JavaScript interface reports it loaded. For another platform it shows an error text, and
 * tapping the text opens the post as a web link. Events go to one PublishSubject, and its observer
 * is attached when the test class is built.
 */
package uk.co.quarator.rubik.socialembed

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.socialembed.legacy.SocialEmbedCellPlugin
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class SocialEmbedCellPluginTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val events = PublishSubject.create<PluginItemEvent>()
    private val received = events.test()

    private fun render(embed: SocialEmbed): View {
        // Each render builds a new plugin with a height cache created with 10.
        val plugin = SocialEmbedCellPlugin(context, SocialEmbedHeightCache(10), AndroidDimensionResolver(context.resources))
        val manager = AdapterDelegatesManager<List<Diffable>>().addDelegate(plugin.createDelegate(events))
        val adapter = ListDelegationAdapter(manager).apply { items = listOf(plugin.map(embed)!!) }
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    /**
     * The click event expected when a URL is opened as an inline link with a web presentation
     * flagged true.
     */
    private fun opens(url: String) = PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, Link(Destination(url, WebPresentation(true)), emptyList()))

    @Test
    fun `a tweet loads into the web view, which shows once the page says the tweet is in`() {
        val view = render(SocialEmbed("TWITTER", "https://twitter.test/status/1234", "1234"))
        val webView = view.findViewById<WebView>(R.id.webview)

        // The loaded HTML calls createTweet with the embed id, which is the third SocialEmbed
        // argument.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("createTweet('1234'"))
        // The web view stays hidden until the page reports back.
        assertEquals(View.GONE, webView.visibility)

        val page = shadowOf(webView).getJavascriptInterface("javascriptInterface")
        // Calls the interface's onHtmlLoaded by reflection, as the page's script would.
        // isAccessible allows the call even if the method is not public.
        page.javaClass.getDeclaredMethod("onHtmlLoaded").apply { isAccessible = true }.invoke(page)
        // Draining the main looper runs any work the callback posted before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, webView.visibility)
        // The loader is hidden once the content shows.
        assertEquals(View.GONE, view.findViewById<View>(R.id.loaderView).visibility)
    }

    @Test
    fun `an embed of another platform shows its error, and a tap on it opens the post`() {
        // Only two arguments are given, so this embed has no id.
        val view = render(SocialEmbed("INSTAGRAM", "https://instagram.test/p/42"))
        val error = view.findViewById<TextView>(R.id.errorTextView)

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.social_embed_error), error.text.toString())

        error.performClick()

        // The tap on the error text sends the post URL as an inline link with a web presentation.
        received.assertValues(opens("https://instagram.test/p/42"))
    }
}
