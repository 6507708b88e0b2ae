/*
 * Pairs a grid span type with an item's position in its row, as a parcelable value.
 */
package uk.co.quarator.rubik.content.hierarchicalcollection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import uk.co.quarator.rubik.content.GridSpanType

@Parcelize
data class GridSpanWithPosition(
    val gridSpan: GridSpanType,
    val itemPositionInRow: Int
) : Parcelable
