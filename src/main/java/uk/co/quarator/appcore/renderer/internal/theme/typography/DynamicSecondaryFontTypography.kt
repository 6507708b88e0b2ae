/*
 * Secondary-font roles, only h3 and h7, defaulting from BaseTypes.h3T and BaseTypes.h7T.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

data class DynamicSecondaryFontTypography(
    val h3: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h3T),
    val h7: TextStylesByWeight = TextStylesByWeight.newInstance(BaseTypes.h7T),
)
