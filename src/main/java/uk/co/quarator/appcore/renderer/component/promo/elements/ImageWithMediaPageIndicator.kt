/*
 * Draws a promo image with a media-type badge anchored to its bottom-start corner. The image fills
 * the box. When a media type is given, a padded box on the primary background holds either the
 * large or the small indicator, with an optional duration.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.LargeMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.SmallMediaPageIndicator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
fun ImageWithMediaPageIndicator(
    imageUrl: String,
    type: MediaType?,
    isLarge: Boolean,
    hideDuration: Boolean,
) {
    Box(contentAlignment = Alignment.BottomStart) {
        // A null content description marks the image as decorative for accessibility services.
        ImageFromUrl(imageUrl, null)
        // A null type draws no badge, leaving only the image.
        type?.let {
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.dynamic.primaryBackground)
                    .padding(AppTheme.spacing.static.xSmall)
                    .testTag("MediaType"),
                contentAlignment = Alignment.TopStart,
            ) {
                // hideDuration overrides any duration on the type, so the indicator receives null
                // instead.
                val duration = if (hideDuration) {
                    null
                } else {
                    type.duration
                }
                // isLarge only picks the indicator; both get the same type and duration.
                if (isLarge) {
                    LargeMediaPageIndicator(type.type, duration)
                } else {
                    SmallMediaPageIndicator(type.type, duration)
                }
            }
        }
    }
}
