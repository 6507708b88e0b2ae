/*
 * Renders one HorizontalPromo from the first SmallPromoPreviewData entry, with the main image and
 * description switched off and both click handlers doing nothing. The image, topic and title badge
 * are read only when the promo type is PromoType.Small. Any other type leaves them null, and
 * description is always passed as null.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.smallpromo.SmallPromoPreviewData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

internal object HorizontalPromoSmallPreviewLambda {

    @Composable
    fun RenderSmallPreview() {
        // first() throws if the preview data yields no entries.
        val smallPromo = SmallPromoPreviewData().values.first()
        val promoCaption: PromoData = smallPromo.content

        // imageFraction 0.33333f is about a third, against 0.5f in the large preview. time is null
        // for a null timestamp; otherwise it comes from the timestamp's onFormatTimestamp called
        // with the timestamp itself.
        HorizontalPromo(
            caption = promoCaption.title,
            showMainImage = false,
            mainImage = (promoCaption.promoType as? PromoType.Small)?.image,
            topic = (promoCaption.promoType as? PromoType.Small)?.topic,
            description = null,
            titleBadge = (promoCaption.promoType as? PromoType.Small)?.titleBadge,
            time = promoCaption.timestamp?.let { it.onFormatTimestamp(it) },
            mediaType = promoCaption.mediaType,
            showDescription = false,
            imageFraction = 0.33333f,
            spacing = AppCoreTheme.spacing.static4,
            modifier = Behaviour.ExpandHorizontally.modifier,
            onPrimaryActionClick = {},
            onSecondaryActionClick = {}
        )
    }
}
