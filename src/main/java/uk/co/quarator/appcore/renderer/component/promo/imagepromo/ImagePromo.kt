/*
 * Renders a clickable card that layers a title, timestamp and media overlay on top of an image,
 * anchored to the card's bottom edge. Image fields are read through null-safe calls, so a null
 * image or source passes nulls to the image atom instead of failing.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.theme.api.ApplyCustomTheme
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

@Composable
fun ImagePromo(
    title: String,
    image: PromoImage?,
    timestampText: String?,
    mediaType: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
) {
    // The test tag identifies this card as ImagePromo in UI tests.
    Card(
        modifier =
            modifier
                .testTag("ImagePromo")
                .accessibleClickable(onPromoClick),
    ) {
        // Later children draw over earlier ones, so the overlay covers the image, and BottomCenter
        // pins it to the bottom.
        Box(contentAlignment = Alignment.BottomCenter) {
            val imageSource = image?.source
            val urlSource = imageSource?.url
            val imageHeightWidthRatio = imageSource?.aspectRatio
            val supportedWidth = imageSource?.supportedWidths

            // contentDescription is null, so the image itself carries no accessibility label.
            uk.co.quarator.appcore.renderer.atoms.image.Image(
                url = urlSource,
                contentDescription = null,
                aspectRatio = imageHeightWidthRatio,
                widths = supportedWidth,
            )

            // Only the overlay is wrapped in ApplyCustomTheme with CustomTheme.ForceDarkMode; the
            // image is composed outside it.
            ApplyCustomTheme(CustomTheme.ForceDarkMode) {
                TitleAndGradientContainer(title, timestampText, mediaType)
            }
        }
    }
}
