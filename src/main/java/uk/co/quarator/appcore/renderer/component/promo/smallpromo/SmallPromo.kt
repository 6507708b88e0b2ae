/*
 * Renders a small horizontal promo by passing its arguments to HorizontalPromo with a fixed set of
 * layout choices. The caller's modifier gets a SmallPromo test tag added so that UI tests can find
 * this component.
 */
package uk.co.quarator.appcore.renderer.component.promo.smallpromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.elements.HorizontalPromo
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

@Composable
fun SmallPromo(
    title: String,
    image: PromoImage?,
    topic: Topic?,
    badge: TitleBadge?,
    subtitle: String?,
    type: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // The outer spacing always comes from the theme's static3 spacing token, never from the
    // caller.
    val outerSpacing = AppCoreTheme.spacing.static3
    // The caller's subtitle is passed as the attribution, so it appears in the attribution slot
    // and onAttributionClick is wired to it. HorizontalPromo's own subtitle is always null,
    // hasMedia is always false and largeHeadline is off. widthFraction is fixed at 0.3333f, which
    // is roughly one third.
    HorizontalPromo(
        title = title,
        largeHeadline = false,
        image = image,
        topic = topic,
        subtitle = null,
        badge = badge,
        attribution = subtitle,
        mediaType = type,
        hasMedia = false,
        widthFraction = 0.3333f,
        spacing = outerSpacing,
        modifier = modifier.testTag("SmallPromo"),
        onPromoClick = onPromoClick,
        onAttributionClick = onAttributionClick,
    )
}
