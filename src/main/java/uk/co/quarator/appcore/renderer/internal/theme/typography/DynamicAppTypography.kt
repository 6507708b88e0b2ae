/*
 * Holds seven text roles, each defaulting to TextStylesByWeight.newInstance of the matching
 * BaseTypes T style, plus a nested DynamicSecondaryFontTypography. Kotlin evaluates these defaults
 * on each construction, and copy() can replace single roles.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

data class DynamicAppTypography(
    val h3: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h3T),
    val h4: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h4T),
    val h6: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h6T),
    val h7: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h7T),
    val h8: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h8T),
    val d1: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.d1T),
    val d2: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.d2T),
    val secondaryFont: DynamicSecondaryFontTypography = DynamicSecondaryFontTypography(),
)
