/*
 * Draws one horizontal row on the theme surface colour holding, in order, a small media indicator,
 * a tinted divider image and a timestamp text, each shown only when its input is present. Test
 * tags mark the divider and the timestamp so tests can find them.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.SmallMediaPageIndicator
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
internal fun MediaBadgeTimestampContainer(
    timestamp: String?,
    type: MediaType?,
) {

    // The divider needs both inputs to be non-null; with only one of them, the row shows that item
    // alone, and with neither, the row is empty.
    val shouldIncludeMediaBadgeAndTimestamp = timestamp != null && type != null
    Row(
        modifier = Modifier.background(color = AppCoreTheme.colors.surface),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2)
    ) {
        // The indicator needs the nested type value, so a MediaType whose type is null shows no
        // indicator; its duration is passed as it stands.
        type?.type?.let {
            SmallMediaPageIndicator(it, type.duration)
        }
        if (shouldIncludeMediaBadgeAndTimestamp) {
            Image(
                painter = painterResource(R.drawable.gel_divider),
                contentDescription = null,
                modifier = Modifier.size(AppCoreTheme.sizes.outlineLarge).testTag("Divider"),
                colorFilter = ColorFilter.tint(color = AppCoreTheme.colors.onSurfaceVariant),
            )
        }
        timestamp?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("Timestamp"),
                color = AppCoreTheme.colors.onSurfaceVariant,
                style = AppCoreTheme.typography.bodySmall)
        }
    }
}
