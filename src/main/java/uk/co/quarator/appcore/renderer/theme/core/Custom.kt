/*
 * Gives composable code access to the custom theme map that ServiceTheme provides through
 * localCustomThemes.
 */
package uk.co.quarator.appcore.renderer.theme.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme
import uk.co.quarator.appcore.renderer.theme.customtheme.ThemeApplicator
import uk.co.quarator.appcore.renderer.theme.customtheme.localCustomThemes

object Custom {
    /**
     * The getter reads a CompositionLocal, so it only works during composition.
     */
    val themes: Map<CustomTheme, ThemeApplicator>
        @Composable
        @ReadOnlyComposable
        get() = localCustomThemes.current
}
