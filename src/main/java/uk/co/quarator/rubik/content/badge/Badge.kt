package uk.co.quarator.rubik.content.badge

import android.os.Parcelable

/**
 * Not sealed: BreakingBadge implements it from chrysalis.content.badge, so a `when` over Badge
 * needs an else branch.
 */
interface Badge : Parcelable {
    /**
     * UnsupportedBadge reports "unknown" here.
     */
    val style: String
}
