/*
 * Applies a dark look to part of the composition. Apply provides the dark extended colours and the
 * assets from selectAssets(true), then runs the given content inside a MaterialTheme with the dark
 * colour scheme. Only composables inside content see these values, and the enclosing theme is left
 * as it was.
 */
package uk.co.quarator.appcore.renderer.theme.customtheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.theme.assets.selectAssets
import uk.co.quarator.appcore.renderer.theme.color.localExtendedColors

/**
 * Because this is a data class, two instances with equal schemes and extended colours are equal.
 * buildCustomThemes creates it from a dark ColorPalette.
 */
public data class ForceDarkModeTheme(
    val darkColorScheme: ColorScheme,
    val darkExtendedColors: ExtendedColors,
) : ThemeApplicator {
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        // The locals are provided outside MaterialTheme, so content sees both them and the
        // Material values.
        CompositionLocalProvider(
            localExtendedColors provides darkExtendedColors,
            localAssets provides selectAssets(true),
        ) {
            // Shapes are not passed, so MaterialTheme keeps the shapes of the enclosing theme.
            // Typography comes from ServiceTheme rather than from this class.
            MaterialTheme(
                colorScheme = darkColorScheme,
                typography = ServiceTheme.typography,
                content = content,
            )
        }
    }
}
