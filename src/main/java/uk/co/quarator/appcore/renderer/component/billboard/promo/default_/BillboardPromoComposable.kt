/*
 * Maps a BillboardPromoData record onto the BillboardPromo layout, wrapped in a
 * BillboardPromoCell. The cell's outer spacing comes from the data, and the three click callbacks
 * pass straight through unchanged. Optional parts of the data, such as the image and the call to
 * action, become null arguments when absent.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoCell
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.serviceIconResolver
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
internal fun BillboardPromoComposable(
    data: BillboardPromoData,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    BillboardPromoCell(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
        // Arguments are positional, so their order must match BillboardPromo's parameters. A null
        // cta yields null text, icon and service, and a null service alone still keeps the cta
        // text.
        BillboardPromo(
            data.text,
            data.image?.source?.url,
            data.image?.source?.supportedWidths,
            data.subText,
            data.titleBadge,
            data.topic,
            data.kicker,
            data.cta?.text,
            data.cta?.service?.serviceIconResolver(),
            data.cta?.service,
            onBillboardClick,
            onCtaClick,
            onTopicClick,
        )
    }
}
