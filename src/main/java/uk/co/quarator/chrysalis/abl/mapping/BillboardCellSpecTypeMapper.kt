/*
 * Derives a billboard cell spec type from a tablet flag and how many content items sit above the
 * billboard. The constructor reduces these inputs to boolean flags once, and evaluateCellSpecType
 * only reads them.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType

/**
 * Picks the billboard cell layout from the device type and the number of items above the billboard.
 */
internal class BillboardCellSpecTypeMapper(private val isTablet: Boolean, itemsAboveTheBillboard: List<ContentItem>) {
    /**
     * Fixed at true, so every branch below that tests hasBottom depends only on the other flags.
     */
    private val hasBottom = true
    private val hasAtMostOneItemAbove = itemsAboveTheBillboard.size <= 1
    private val isNotTablet = !isTablet
    private val hasMultipleItemsAbove = !hasAtMostOneItemAbove
    private var showTopOnly = false

    /**
     * Branches are tried in order, so with showTopOnly false a tablet with 3 items above gets
     * ContainedTopBottom. A phone with 3 items gets FullWidthTopBottom. 0 or 1 items gives
     * FullWidth on either device.
     */
    fun evaluateCellSpecType(): BillboardTopicPromoCellSpecType {
        return when {
            isTablet && showTopOnly && hasMultipleItemsAbove -> BillboardTopicPromoCellSpecType.ContainedTop
            isTablet && hasBottom && hasMultipleItemsAbove -> BillboardTopicPromoCellSpecType.ContainedTopBottom
            isNotTablet && hasBottom && hasMultipleItemsAbove -> BillboardTopicPromoCellSpecType.FullWidthTopBottom
            hasBottom && hasAtMostOneItemAbove -> BillboardTopicPromoCellSpecType.FullWidth
            else -> BillboardTopicPromoCellSpecType.FullWidthTop
        }
    }
}
