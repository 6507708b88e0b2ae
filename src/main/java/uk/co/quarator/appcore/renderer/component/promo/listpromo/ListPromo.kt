/*
 * Lays out a tappable list-style promo as a vertical stack. The top group holds an optional title
 * badge, an optional media indicator with a spacer, and then the headline. An attribution row
 * follows only when there is a non-blank topic title or attribution text. Taps on the promo
 * surface go to onPromoClick, while the attribution row is handed onAttributionClick on its own.
 */
package uk.co.quarator.appcore.renderer.component.promo.listpromo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.SmallMediaPageIndicator
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * ## ListPromo
 *
 * A list promo showing an optional badge and media indicator above the headline,
 * followed by an attribution row when a topic title or attribution text is present.
 */
@Composable
fun ListPromo(
    title: String,
    topic: Topic? = null,
    badge: TitleBadge? = null,
    attributionText: String? = null,
    mediaType: MediaType? = null,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // The test tag, click handler and surface background all sit on the outer column, so the whole
    // promo area is the target for onPromoClick. SpaceBetween only pushes the attribution row away
    // from the top group when the caller's modifier gives the column more height than its content.
    Column(
        modifier = modifier.testTag("ListPromo")
            .accessibleClickable(onPromoClick)
            .background(AppCoreTheme.colors.surface),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            badge?.let {
                TitleBadge(
                    badgeType = badge.type,
                    badgeTitle = badge.title,
                    modifier = Modifier.padding(bottom = AppCoreTheme.spacing.static1),
                )
            }
            // The spacer is added only together with the indicator, so a promo without media
            // places the headline directly under the badge.
            mediaType?.let {
                SmallMediaPageIndicator(mediaType.type, mediaType.duration)
                Spacer(Modifier.height(AppCoreTheme.spacing.static1))
            }
            MediumHeadline(title)
        }

        // Either value being non-blank is enough to show the row. A null topic with
        // attributionText "Sport" still shows it, with a null topic title passed through. A null
        // topic with attributionText " " skips the row and its top padding.
        if (topic?.title.isNullOrBlank().not() || attributionText.isNullOrBlank().not()) {
            PromoAttribution(topic?.title, attributionText, Modifier.padding(top = AppCoreTheme.spacing.static05), onAttributionClick)
        }
    }
}
