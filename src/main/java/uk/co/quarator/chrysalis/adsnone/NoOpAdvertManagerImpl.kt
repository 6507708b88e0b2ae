/*
 * Advert manager that does nothing: consent reads as absent and not applicable, the contact-us
 * body is empty, and initialise and consent updates are ignored.
 */
package uk.co.quarator.chrysalis.adsnone

import android.app.Activity
import android.content.Context
import uk.co.quarator.chrysalis.ads.AdvertManager

class NoOpAdvertManagerImpl : AdvertManager {
    override fun hasConsent(): Boolean = false

    override fun isConsentApplicable(): Boolean = false

    override fun getContactUsBody(context: Context): String = ""

    override fun initialise(activity: Activity) {
        // no-op
    }

    override fun updateConsentOptions(activity: Activity) {
        // no-op
    }
}
