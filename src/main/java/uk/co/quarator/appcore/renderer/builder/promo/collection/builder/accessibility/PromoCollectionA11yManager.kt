package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.accessibility

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan

object PromoCollectionA11yManager {

    /**
     * Replaces Medium promos that are not full span with a full span Divider followed by a full span Small promo.
     *
     * @param promos A list of [PromoWithSpan] corresponding to the PromoCollection object model
     * @return a list of promos in the same order as the model, with the grid layout widths corrected if necessary
     */
    private fun expandMediumPromos(
        promos: List<PromoWithSpan>
    ): List<PromoWithSpan> {
        // Each non-full Medium becomes two full-span entries, Divider then Small, so each lands in
        // its own row. For example, [non-full Medium, Large] becomes [Divider, Small, Large]. The
        // list grows by one per converted promo, but the builder skips dividers when indexing
        // data, so every promo still reads its own data.
        return promos.map { origPromo ->
            if (origPromo.itemType == PromoCollectionItemType.MediumPromo
                && origPromo.spanType != GridSpanType.Full) listOf(
                    PromoWithSpan(
                        itemType = PromoCollectionItemType.Divider,
                        spanType = GridSpanType.Full
                    ),
                    origPromo.copy(
                        itemType = PromoCollectionItemType.SmallPromo,
                        spanType = GridSpanType.Full
                    )
            ) else listOf(origPromo)
        }.flatten()
    }

    /**
     * Converts a list of PromoWithSpan to a list of PromoWithSpan that has the same number of promos
     * but with Medium promos that are not full span converted to full span SmallPromos.
     * Also adds Dividers to ensure such a promo is isolated in its row.
     *
     * @receiver list of model promos to be operated on
     * @param forceToNonGrid whether to apply this to the promos
     * @return a list of promos corresponding to the same index in the promos list, converting the item
     * types to Small promos and adding Dividers if necessary
     */
    fun List<PromoWithSpan>.convertMediumPromosInAGridToSmallPromos(
        forceToNonGrid: Boolean
    ): List<PromoWithSpan> = if (!forceToNonGrid) {
        // The same list is returned unchanged.
        this
    } else {
        expandMediumPromos(this)
    }
}
