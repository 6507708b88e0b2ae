package uk.co.quarator.appcore.renderer.component.promo.mediumpromo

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
 * MediumPromo.
 *
 * @param title The title.
 * @param promoImage The optional promo's image information.
 * @param topic The optional promo's topic.
 * @param titleBadge The optional badge shown with the title.
 * @param timestamp The optional timestamp.
 * @param mediaType The optional type of data the promo is.
 * @param modifier The modifier.
 * @param onPromoClick Click event for user interaction.
 * @param onAttributionClick Click event for user interaction.
 */
@Composable
public fun MediumPromo(
    title: String,
    promoImage: PromoImage?,
    topic: Topic?,
    titleBadge: TitleBadge?,
    timestamp: String?,
    mediaType: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // The gap between the image and the text (VerticalPromo's height) comes from the theme's
    // static2 spacing, so it follows the active theme rather than a fixed size.
    val spacing = AppCoreTheme.spacing.static2
    // The tag is added after the caller's modifier, so the caller's chain is kept. Tests that find
    // this promo by tag depend on the exact "MediumPromo" string.
    val testedModifier = modifier.testTag("MediumPromo")
    // Medium promos always pass a null promo badge and the non-main title weight. Only the title
    // badge given by the caller can mark the title.
    VerticalPromo(
        title = title,
        largeHeadline = false,
        image = promoImage,
        description = null,
        topic = topic,
        badge = titleBadge,
        attribution = timestamp,
        mediaType = mediaType,
        showMediaIndicator = false,
        height = spacing,
        modifier = testedModifier,
        onPromoClick = onPromoClick,
        onAttributionClick = onAttributionClick,
    )
}
