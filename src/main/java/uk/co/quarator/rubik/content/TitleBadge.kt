/*
 * Parcelable badge value of a given type, carrying brand and text strings.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleBadge(
    val type: TitleBadgeType,
    val brand: String,
    val text: String,
) : Parcelable
