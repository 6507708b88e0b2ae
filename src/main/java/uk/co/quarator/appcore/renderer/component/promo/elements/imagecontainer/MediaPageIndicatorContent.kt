/*
 * Emits a media-type icon followed by an optional text label. The two are emitted without a layout
 * wrapper, so the caller's Row or Column decides how they are arranged. The icon is sized and
 * tinted from the theme, and a test tag lets UI tests find it.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
fun MediaPageIndicatorContent(
    avType: AVType,
    label: String?,
) {
    Image(
        painter = painterResource(
            id = when (avType) {
                AVType.Audio -> R.drawable.gel_listen
                AVType.Video -> R.drawable.gel_play
            },
        ),
        contentDescription = null,
        modifier = Modifier
            .size(AppTheme.sizes.dynamic.mediumForMob.largeForTab)
            .testTag("AVTypeImage"),
        colorFilter = ColorFilter.tint(AppTheme.colors.dynamic.secondaryTint),
    )

    // When the label is null, only the icon is shown.
    label?.let {
        Text(
            text = label,
            color = AppTheme.colors.dynamic.primaryText,
            style = AppTheme.typography.dynamic.d2.regular,
        )
    }
}
