/*
 * Renders one HorizontalPromo from the first LargePromoPreviewData entry, with the image and
 * description shown and both click handlers doing nothing. The image, topic, description and title
 * badge are read only when the promo type is PromoType.Large. Any other type leaves all four null.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromoPreviewData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

internal object HorizontalPromoLargePreviewLambda {

    @Composable
    fun RenderLargePreview() {
        // first() throws if the preview data yields no entries, so the data set must hold at least
        // one.
        val largePromo = LargePromoPreviewData().values.first()
        val promoCaption: PromoData = largePromo.content

        // imageFraction is 0.5f here, against 0.33333f in the small preview. time is null when
        // timestamp is null; otherwise it is the result of calling onFormatTimestamp on the
        // timestamp with the timestamp itself as argument.
        HorizontalPromo(
            caption = promoCaption.title,
            showMainImage = true,
            mainImage = (promoCaption.promoType as? PromoType.Large)?.image,
            topic = (promoCaption.promoType as? PromoType.Large)?.topic,
            description = (promoCaption.promoType as? PromoType.Large)?.description,
            titleBadge = (promoCaption.promoType as? PromoType.Large)?.titleBadge,
            time = promoCaption.timestamp?.let { it.onFormatTimestamp(it) },
            mediaType = promoCaption.mediaType,
            showDescription = true,
            imageFraction = 0.5f,
            spacing = AppCoreTheme.spacing.static4,
            modifier = Behaviour.ExpandHorizontally.modifier,
            onPrimaryActionClick = {},
            onSecondaryActionClick = {}
        )
    }
}
