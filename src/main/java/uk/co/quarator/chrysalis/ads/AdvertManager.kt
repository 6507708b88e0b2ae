/*
 * Contract for setting up adverts from an Activity, checking and updating consent, and building a
 * contact message body.
 */
package uk.co.quarator.chrysalis.ads

import android.app.Activity
import android.content.Context

interface AdvertManager {
    fun initialise(activity: Activity)
    fun isConsentApplicable(): Boolean
    fun hasConsent(): Boolean
    fun updateConsentOptions(activity: Activity)
    fun getContactUsBody(context: Context): String
}
