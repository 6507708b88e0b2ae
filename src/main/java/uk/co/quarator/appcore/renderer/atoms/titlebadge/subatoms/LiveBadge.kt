/*
 * Renders a single-line live indicator: an animated Pulse icon, a fixed gap, then label text. The
 * pulse and the text share the theme's live colour. All three sit in one row, aligned from the
 * start and centred vertically.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
internal fun LiveBadge(text: String) {
    // Max intrinsic height sizes the row to its tallest child's intrinsic height, which gives the
    // square pulse a bounded height to fill. The test tag lets UI tests find the badge.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .testTag("LiveBadge"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Vertical padding insets the pulse from the row's top and bottom, so the square icon
        // comes out slightly shorter than the text line.
        Box(
            modifier = Modifier.padding(vertical = AppCoreTheme.spacing.static1),
            contentAlignment = Alignment.TopStart,
        ) {
            Pulse(
                color = AppCoreTheme.extendedColors.platform.live,
            )
        }

        Spacer(modifier = Modifier.width(AppCoreTheme.spacing.static1))

        // Long labels are cut to one line with an ellipsis, so the badge never wraps and its
        // height stays that of a single line.
        Text(
            text = text,
            color = AppCoreTheme.extendedColors.platform.live,
            style = AppCoreTheme.extendedTypography.labelLargeProminent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
