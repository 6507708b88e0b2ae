/*
 * Parcelable Badge holding a style plus a required text, both read-only.
 */
package uk.co.quarator.rubik.content.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderedBadge(
    override val style: String,
    val text: String,
) : Badge, Parcelable
