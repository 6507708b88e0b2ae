/*
 * Starts the App, hands a push straight to Airship's PushManager, and follows it from the posted
 * notification to the story screen. Along the way it checks the notification's text, icon and
 * silent channel, and the view intent its tap sends, which resolves to the deep link screen on a
 * new task. It then checks the article activity that screen starts with the story's content id.
 */
package uk.co.quarator.news.app

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.urbanairship.push.PushManager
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
import push.PushIntentFactory2
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider
import uk.co.quarator.deeplink.ui.DeepLinkActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(ON)
class PushTapTest {
    // The App's start takes Airship off with the app's provider and listener (see AppStartTest).
    @get:Rule
    val appStart = AppStart()

    @Test
    fun `a push is posted by the app's provider, and tapping it opens its link in the deep link screen, on its own task, which starts its story`() {
        val app = appStart.start()
        val link = "https://www.quarator.co.uk/hindi/news/world-2"
        // The bundle carries only the alert text and the link under the app's URL extra; the app's
        // notification provider builds the rest.
        PushManager.processPush(app, Bundle().apply {
            putString("alert", "Story one")
            putString(PushIntentFactory2.EXTRA_URL, link)
        })

        // single fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Story one", shadowOf(posted).contentText)
        assertEquals(R.drawable.ic_push_notification, posted.smallIcon.resId)
        assertEquals(NotificationChannelProvider.CHANNEL_ID_NO_SOUND, posted.channelId)

        // Sending the content intent records the started activity on the application's shadow
        // rather than running it, so the test builds the deep link screen itself below.
        posted.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(link), opened.data)
        // resolveActivity shows that the manifest routes this view intent to the deep link screen.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The pending intent's request code equals the notification id carried in the intent,
        // tying the tap to its notification.
        assertEquals(opened.getIntExtra(PushIntentFactory2.EXTRA_NOTIFICATION_ID, -1), shadowOf(posted.contentIntent).requestCode)

        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, opened).setup().get()
        // The deep link screen does not start the story at once, so the test idles until a started
        // activity appears.
        val story = idleUntil { shadowOf(deepLink).nextStartedActivity }
        assertEquals(ArticleActivity::class.java.name, story.component!!.className)
        // The expected id is the content server's page URL for the link's path with the article
        // kind, and it is the only entry in the array.
        assertArrayEquals(arrayOf(appStart.content.pageUrl("news/world-2", "article")), story.getStringArrayExtra("content_ids"))
    }
}
