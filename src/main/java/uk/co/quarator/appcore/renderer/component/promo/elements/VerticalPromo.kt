/*
 * Draws a promo card as a vertical stack: an image with its media indicator, a gap, an optional
 * badge, the headline, an optional description and, last, an optional attribution row. The whole
 * card reacts to onPromoClick. The attribution row has its own onAttributionClick handler.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.LargeHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.ImageAndMediaPageIndicatorContainer
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

@Composable
@Suppress("LongParameterList")
fun VerticalPromo(
    title: String,
    largeHeadline: Boolean,
    image: PromoImage?,
    description: String?,
    topic: Topic?,
    badge: TitleBadge?,
    attribution: String?,
    mediaType: MediaType?,
    showMediaIndicator: Boolean,
    height: Dp,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // SpaceBetween spreads the two children apart, so when the card is taller than its content,
    // the text block stays at the top and the attribution row sits at the bottom.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.accessibleClickable(onPromoClick).background(AppCoreTheme.colors.surface),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null image passes null for the URL, aspect ratio and widths. The last argument is
            // true only when a badge exists and its type is Live.
            ImageAndMediaPageIndicatorContainer(
                image?.source?.url,
                image?.source?.aspectRatio,
                image?.source?.supportedWidths,
                mediaType,
                showMediaIndicator,
                badge?.type == TitleBadgeType.Live,
            )
            // The height parameter sizes only this gap between the image and the text, not the
            // card itself.
            Spacer(modifier = Modifier.height(height))

            if (badge != null) {
                // The full package name is needed because the imported TitleBadge data type has
                // the same simple name as this composable.
                uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge(
                    badge.type,
                    badge.title,
                    Modifier.padding(bottom = AppCoreTheme.spacing.static1),
                )
            }
            // The flag picks the headline size. The title text is the same either way.
            if (largeHeadline) {
                LargeHeadline(title)
            } else {
                MediumHeadline(title)
            }

            if (description != null) {
                Text(
                    text = description,
                    color = AppCoreTheme.colors.onSurfaceVariant,
                    style = AppCoreTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = AppCoreTheme.spacing.static3),
                )
            }
        }
        // The row appears if either the topic title or the attribution has non-blank text. For
        // example, a null topic with attribution "  " hides the row, while topic "Sport" with a
        // null attribution shows it.
        if (!topic?.title.isNullOrBlank() || !attribution.isNullOrBlank()) {
            PromoAttribution(
                topic?.title,
                attribution,
                Modifier.padding(top = AppCoreTheme.spacing.static05),
                onAttributionClick,
            )
        }
    }
}
