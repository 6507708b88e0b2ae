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
class DefaultSimpleGridCuration constructor(private val hasCollectionHeader: Boolean): LayoutGenerator {

    /**
     * The item count is not range-checked here. Zero or a negative count gives only the leading
     * divider when there is no header, and otherwise an empty list.
     */
    override fun generateLayout(items: Int): List<PromoWithSpan> {
        return ArrayList<PromoWithSpan>().apply {

            if (!hasCollectionHeader) {
                add(PromoWithSpan(PromoCollectionItemType.Divider, GridSpanType.Full))
            }

            for (i in 0 until items) {
                // One divider sits between each pair of promos, never after the last.
                if (i > 0) add(PromoWithSpan(PromoCollectionItemType.Divider, GridSpanType.Full))
                add(PromoWithSpan(PromoCollectionItemType.SmallPromo, GridSpanType.Full))
            }
        }
    }
}
