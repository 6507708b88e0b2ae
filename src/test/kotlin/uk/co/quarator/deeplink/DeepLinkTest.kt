package uk.co.quarator.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.navigation.NavTestApp
import uk.co.quarator.chrysalis.navigation.answering
import uk.co.quarator.deeplink.ui.DeepLinkActivity
import uk.co.quarator.stubs.contentapi.ContentApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = NavTestApp::class)
class DeepLinkTest {
    private val app = RuntimeEnvironment.getApplication() as NavTestApp
    private val server = MockWebServer()
    private val content = ContentApiServer().start()
    private val link = "https://www.news.example/hindi/news/world-2"

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        resolveWith(server.url("/resolve").toString())
    }

    private fun resolveWith(resolver: String) {
        app.core = answering(
            "getOkHttpClient" to OkHttpClient.Builder().retryOnConnectionFailure(false).build(),
            "getPreferences" to app.preferences(),
            "getDeepLinkResolverUrlProvider" to answering<DeepLinkResolverUrlProvider>(
                "provideLiveDeepLinkResolverUrl" to resolver, "provideTeamDeepLinkResolverUrl" to resolver
            ),
            "getRxJavaScheduler" to answering<RxJavaScheduler>("io" to Schedulers.trampoline(), "ui" to Schedulers.trampoline())
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        content.shutdown()
    }

    private fun open(link: String = this.link): DeepLinkActivity =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun resolvedTo(url: String, presentation: String) = MockResponse().setBody(
        """{"data":{"type":"ResolverResponse","resolvedLink":{"destinations":[{"sourceFormat":"ABL","url":"$url","id":"/x","presentation":$presentation}]}}}"""
    )

    @Test
    fun `an article address resolves to the article screen and the deep link screen closes`() {
        val article = server.url("/fd/abl?page=news%2Fworld-2&type=article").toString()
        server.enqueue(resolvedTo(article, """{"type":"SingleRendererPresentation","canShare":true}"""))

        val activity = open()

        val request = server.takeRequest().requestUrl!!
        assertEquals(link, request.queryParameter("resolve"))
        assertEquals("DeepLink", request.queryParameter("source"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("uk.co.quarator.chrysalis.article.ui.ArticleActivity", started.component!!.className)
        assertArrayEquals(arrayOf(article), started.getStringArrayExtra("content_ids"))
        assertTrue(started.getBooleanExtra("is_from_deeplink", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a failed connection offers a retry, which resolves the address`() {
        server.enqueue(MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START))
        val activity = open()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.deeplink_network_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        val topic = server.url("/fd/abl?page=topics%2Findia&type=topic").toString()
        server.enqueue(resolvedTo(topic, """{"type":"SingleRendererPresentation","canShare":true}"""))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("uk.co.quarator.chrysalis.index.ui.IndexActivity", started.component!!.className)
        assertEquals(topic, started.getStringExtra("content_id"))
    }

    @Test
    fun `a link to a topic page opens the topic page`() {
        resolveWith(content.url("/resolve").toString())
        val topic = content.pageUrl("topics/india")

        val started = shadowOf(open(topic)).nextStartedActivity

        assertEquals("uk.co.quarator.chrysalis.index.ui.IndexActivity", started.component!!.className)
        assertEquals(topic, started.getStringExtra("content_id"))
    }

    @Test
    fun `a link that the resolver does not know tells that the content is unavailable`() {
        resolveWith(content.url("/resolve").toString())

        open("https://www.news.example/hindi/no-such-page")

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.deeplink_unavailable), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun `an address that leads to no screen tells that the content is unavailable`() {
        server.enqueue(MockResponse().setBody("""{"data":{"type":"ContentResponse","items":[],"metadata":{"name":"x","allowAdvertising":false,"lastUpdated":0},"trackers":[]}}"""))
        val activity = open()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.deeplink_unavailable), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
