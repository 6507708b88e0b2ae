package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.LargeHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.ImageAndMediaPageIndicatorContainer
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge as TitleBadgeData
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * The layout and positioning for a horizontal promo.
 *
 * @param title String - The title of the promo
 * @param largeHeadline Boolean - Toggle for controlling the size of the headline
 * @param image PromoImage? - The image to show on the card
 * @param topic Topic? - The topic of the card
 * @param subtitle String? - The subtitle to show underneath the title
 * @param badge TitleBadge? - The badge to show above the headline
 * @param attribution String? - The byline on the card
 * @param widthFraction Float - The fraction of the available width given to the image
 * @param spacing Dp - The spacing between the image and content side
 * @param modifier Modifier - The modifier to apply to this layout.
 * @param onPromoClick Function - The action to perform when the promo is clicked.
 * @param onAttributionClick Function - The action to perform when the attribution is clicked.
 */
@Composable
public fun HorizontalPromo(
    title: String,
    largeHeadline: Boolean,
    image: PromoImage?,
    topic: Topic?,
    subtitle: String?,
    badge: TitleBadgeData?,
    attribution: String?,
    mediaType: MediaType?,
    hasMedia: Boolean,
    widthFraction: Float,
    spacing: Dp,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // maxWidth from these constraints drives the image size below.
    BoxWithConstraints {
        // Falls back to roughly 16:9 when the image has no aspect ratio
        val aspectRatio = image?.source?.aspectRatio ?: 1.78f
        // Spacing is taken off first because spacedBy puts one gap between the image and the text.
        // For example, a maxWidth of 360dp, spacing of 16dp and widthFraction of 0.4 give an image
        // 137.6dp wide, and about 77.3dp tall at the 1.78 fallback.
        val imageWidth = (maxWidth-spacing)*widthFraction
        // Height follows width, so the image area keeps the source's aspect ratio.
        val imageHeight = imageWidth / aspectRatio

        // The caller's modifier carries the click, so the whole row, image and text together, acts
        // as one target.
        val clickable = modifier.accessibleClickable(
            onClick = onPromoClick,
        )

        Row(
            modifier = clickable
                .background(AppCoreTheme.colors.surface),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
        ) {
            // The box pins the image area to the computed width and height. A Live badge also
            // marks the image as live, and a null badge means not live.
            Box(
                modifier = Modifier.size(width = imageWidth, height = imageHeight),
                contentAlignment = Alignment.TopStart,
            ) { ImageAndMediaPageIndicatorContainer(
                url = image?.source?.url,
                aspectRatio = image?.source?.aspectRatio,
                supportedWidths = image?.source?.supportedWidths,
                mediaType = mediaType,
                hasMedia = hasMedia,
                isLive = badge?.type == TitleBadgeType.Live) }

            // The minimum height matches the image, so SpaceBetween pushes the attribution down to
            // the image's bottom edge when the text is short. Longer text lets the column grow
            // past it.
            Column(
                modifier = Modifier.heightIn(min = imageHeight),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // Badge, headline and subtitle are grouped so that SpaceBetween separates only
                // this block from the attribution.
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){
                    // Title badge
                    if (badge != null) {
                        TitleBadge(
                            badgeType = badge.type,
                            badgeTitle = badge.title,
                            modifier = Modifier.padding(bottom = AppCoreTheme.spacing.static1)
                        )
                    }

                    if (largeHeadline) LargeHeadline(title) else MediumHeadline(title)

                    // Show subtitle if not null
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = AppCoreTheme.spacing.static4),
                            color = AppCoreTheme.colors.onSurfaceVariant,
                            style = AppCoreTheme.typography.bodyMedium,
                        )
                    }

                }
                // Show attribution if topic or attribution exists
                if (!topic?.title.isNullOrBlank() || !attribution.isNullOrBlank()) {
                    // Either argument may be null or blank here. The attribution is skipped only
                    // when both are.
                    PromoAttribution(
                        topic?.title,
                        attribution,
                        modifier = Modifier.padding(top = AppCoreTheme.spacing.static05),
                        onAttributionClick
                    )
                }
            }
        }
    }
}
