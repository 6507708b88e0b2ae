/*
 * Parcelable Badge with a style and an optional duration; it has the same fields as AudioBadge.
 */
package uk.co.quarator.rubik.content.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoBadge(
    override val style: String,
    val duration: Long? = null,
) : Badge, Parcelable
