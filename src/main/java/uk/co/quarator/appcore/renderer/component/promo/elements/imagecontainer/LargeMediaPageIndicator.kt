/*
 * Lays out a horizontal row, with its children centred vertically, for the large-media page
 * indicator. It passes avType and duration unchanged to MediaPageIndicatorContent, which supplies
 * the row's contents. The row carries a test tag so UI tests can locate it.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

/**
 * One spacing value both pads the row and separates its children, so changing it moves both.
 */
@Composable
fun LargeMediaPageIndicator(avType: AVType, duration: String?) {
    Row(
        modifier = Modifier
            .padding(AppTheme.spacing.dynamic.smallForMob.largeForTab)
            .testTag("LargeMediaPageIndicator"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.dynamic.smallForMob.largeForTab),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Duration may be null, and this function forwards it without checking, leaving any
        // handling of a missing duration to MediaPageIndicatorContent.
        MediaPageIndicatorContent(avType, duration)
    }
}
