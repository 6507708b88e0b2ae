/*
 * Single shared Badge instance that can be parcelled; its style is always "unknown".
 */
package uk.co.quarator.rubik.content.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object UnsupportedBadge : Badge, Parcelable {
    override val style: String
        get() = "unknown"
}
