/*
 * Builds sample rows for the simple-list preview by alternating dividers with small promos. It
 * takes the first five shared preview promos and turns each into a Small PromoData. It then drops
 * the leading divider so the list starts with a promo.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.defaultsimplelist

import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPreviewData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object DefaultSimpleListCollectionPreviewData {

    /**
     * Copies the title, link, timestamp and media type from the source promo. Vertical outer
     * spacing is always None, because the list composable adds its own spacer above each promo.
     */
    fun FullPromoData.toPromoData(promoType: PromoType, horizontalOuterSpacing: Spacing) =
        PromoData(
            title = title,
            promoType = promoType,
            link = link,
            timestamp = timestamp,
            mediaType = mediaType,
            horizontalOuterSpacing = horizontalOuterSpacing,
            verticalOuterSpacing = Spacing.None
        )

    fun buildRows(): List<Content> {
        val previewData = PromoCollectionBuilderPreviewData()
        // subList throws IndexOutOfBoundsException if the shared data holds fewer than five
        // promos.
        val simpleListPromos = previewData.promos.subList(0, 5)
        return buildList {
            for (promo in simpleListPromos) {
                // Each promo adds a themed divider followed by a Small promo built from its image,
                // topic and title badge.
                addAll(
                    listOf(
                        DividerData(Spacing.Theme, Spacing.None),
                        promo.toPromoData(PromoType.Small(promo.image, promo.topic, promo.titleBadge), Spacing.Theme)
                    )
                )
            }
        }.drop(1)
    }

}
