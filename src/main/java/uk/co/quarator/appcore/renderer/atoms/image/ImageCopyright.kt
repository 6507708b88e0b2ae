package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.copy
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

/**
 * Draws a translucent caption box; alpha defaults to 0.5 so the image beneath stays visible.
 * Background comes before padding, so the tint also covers the padded margin.
 */
@Composable
internal fun ImageCopyright(text: String, alpha: Float = 0.5f) {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.static.quaternaryBackground.copy(alpha))
            .padding(
                horizontal = AppTheme.spacing.static.small,
                vertical = AppTheme.spacing.static.xSmall,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = AppTheme.colors.static.quaternaryText,
            style = AppTheme.typography.static.d2.regular,
        )
    }
}
