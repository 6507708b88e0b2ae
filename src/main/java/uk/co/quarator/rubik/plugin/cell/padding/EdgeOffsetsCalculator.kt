/*
 * Each method answers one side of one cell: the caller says whether the cell is on the top row or
 * at the start or end, and the spec supplies padding and edgeToEdge.
 */
package uk.co.quarator.rubik.plugin.cell.padding

import uk.co.quarator.rubik.plugin.cell.LayoutSpec

/**
 * Works out a cell's item offsets (px). A spec's own non-default padding wins. Otherwise cells at
 * the row edges get the full horizontal offset and inner edges half of it, so neighbours add up to
 * one; edge-to-edge cells get none; the top row gets topRowOffset and other rows the vertical
 * offset above them.
 */
class EdgeOffsetsCalculator(
    private val defaultHorizontalOffset: Int,
    private val defaultVerticalOffset: Int,
    private val topRowOffset: Int = 0
) {
    fun calculateTopOffset(spec: LayoutSpec, isTopRow: Boolean): Int =
        spec.padding.top.orNull() ?: if (isTopRow) topRowOffset else defaultVerticalOffset

    fun calculateStartOffset(spec: LayoutSpec, isStart: Boolean): Int =
        spec.padding.start.orNull() ?: horizontal(spec, isStart)

    fun calculateEndOffset(spec: LayoutSpec, isEnd: Boolean): Int =
        spec.padding.end.orNull() ?: horizontal(spec, isEnd)

    /**
     * Bottom is 0 unless the spec sets it, because the gap between rows comes from the top offset
     * of the lower row.
     */
    fun calculatorBottomOffset(spec: LayoutSpec): Int = spec.padding.bottom.orNull() ?: 0

    /**
     * With defaultHorizontalOffset 16, an edge side gets 16 and an inner side 8, so two neighbours
     * meet at 16. With 15, integer division gives 7, so they meet at 14.
     */
    private fun horizontal(spec: LayoutSpec, isEdge: Boolean) = when {
        spec.edgeToEdge -> 0
        isEdge -> defaultHorizontalOffset
        else -> defaultHorizontalOffset / 2
    }

    /**
     * A default EdgeOffset counts as unset and yields null, so the computed offset applies
     * instead.
     */
    private fun EdgeOffset.orNull(): Int? = if (isNonDefault()) value else null
}
