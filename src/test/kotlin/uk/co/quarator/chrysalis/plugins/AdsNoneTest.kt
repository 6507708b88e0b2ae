/*
 * Checks the no-ads flavour. The advert manager is initialised and asked to update consent on a
 * real Activity. It then reports no applicable consent, no consent and an empty contact-us body.
 * The page-tracking gateway's calls assert nothing and only have to return without throwing.
 */
package uk.co.quarator.chrysalis.plugins

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.adsnone.NoOpAdvertManagerImpl
import uk.co.quarator.chrysalis.adsnone.NoOpPageTrackingGateway

@RunWith(RobolectricTestRunner::class)
class AdsNoneTest {

    @Test
    fun `the no-ads flavour asks for no ad consent and tracks no ad pages`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = NoOpAdvertManagerImpl()
        manager.initialise(activity)
        manager.updateConsentOptions(activity)

        assertFalse(manager.isConsentApplicable())
        assertFalse(manager.hasConsent())
        assertEquals("", manager.getContactUsBody(activity))
        NoOpPageTrackingGateway().run {
            close()
            trackPage("page", "section" to listOf("news"))
            start(emptyMap(), null, emptyList())
        }
    }
}
