package uk.co.quarator.news.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushIntentFactory2
import uk.co.quarator.chrysalis.core.push.PushIntentFactory
import uk.co.quarator.news.app.ui.UIConfig

@RunWith(RobolectricTestRunner::class)
class PushTapTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a tapped push opens its link inside this app, on its own task, one pending intent per notification`() {
        val uiConfig = UIConfig(context, PushIntentFactory(context))
        val message = PushMessage(Bundle().apply { putString(PushIntentFactory2.EXTRA_URL, "https://news.invalid/story-1") })

        val pending = uiConfig.pendingIntent(PushIntentFactory2.create(message, 7))
        val opened = shadowOf(pending).savedIntent

        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://news.invalid/story-1"), opened.data)
        assertEquals(context.packageName, opened.`package`)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(7, shadowOf(pending).requestCode)
        assertTrue(shadowOf(pending).isActivity)
    }
}
