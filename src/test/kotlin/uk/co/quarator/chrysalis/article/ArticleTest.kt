package uk.co.quarator.chrysalis.article

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragmentArgs
import uk.co.quarator.news.app.App
import uk.co.quarator.stubs.contentapi.ContentApiServer

/**
 * An article opened by its page address shows its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArticleTest {
    private val server = ContentApiServer().start()

    @After
    fun stopServer() = server.shutdown()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun `an article opens and shows its text`() {
        // The app reads the page from its cache alone unless the network has internet access.
        val connectivity = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleActivity::class.java)
            .putExtras(ArticlePagerFragmentArgs(arrayOf(server.pageUrl("news/world-2", "article"))).toBundle())
        val activity = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()

        // The page is fetched on the io scheduler; its state is posted back to the main looper.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.window.decorView.texts().any { it.contains("Parliament passes the new budget") }) return
            Thread.sleep(100)
        }
        assertTrue(activity.window.decorView.texts().toString(), false)
    }
}
