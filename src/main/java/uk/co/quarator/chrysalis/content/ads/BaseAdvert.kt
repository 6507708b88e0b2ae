/*
 * Sealed parcelable advert content; each subclass carries an optional secondary ad unit, an
 * optional content URL and string targeting pairs.
 */
package uk.co.quarator.chrysalis.content.ads

import android.os.Parcelable
import uk.co.quarator.rubik.content.Content

sealed class BaseAdvert : Content, Parcelable {
    abstract val secondaryAdUnit: String?
    abstract val contentUrl: String?
    abstract val customTargeting: Map<String, String>
}
