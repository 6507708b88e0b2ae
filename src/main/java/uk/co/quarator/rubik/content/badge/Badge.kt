package uk.co.quarator.rubik.content.badge

import android.os.Parcelable

/**
 * Because the interface is sealed, every Badge implementation must live in this package and
 * module, so a `when` over Badge can be exhaustive.
 */
sealed interface Badge : Parcelable {
    /**
     * UnsupportedBadge reports "unknown" here.
     */
    val style: String
}
