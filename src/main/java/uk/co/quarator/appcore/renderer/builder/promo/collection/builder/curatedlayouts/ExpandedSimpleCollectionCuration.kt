/*
 * Maps a count of two to five items to a fixed arrangement of medium promos: two halves, three
 * thirds, four quarters, or, for five, a row of two halves followed by a row of three thirds. Any
 * other count gives an empty list.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts

import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan

/**
 * // Example with 5 items:
1. Medium Promo (Left Half)
2. Medium Promo (Right Half)
3. Medium Promo (Left Third)
4. Medium Promo (Middle Third)
5. Medium Promo (Right Third)
 *
 */
@StabilityInferred(parameters = 1)
class ExpandedSimpleCollectionCuration: LayoutGenerator {
        /**
         * Positions within a row start at 1, so each row restarts from FIRST_ITEM.
         */
        companion object {
            const val FIRST_ITEM = 1
            const val SECOND_ITEM = 2
            const val THIRD_ITEM = 3
        }

    /**
     * Counts of 0, 1, or 6 and above fall to the else branch and yield no entries; there is no
     * fallback layout.
     */
    override fun generateLayout(items: Int): List<PromoWithSpan>  {
        return when (items) {
            // For 2 to 4 items the span is chosen so the count fills one row exactly, and index 0
            // maps to position 1.
            2 -> List(items) { index ->
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.Half,
                    itemPositionInRow = index + FIRST_ITEM
                )
            }
            3 -> List(items) { index ->
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.OneThird,
                    itemPositionInRow = index + FIRST_ITEM
                )
            }
            4 -> List(items) { index ->
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.Quarter,
                    itemPositionInRow = index + FIRST_ITEM
                )
            }
            // Five items do not fit one equal row, so they form two rows; positions restart at
            // FIRST_ITEM for the second row, giving 1, 2 then 1, 2, 3.
            5 -> listOf(
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.Half,
                    itemPositionInRow = FIRST_ITEM
                ),
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.Half,
                    itemPositionInRow = SECOND_ITEM
                ),
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.OneThird,
                    itemPositionInRow = FIRST_ITEM
                ),
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.OneThird,
                    itemPositionInRow = SECOND_ITEM
                ),
                PromoWithSpan(
                    itemType = PromoCollectionItemType.MediumPromo,
                    spanType = GridSpanType.OneThird,
                    itemPositionInRow = THIRD_ITEM
                )
            )
            else -> emptyList()
        }
    }
}
