/*
 * Places the caller's promo content in a box padded by the cell spacing's outer spacing and
 * aligned top-start.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun BillboardPromoCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit,
) {
    // With TopStart alignment, content smaller than the box sits at the top and start edge instead
    // of being centred.
    Box(
        modifier = Modifier.padding(cellSpacing.outerSpacing()),
        content = { content() },
        contentAlignment = Alignment.TopStart,
    )
}
