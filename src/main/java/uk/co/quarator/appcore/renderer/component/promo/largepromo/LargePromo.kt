/*
 * Renders the vertical large promo by passing its inputs to the shared VerticalPromo with a large
 * headline, the media indicator on and the theme's static3 spacing. The caller's modifier gets the
 * "LargePromo" test tag added after it. The description name is kept, timestamp becomes
 * attribution and type becomes mediaType.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.elements.VerticalPromo
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Holds no state. Null image, description, topic, badge, timestamp or type are forwarded as null,
 * so VerticalPromo decides what to leave out.
 */
@Composable
fun LargePromo(
    title: String,
    image: PromoImage?,
    description: String?,
    topic: Topic?,
    badge: TitleBadge?,
    timestamp: String?,
    type: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // This theme spacing value is what VerticalPromo receives as its height argument.
    val spacing = AppCoreTheme.spacing.static3

    VerticalPromo(
        modifier =
            modifier
                .testTag("LargePromo"),
        title = title,
        largeHeadline = true,
        image = image,
        description = description,
        topic = topic,
        badge = badge,
        attribution = timestamp,
        mediaType = type,
        showMediaIndicator = true,
        height = spacing,
        onPromoClick = onPromoClick,
        onAttributionClick = onAttributionClick,
    )
}
