package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts

import androidx.compose.runtime.internal.StabilityInferred
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan

/**
 * // Example with 3 items and header true:
 * 1. Small Promo
 * 2. Divider
 * 3. Small Promo
 * 4. Divider
 * 5. Small Promo
 *
 * // Example with 5 items and header false:
 * 1. Divider
 * 2. Small Promo
 * 3. Divider
 * 4. Small Promo
 * 5. Divider
 * 6. Small Promo
 * 7. Divider
 * 8. Small Promo
 * 9. Divider
 * 10. Small Promo
 */
@StabilityInferred(parameters = 1)
class DefaultSimpleCollectionCuration constructor(
    private val hasCollectionHeader: Boolean
) : LayoutGenerator {
    companion object {
        const val MAXIMUM_ALLOWED_PROMO_COUNT = 5
        const val MINIMUM_ALLOWED_PROMO_COUNT = 2
    }

    /**
     * Counts outside 2 to 5 give an empty layout rather than a clamped one.
     */
    private fun isItemCountOutOfRange(items: Int) = items < MINIMUM_ALLOWED_PROMO_COUNT || items > MAXIMUM_ALLOWED_PROMO_COUNT

    private fun needsLeadingDivider() = hasCollectionHeader.not()

    override fun generateLayout(items: Int): List<PromoWithSpan> {
        if (isItemCountOutOfRange(items)) {
            return emptyList()
        }

        val list = mutableListOf<PromoWithSpan>()

        // Without a collection header the layout starts with a divider. With one, it starts with
        // the first promo.
        if (needsLeadingDivider()) {
            list.add(PromoWithSpan(PromoCollectionItemType.Divider, GridSpanType.Full))
        }

        for (i in 0 until items) {
            // Dividers go only between promos, so n promos get n-1 inner dividers, plus the
            // leading one when there is no header.
            if (i > 0) {
                list.add(PromoWithSpan(PromoCollectionItemType.Divider, GridSpanType.Full))
            }
            list.add(PromoWithSpan(PromoCollectionItemType.SmallPromo, GridSpanType.Full))
        }

        return list
    }
}
