/*
 * Renders the horizontal large promo by passing its inputs to the shared HorizontalPromo with
 * fixed settings: large headline, media on, a half-width split and the theme's static4 spacing.
 * Some inputs are renamed on the way: description becomes subtitle, timestamp becomes attribution
 * and type becomes mediaType.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.elements.HorizontalPromo
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Holds no state and only forwards its inputs. Both click callbacks are passed unchanged, so any
 * handling belongs to the caller or to HorizontalPromo.
 */
@Composable
fun LargeHorizontalPromo(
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
    val spacing = AppCoreTheme.spacing.static4

    // hasMedia is always true here, whatever image or type is. With widthFraction 0.5f, a
    // 360dp-wide promo gives half of it, 180dp, to the fraction-sized part.
    HorizontalPromo(
        title = title,
        largeHeadline = true,
        image = image,
        topic = topic,
        subtitle = description,
        badge = badge,
        attribution = timestamp,
        mediaType = type,
        hasMedia = true,
        widthFraction = 0.5f,
        spacing = spacing,
        modifier =
            modifier
                .testTag("LargeHorizontalPromo"),
        onPromoClick = onPromoClick,
        onAttributionClick = onAttributionClick,
    )
}
