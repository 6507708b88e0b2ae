/*
 * Exercises the deep link screen under Robolectric. Each test starts the App through the AppStart
 * rule with chosen remote config values, then fires a browsable VIEW intent for a site link. It
 * checks that the manifest routes that intent to DeepLinkActivity, then watches what the activity
 * does next. Outcomes are read either from the next activity it started, as recorded by its
 * shadow, or from the latest AlertDialog; both are polled through idleUntil rather than read at
 * once. The content server behind the rule records each resolve request, and one test points the
 * abl_resolver_url config key at a local MockWebServer instead.
 */
package uk.co.quarator.deeplink

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowDialog
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.deeplink.ui.DeepLinkActivity
import uk.co.quarator.news.app.App
import uk.co.quarator.news.app.AppStart
import uk.co.quarator.news.app.all
import uk.co.quarator.news.app.awaitUntil
import uk.co.quarator.news.app.idleUntil
import uk.co.quarator.news.app.setOnline

/**
 * LazyApplication(ON) has Robolectric create the App only when it is first asked for, rather than
 * before each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class DeepLinkTest {
    @get:Rule
    val appStart = AppStart()
    private val content get() = appStart.content
    /**
     * Started only by the test that needs a custom resolver answer; tearDown shuts it down after
     * every test.
     */
    private val resolver = MockWebServer()
    /**
     * Set by open; a test that reads it before calling open throws, since it is lateinit.
     */
    private lateinit var app: App

    @After
    fun tearDown() = resolver.shutdown()

    /** Starts the App with these remote config values, then opens the link from outside, as a browser hands it to the manifest's intent filter. */
    private fun open(link: String, vararg remoteConfig: Pair<String, String>, online: Boolean = true): DeepLinkActivity {
        app = appStart.start(*remoteConfig)
        app.setOnline(online)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Fails early if the manifest's intent filter no longer sends this browsable link to
        // DeepLinkActivity, so later failures point at the activity itself.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        // setup() drives the activity through create, start and resume, so it begins handling the
        // link before this returns.
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    }

    /**
     * nextStartedActivity yields null until the activity starts something and consumes the intent
     * once read, so each intent can be taken only once.
     */
    private fun started(activity: DeepLinkActivity) = idleUntil { shadowOf(activity).nextStartedActivity }

    /**
     * The safe cast gives null while no dialog, or a dialog of another type, is showing, which
     * keeps idleUntil waiting.
     */
    private fun dialog() = idleUntil { ShadowDialog.getLatestDialog() as AlertDialog? }

    @Test
    fun `a site link to an article opens the article screen with its page, and the deep link screen closes`() {
        val link = "https://www.quarator.co.uk/hindi/news/world-2"

        val activity = open(link)

        val started = started(activity)
        // The first request the content server received must be the resolve call carrying the link
        // and the DeepLink source.
        val request = content.takeRequest().requestUrl!!
        assertEquals(link, request.queryParameter("resolve"))
        assertEquals("DeepLink", request.queryParameter("source"))
        assertEquals("uk.co.quarator.chrysalis.article.ui.ArticleActivity", started.component!!.className)
        // The article screen receives an array with exactly one content id, built by the content
        // server for the resolved path with the article kind.
        assertArrayEquals(arrayOf(content.pageUrl("news/world-2", "article")), started.getStringArrayExtra("content_ids"))
        assertTrue(started.getBooleanExtra("is_from_deeplink", false))
        assertTrue(activity.isFinishing)
        // The story opens.
        val article = Robolectric.buildActivity(ArticleActivity::class.java, started).setup().get()
        // Passes only once some TextView anywhere in the article's view tree shows this headline,
        // i.e. the served page was loaded and rendered.
        awaitUntil { article.window.decorView.all().any { (it as? TextView)?.text.toString() == "Parliament passes the new budget" } }
    }

    @Test
    fun `a site link to a topic page opened offline offers a retry, which opens the topic page once online`() {
        val activity = open("https://www.quarator.co.uk/hindi/topics/india", online = false)
        val dialog = dialog()
        assertEquals(app.getString(R.string.deeplink_network_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Going online before the click makes the retry succeed instead of showing the error
        // again.
        app.setOnline(true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val started = started(activity)
        assertEquals("uk.co.quarator.chrysalis.index.ui.IndexActivity", started.component!!.className)
        assertEquals(content.pageUrl("topics/india"), started.getStringExtra("content_id"))
    }

    @Test
    fun `a site link opened offline still offers its retry after the screen is recreated`() {
        val activity = open("https://www.quarator.co.uk/hindi/topics/india", online = false)
        dialog()

        // The retry must survive recreation; the dialog is looked up again because the one shown
        // before recreation is not reused.
        activity.recreate()

        val dialog = dialog()
        app.setOnline(true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The started activity is read from the dialog's owner activity, which is the instance
        // holding the retry after recreation.
        assertEquals("uk.co.quarator.chrysalis.index.ui.IndexActivity", started(dialog.ownerActivity as DeepLinkActivity).component!!.className)
    }

    @Test
    fun `a site link that the resolver does not know tells that the content is unavailable`() {
        open("https://www.quarator.co.uk/hindi/no-such-page")

        assertEquals(app.getString(R.string.deeplink_unavailable), dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun `an address that leads to no screen tells that the content is unavailable`() {
        // Port 0 lets the system pick any free loopback port, read back through resolver.url.
        resolver.start(InetAddress.getByName("127.0.0.1"), 0)
        // A well-formed answer with an empty items list: the resolver replies, but there is no
        // item to open a screen for.
        resolver.enqueue(MockResponse().setBody("""{"data":{"type":"ContentResponse","items":[],"metadata":{"name":"x","allowAdvertising":false,"lastUpdated":0},"trackers":[]}}"""))
        val activity = open("https://www.quarator.co.uk/hindi/news/world-2", "abl_resolver_url" to resolver.url("/resolve").toString())
        val dialog = dialog()
        assertEquals(app.getString(R.string.deeplink_unavailable), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Confirming the unavailable message must close the deep link screen; idling the main
        // looper lets the click's posted work run first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
