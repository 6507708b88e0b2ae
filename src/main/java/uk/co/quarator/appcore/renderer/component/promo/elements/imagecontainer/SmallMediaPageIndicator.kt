/*
 * Lays out the compact media indicator as a vertically centred row. Its padding and spacing come
 * from the same dynamic theme value. The row hands its contents to MediaPageIndicatorContent along
 * with the AV type and an optional title.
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

@Composable
fun SmallMediaPageIndicator(avType: AVType, title: String?) {
    Row(
        modifier = Modifier
            .padding(AppTheme.spacing.dynamic.xSmallForMob.smallForTab)
            .testTag("SmallMediaPageIndicator"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.dynamic.xSmallForMob.smallForTab),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Callers in this package pass the media duration as title, or null when it is hidden.
        MediaPageIndicatorContent(avType, title)
    }
}
