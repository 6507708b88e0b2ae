/*
 * Stacks a promo image and, over it, a media page indicator inside one Box.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * A promo's image with the media indicator over its bottom-start corner: shown when the promo has
 * media and a media type; a live promo's indicator leaves the duration out.
 */
@Composable
fun ImageAndMediaPageIndicatorContainer(
    url: String?,
    aspectRatio: Float?,
    supportedWidths: List<Int>?,
    mediaType: MediaType?,
    hasMedia: Boolean,
    isLive: Boolean,
) {
    Box(contentAlignment = Alignment.BottomStart) {
        // The image is drawn first so the indicator, drawn after it, sits on top; its
        // contentDescription is null.
        Image(url, null, aspectRatio, supportedWidths)
        if (hasMedia && mediaType != null) {
            Box(Modifier.background(AppCoreTheme.colors.surface)) {
                // takeUnless passes null for the duration when isLive is true, so a live video
                // promo shows its type with no time.
                LargeMediaPageIndicator(mediaType.type, mediaType.duration.takeUnless { isLive })
            }
        }
    }
}
