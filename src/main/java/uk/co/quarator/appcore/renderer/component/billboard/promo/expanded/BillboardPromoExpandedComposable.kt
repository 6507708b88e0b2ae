/*
 * Renders an expanded billboard promo by reading fields from BillboardPromoData and passing them,
 * with three click callbacks, to BillboardPromoExpanded inside a BillboardPromoCell.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.expanded

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoCell
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.serviceIconResolver
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * Holds no state of its own, so each recomposition rebuilds the promo from data alone, and the
 * three callbacks are forwarded unchanged.
 */
@Composable
public fun BillboardPromoExpandedComposable(
    data: BillboardPromoData,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // Outer spacing is built from the data's horizontal and vertical values and goes to the cell,
    // not to the inner content; inside, kicker is shown as the title and subText as the subtitle.
    BillboardPromoCell(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
        // A missing image or CTA leaves its fields null. The icon is resolved only when the CTA
        // has a service, and that same service themes the CTA.
        BillboardPromoExpanded(
            text = data.text,
            imageUrl = data.image?.source?.url,
            gradientColors = data.image?.source?.supportedWidths,
            subtitle = data.subText,
            badge = data.titleBadge,
            title = data.kicker,
            topic = data.topic,
            ctaText = data.cta?.text,
            ctaIcon = data.cta?.service?.serviceIconResolver(),
            service = data.cta?.service,
            onCtaClick = onCtaClick,
            onTopicClick = onTopicClick,
            onBillboardClick = onBillboardClick,
        )
    }
}
