package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.ui.graphics.Color

/**
 * A set of colours which can be used for elements of the page.
 *
 * The properties set here default to a predefined set of colours from [BaseColors].
 */
data class AppColors(

    /**
     * The colour of the branding for this item's service.
     */
    val service: Color = BaseColors.grey3,

    /**
     * The colour of primary text
     */
    val primaryText: Color = BaseColors.black,

    /**
     * The colour of secondary text
     */
    val secondaryText: Color = BaseColors.grey8,

    /**
     * The colour of tertiary text
     */
    val tertiaryText: Color = BaseColors.black,

    /**
     * The colour of quaternary text
     */
    val quaternaryText: Color = BaseColors.white,

    /**
     * The primary background colour
     */
    val primaryBackground: Color = BaseColors.white,

    /**
     * The secondary background colour
     */
    val secondaryBackground: Color = BaseColors.grey2,

    /**
     * The tertiary background colour
     */
    val tertiaryBackground: Color = BaseColors.grey3,

    /**
     * The quaternary background colour
     */
    val quaternaryBackground: Color = BaseColors.black,

    /**
     * The primary tint colour
     */
    val primaryTint: Color = BaseColors.black,

    /**
     * The secondary tint colour
     */
    val secondaryTint: Color = BaseColors.black,

    /**
     * The tertiary tint colour
     */
    val tertiaryTint: Color = BaseColors.black
) : SystemColors()
