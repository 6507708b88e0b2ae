/*
 * Expands one base text style into four variants that differ only in font weight.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

data class TextStylesByWeight(
    val regular: TextStyle,
    val medium: TextStyle,
    val bold: TextStyle,
    val extraBold: TextStyle
) {

    companion object {

        /**
         * The base style is used as regular unchanged, keeping any weight it already has; the
         * other three styles override only fontWeight.
         */
        fun newInstance(type: TextStyle) =
            TextStylesByWeight(
                regular = type,
                medium = type.copy(fontWeight = FontWeight.Medium),
                bold = type.copy(fontWeight = FontWeight.Bold),
                extraBold = type.copy(fontWeight = FontWeight.ExtraBold)
            )

    }

}
