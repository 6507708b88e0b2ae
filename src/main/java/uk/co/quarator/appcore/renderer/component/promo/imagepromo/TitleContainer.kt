/*
 * Shows the promo title as a single text in a full-width, surface-coloured box. The box is padded
 * at start, end and bottom by the caller's side padding and at the top by a fixed theme spacing.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
internal fun TitleContainer(title: String, sidePadding: Dp) {
    // Background comes before padding in the modifier chain, so the surface colour fills the
    // padded area too, not only the area behind the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppCoreTheme.colors.surface)
            .padding(start = sidePadding,
                top = AppCoreTheme.spacing.static3,
                end = sidePadding,
                bottom = sidePadding
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = title,
            color = AppCoreTheme.colors.onSurface,
            style = AppCoreTheme.extendedTypography.headlineSmallAux
        )
    }
}
