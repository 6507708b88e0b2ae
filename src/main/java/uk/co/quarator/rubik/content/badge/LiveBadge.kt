/*
 * Parcelable Badge whose style and text must both be supplied at construction.
 */
package uk.co.quarator.rubik.content.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveBadge(
    override val style: String,
    val text: String,
) : Badge, Parcelable
