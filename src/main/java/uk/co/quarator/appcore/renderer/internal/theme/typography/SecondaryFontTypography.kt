/*
 * Holds the h3 and h7 style sets by weight, and puts a second font family onto every weight of
 * both.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.ui.text.font.FontFamily

data class SecondaryFontTypography(
    val h3: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h3),
    val h7: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h7)
) {

    /**
     * A null family clears the family on every style.
     */
    fun applyFontFamily(secondaryFontFamily: FontFamily?) =
        copy(
            h3 = h3.apply(secondaryFontFamily),
            h7 = h7.apply(secondaryFontFamily)
        )
}
