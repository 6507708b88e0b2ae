/*
 * Draws a full-width strip whose background fades vertically from transparent at the top to the
 * theme surface color at the bottom. Its content is inset by the horizontal padding and pushed to
 * the bottom: first a spacer sized as a fraction of the available height, then the media badge and
 * timestamp.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * paddingVerticalSpacer is a fraction of the incoming maximum height, not a Dp; the default 0.3
 * reserves 30 percent, so a 200dp limit gives a 60dp spacer above the badge.
 */
@Composable
fun GradientMediaBadgeTimestampContainer(
    timestampText: String?,
    mediaType: MediaType?,
    paddingHorizontal: Dp,
    paddingVerticalSpacer: Float = 0.3f,
) {
    // Background is applied before padding, so the gradient covers the full width including the
    // padded edges, while only the children are inset.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Bottom,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    brush =
                        Brush.verticalGradient(
                            listOf(Color.Transparent, AppCoreTheme.colors.surface),
                        ),
                ).padding(horizontal = paddingHorizontal),
    ) {
        Spacer(modifier = Modifier.fillMaxHeight(paddingVerticalSpacer))

        MediaBadgeTimestampContainer(
            timestamp = timestampText,
            type = mediaType,
        )
    }
}
