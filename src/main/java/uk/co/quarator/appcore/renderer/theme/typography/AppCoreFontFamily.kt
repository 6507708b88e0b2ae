/*
 * Models a theme's typeface choice as a sealed type so callers can branch exhaustively with when.
 * Both variants carry a default family and a weight, and only Auxiliary adds a second family.
 */
package uk.co.quarator.appcore.renderer.theme.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

sealed class AppCoreFontFamily(
    open val defaultFontFamily: FontFamily,
    open val auxiliaryWeight: FontWeight
) {

    data class Default(
        override val defaultFontFamily: FontFamily,
        override val auxiliaryWeight: FontWeight
    ) : AppCoreFontFamily(defaultFontFamily, auxiliaryWeight)

    /**
     * The only variant that holds a second family alongside the default one.
     */
    data class Auxiliary(
        override val defaultFontFamily: FontFamily,
        override val auxiliaryWeight: FontWeight,
        val auxiliaryFontFamily: FontFamily
    ) : AppCoreFontFamily(defaultFontFamily, auxiliaryWeight)
}
