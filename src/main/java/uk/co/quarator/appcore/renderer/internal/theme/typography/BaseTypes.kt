/*
 * Defines a fixed set of Compose TextStyle values, each in FontWeight.Normal with size and line
 * height in sp, and exposes each one through a read-only getter. A second set of T variants
 * enlarges seven of the base styles. DynamicAppTypography and DynamicSecondaryFontTypography take
 * their defaults only from those T variants, through TextStylesByWeight.newInstance. The object
 * holds no mutable state, so every getter returns the same instance on each read.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object BaseTypes {
    /**
     * The h styles shrink as the number rises, from 32sp on a 40sp line height for h1 down to 14sp
     * on 20sp for h8.
     */
    private val h1Style = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 40.sp,
    )

    private val h2Style = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 34.sp,
    )

    private val h3Style = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 32.sp,
    )

    private val h4Style = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp,
    )

    private val h5Style = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    )

    private val h6Style = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    )

    private val h7Style = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )

    private val h8Style = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )

    /**
     * Same size and line height as h8Style (14sp on 20sp), but a separate value, so editing one
     * leaves the other unchanged.
     */
    private val d1Style = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )

    private val d2Style = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    )

    /**
     * The b styles step down 2sp at a time, from 22sp to 16sp, and each line height sits 8sp above
     * its size, for example 22sp on 30sp.
     */
    private val b1Style = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 30.sp,
    )

    private val b2Style = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp,
    )

    private val b3Style = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 26.sp,
    )

    private val b4Style = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    )

    //T Variant styles
    private val h3TStyle = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 36.sp,
    )

    /**
     * T variants exist only for h3, h4, h6, h7, h8, d1 and d2, and each is larger than its base;
     * h4, for example, goes from 22sp on 28sp to 28sp on 36sp.
     */
    private val h4TStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 36.sp,
    )

    private val h6TStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 30.sp,
    )

    private val h7TStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    )

    /**
     * h8TStyle has the same values as h7Style (16sp on 20sp), and d2TStyle has the same values as
     * h8Style (14sp on 20sp), yet all remain distinct instances.
     */
    private val h8TStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )

    private val d1TStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    )

    private val d2TStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )

    /**
     * TextStyle is immutable, so a caller that needs a changed style uses copy() rather than
     * altering these shared instances.
     */
    val h1: TextStyle get() = h1Style
    val h2: TextStyle get() = h2Style
    val h3: TextStyle get() = h3Style
    val h4: TextStyle get() = h4Style
    val h5: TextStyle get() = h5Style
    val h6: TextStyle get() = h6Style
    val h7: TextStyle get() = h7Style
    val h8: TextStyle get() = h8Style
    val d1: TextStyle get() = d1Style
    val d2: TextStyle get() = d2Style
    val b1: TextStyle get() = b1Style
    val b2: TextStyle get() = b2Style
    val b3: TextStyle get() = b3Style
    val b4: TextStyle get() = b4Style

    /**
     * These getters supply the defaults of both dynamic typography classes.
     */
    val h3T: TextStyle get() = h3TStyle
    val h4T: TextStyle get() = h4TStyle
    val h6T: TextStyle get() = h6TStyle
    val h7T: TextStyle get() = h7TStyle
    val h8T: TextStyle get() = h8TStyle
    val d1T: TextStyle get() = d1TStyle
    val d2T: TextStyle get() = d2TStyle
}
