/*
 * Chooses between light and dark variants of colors and the placeholder drawable, using one
 * dark-theme flag fixed when the instance is built.
 */
package uk.co.quarator.appcore.renderer.internal.theme.assets

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.corepublic.R

/**
 * Adapts assets according to whether a dark theme is in use.
 */
class AdaptiveAssets(
    private val isDarkTheme: Boolean = false
) {

    /**
     * Both variants are always evaluated by the caller, and only the stored flag picks which one
     * is returned.
     */
    fun selectColor(
        whenLightTheme: Color,
        whenDarkTheme: Color
    ): Color {
        return when (isDarkTheme) {
            true -> whenDarkTheme
            false -> whenLightTheme
        }
    }

    @get:DrawableRes
    val imagePlaceHolder: Int
        get() = when (isDarkTheme) {
            true -> R.drawable.bbc_placeholder_darkmode
            false -> R.drawable.bbc_placeholder_lightmode
        }
}
