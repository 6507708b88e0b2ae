/*
 * Stacks the gradient badge-and-timestamp row above the title block in a bottom- and start-aligned
 * column, passing the timestamp and media type through to the upper row.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
internal fun TitleAndGradientContainer(
    title: String,
    timestamp: String?,
    type: MediaType?
) {
    // One padding value goes to both children, so their content sits at the same horizontal inset.
    val sidePadding = AppCoreTheme.spacing.static4
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        GradientMediaBadgeTimestampContainer(timestamp, type, sidePadding)
        TitleContainer(title, sidePadding)
    }
}
