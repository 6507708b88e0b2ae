/*
 * Badge value that pairs the style required by Badge with its display text, and can be parcelled.
 */
package uk.co.quarator.chrysalis.content.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.badge.Badge

@Parcelize
data class BreakingBadge(
    override val style: String,
    val text: String
) : Badge, Parcelable
