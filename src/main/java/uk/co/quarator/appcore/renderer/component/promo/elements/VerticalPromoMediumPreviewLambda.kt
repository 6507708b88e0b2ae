/*
 * Renders one VerticalPromo from the first MediumPromoPreviewData entry, with the description
 * hidden and passed as null, isSmallPromo set to false and both click handlers doing nothing. The
 * image, topic and title badge are read only when the promo type is PromoType.Medium. Any other
 * type leaves them null.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.mediumpromo.MediumPromoPreviewData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

internal object VerticalPromoMediumPreviewLambda {

    @Composable
    fun RenderMediumPreview() {
        // first() throws if the preview data yields no entries.
        val medium = MediumPromoPreviewData().values.first()
        val promoCaption: PromoData = medium.content

        // Unlike the horizontal previews, this passes no imageFraction or modifier and uses
        // static2 spacing rather than static4. time is null when timestamp is null.
        VerticalPromo(
            caption = promoCaption.title,
            showDescription = false,
            mainImage = (promoCaption.promoType as? PromoType.Medium)?.image,
            description = null,
            topic = (promoCaption.promoType as? PromoType.Medium)?.topic,
            titleBadge = (promoCaption.promoType as? PromoType.Medium)?.titleBadge,
            time = promoCaption.timestamp?.let { it.onFormatTimestamp(it) },
            mediaType = promoCaption.mediaType,
            isSmallPromo = false,
            spacing = AppCoreTheme.spacing.static2,
            onPrimaryActionClick = {},
            onSecondaryActionClick = {}
        )
    }
}
