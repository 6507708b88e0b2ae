/*
 * Opens WebBrowserActivity in the real App, brought up by the AppStart rule, and drives its
 * WebView client directly with hand-built requests. The first test checks what the WebView was
 * asked to load and with which cookie header. It also checks that an in-app article link goes to
 * the resolver and opens the article screen. The second test checks that a move between the site's
 * two domains stays in the WebView and never touches the server.
 */
package uk.co.quarator.chrysalis.webbrowser

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class WebBrowserTest {
    @get:Rule
    val appStart = AppStart()
    /**
     * A getter, so each use reads the rule's current content server.
     */
    private val server get() = appStart.content

    @Test
    fun `the browser loads the page with the app's cookies and opens a tapped article link in the app`() {
        val app = appStart.start()
        val page = server.url("/hindi/news/world-2").toString()
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.newIntent(app, page)).setup().get()
        // Idling the main looper lets work posted during setup issue the initial load.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(webView)
        assertEquals(page, shadow.lastLoadedUrl)
        // Robolectric's device has no ANDROID_ID, from which echo's device id comes.
        assertEquals("ckns_echo_device_id=unknown; ckpf_app=news-hindi-android", shadow.lastAdditionalHttpHeaders["Cookie"])

        val article = server.pageUrl("news/world-3", "article")
        // Calls the client the way the WebView would for a tapped link.
        val handled = shadow.webViewClient.shouldOverrideUrlLoading(webView, request(article))

        // Resolving the link and starting the article do not finish synchronously, so the looper
        // is idled until an activity start is recorded.
        val started = idleUntil { shadowOf(activity).nextStartedActivity }
        // The tapped URL reaches the content server as the resolve query parameter.
        assertEquals(article, server.takeRequest().requestUrl!!.queryParameter("resolve"))
        assertEquals(true, handled)
        assertEquals("uk.co.quarator.chrysalis.article.ui.ArticleActivity", started.component!!.className)
        assertArrayEquals(arrayOf(article), started.getStringArrayExtra("content_ids"))
        // The browser stays open beneath the article.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `the browser follows the same page's move from the co-uk to the com site itself`() {
        val app = appStart.start()
        val page = "https://www.news.example.co.uk/sport/commonwealth-games"
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.newIntent(app, page)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.web_view)

        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://www.news.example.com/sport/commonwealth-games"))

        // false leaves the WebView to load the new address itself.
        assertFalse(handled)
        // No resolve request was made for the move.
        assertEquals(0, server.requestCount)
    }

    /**
     * A main-frame GET with a user gesture and no redirect, the shape of a tapped link.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
