/*
 * Renders a LargePromo directly from the first LargePromoPreviewData entry, unpacking its content
 * into separate parameters and expanding it horizontally; both click callbacks are empty
 * functions.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromo
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromoPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

internal object PromoCellLargePreview {
    @Composable
    fun content() {
        val componentState = LargePromoPreviewData().values.first()

        // Each Large-only field is read through a safe cast to PromoType.Large, so if the sample's
        // promoType is another variant, image, description, topic and titleBadge all become null
        // rather than throwing.
        LargePromo(
            title = componentState.content.title,
            image = (componentState.content.promoType as? PromoType.Large)?.image,
            description = (componentState.content.promoType as? PromoType.Large)?.description,
            topic = (componentState.content.promoType as? PromoType.Large)?.topic,
            titleBadge = (componentState.content.promoType as? PromoType.Large)?.titleBadge,
            timestamp =
                componentState.content.timestamp?.let {
                    // A null timestamp skips this block, so LargePromo receives null.
                    it.onFormatTimestamp(it)
                },
            mediaType = componentState.content.mediaType,
            modifier =
                Behaviour.ExpandHorizontally
                    .modifier,
            onClick = ::noOpAction,
            onAlternateActionClick = ::noOpAlternateAction,
        )
    }

    private fun noOpAction() {}

    private fun noOpAlternateAction() {}
}
