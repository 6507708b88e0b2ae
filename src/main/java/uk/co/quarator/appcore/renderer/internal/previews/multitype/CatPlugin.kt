/*
 * Renders a PreviewDatatypeCat as a themed column: a heading line with an escaped character and
 * the breed, then a nested column that repeats that character randomNumber times. The caller's
 * modifier is applied first, then the surface-variant background, then static15 padding, so the
 * padding area also shows the background.
 */
package uk.co.quarator.appcore.renderer.internal.previews.multitype

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

class CatPlugin(private val modifier: Modifier) : RendererPlugin<PreviewDatatypeCat> {

    @Composable
    override fun Composable(data: PreviewDatatypeCat, renderer: AppCoreRenderer) {
        // SpaceBetween only matters when the caller's modifier gives extra height: the heading
        // stays at the top and the repeated block moves to the bottom.
        Column(modifier = modifier
            .background(color =AppCoreTheme.colors.surfaceVariant)
            .padding(AppCoreTheme.spacing.static15),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start) {
            Text(text = "\uD83D\uDC08 ${data.breed}", color = AppCoreTheme.colors.onSurface)
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // repeat draws nothing for zero or negative counts; with the data class default,
                // for example 3, there are three lines.
                repeat(data.randomNumber) { Text(text = "\uD83D\uDC08", color = AppCoreTheme.colors.onSurface) }
            }
        }
    }
}
