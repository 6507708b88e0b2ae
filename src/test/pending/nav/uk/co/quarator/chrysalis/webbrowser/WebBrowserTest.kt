package uk.co.quarator.chrysalis.webbrowser

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.navigation.NavTestApp
import uk.co.quarator.chrysalis.navigation.answering
import uk.co.quarator.chrysalis.navigation.destination.WebViewNavigatorImpl
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = NavTestApp::class)
class WebBrowserTest {
    private val app = RuntimeEnvironment.getApplication() as NavTestApp
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val resolver = server.url("/resolve").toString()
        app.core = answering(
            "getWebViewNavigator" to WebViewNavigatorImpl(),
            "getCookieService" to answering<CookieService>("getAdditionalRequestCookies" to mapOf("ckpf_app" to "news-hindi-android")),
            "getOkHttpClient" to OkHttpClient(),
            "getPreferences" to app.preferences(),
            "getDeepLinkResolverUrlProvider" to answering<DeepLinkResolverUrlProvider>(
                "provideLiveDeepLinkResolverUrl" to resolver, "provideTeamDeepLinkResolverUrl" to resolver
            ),
            "getRatingPromptService" to answering<uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService>(),
            "getTrackingService" to answering<uk.co.quarator.analytics.core.TrackingService>(),
            "getSearchAuditFlagService" to answering<uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService>(),
            "getChartBeat" to answering<uk.co.quarator.chrysalis.core.chartbeat.ChartBeat>()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the browser loads the page with the app's cookies and opens a tapped article link in the app`() {
        val page = server.url("/hindi/news/world-2").toString()
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.newIntent(app, page)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(webView)
        assertEquals(page, shadow.lastLoadedUrl)
        assertEquals("ckpf_app=news-hindi-android", shadow.lastAdditionalHttpHeaders["Cookie"])

        val article = server.url("/fd/abl?page=news%2Fworld-3&type=article").toString()
        server.enqueue(MockResponse().setBody(
            """{"data":{"type":"ResolverResponse","resolvedLink":{"destinations":[{"sourceFormat":"ABL","url":"$article","id":"/x","presentation":{"type":"SingleRendererPresentation","canShare":true}}]}}}"""
        ))
        val tapped = server.url("/hindi/news/world-3").toString()
        val handled = shadow.webViewClient.shouldOverrideUrlLoading(webView, request(tapped))

        assertEquals(tapped, server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("resolve"))
        var started: android.content.Intent? = null
        repeat(50) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(activity).nextStartedActivity ?: run { Thread.sleep(100); null }
            }
        }
        assertEquals(true, handled)
        assertNotNull(started)
        assertEquals("uk.co.quarator.chrysalis.article.ui.ArticleActivity", started!!.component!!.className)
        assertArrayEquals(arrayOf(article), started!!.getStringArrayExtra("content_ids"))
        assertFalse(activity.isFinishing)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
