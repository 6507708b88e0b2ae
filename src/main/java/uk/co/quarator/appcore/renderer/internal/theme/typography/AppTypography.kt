/*
 * Holds fourteen groups of text styles, each a TextStylesByWeight built from the matching
 * BaseTypes entry, plus a SecondaryFontTypography. applyFontFamily returns a copy where every
 * group takes the primary family and the secondary group takes its own.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.ui.text.font.FontFamily

/**
 * Each default is built from BaseTypes when no value is passed, so AppTypography() gives the base
 * set and callers can override single groups by name.
 */
data class AppTypography(
    val h1: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h1),
    val h2: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h2),
    val h3: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h3),
    val h4: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h4),
    val h5: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h5),
    val h6: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h6),
    val h7: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h7),
    val h8: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h8),
    val d1: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.d1),
    val d2: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.d2),
    val b1: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.b1),
    val b2: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.b2),
    val b3: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.b3),
    val b4: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.b4),
    val secondaryFont: SecondaryFontTypography = SecondaryFontTypography(),
) {
    /**
     * Leaves this instance unchanged. The family argument goes to all fourteen groups, and
     * secondaryFontFamily goes only to secondaryFont; a null is passed on as is.
     */
    fun applyFontFamily(family: FontFamily?, secondaryFontFamily: FontFamily?): AppTypography {
        // copy keeps any field not named here, so a group added to the constructor must also be
        // listed here or it keeps its old family.
        return copy(
            h1 = h1.apply(family),
            h2 = h2.apply(family),
            h3 = h3.apply(family),
            h4 = h4.apply(family),
            h5 = h5.apply(family),
            h6 = h6.apply(family),
            h7 = h7.apply(family),
            h8 = h8.apply(family),
            d1 = d1.apply(family),
            d2 = d2.apply(family),
            b1 = b1.apply(family),
            b2 = b2.apply(family),
            b3 = b3.apply(family),
            b4 = b4.apply(family),
            secondaryFont = secondaryFont.applyFontFamily(secondaryFontFamily),
        )
    }
}
