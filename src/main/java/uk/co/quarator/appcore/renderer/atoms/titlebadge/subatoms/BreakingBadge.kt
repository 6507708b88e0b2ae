/*
 * Draws the breaking label as plain text tagged BreakingBadge for UI tests. Text longer than its
 * width stays on one line and ends in an ellipsis rather than wrapping.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * A one-line label in the platform's error colour, set like the live badge's label.
 */
@Composable
internal fun BreakingBadge(text: String) {
    Text(
        text = text,
        modifier = Modifier.testTag("BreakingBadge"),
        color = AppCoreTheme.extendedColors.platform.error,
        style = AppCoreTheme.extendedTypography.labelLargeProminent,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
