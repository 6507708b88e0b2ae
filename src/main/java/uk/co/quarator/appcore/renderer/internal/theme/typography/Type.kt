/*
 * Builds the theme's adaptive typography. Static styles get the chosen font families. Dynamic
 * styles swap in tablet variants when isTablet is set, but keep those families. The composition
 * local falls back to the phone default when nothing is provided.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily

/**
 * Because the local is static, providing a new value recomposes the whole subtree below it rather
 * than only the readers.
 */
internal val localTypography: ProvidableCompositionLocal<AdaptiveTypography> =
    staticCompositionLocalOf { defaultTypography() }

internal fun appTypography(
    isTablet: Boolean = false,
    fontFamily: FontFamily? = null,
    secondaryFontFamily: FontFamily = FontFamily.Monospace,
    defaultStaticTypography: AppTypography = AppTypography(),
    defaultDynamicTypography: DynamicAppTypography = DynamicAppTypography()
): AdaptiveTypography {
    // Families are applied before selectIf runs, so the tablet variants can copy them.
    val typography = defaultStaticTypography.applyFontFamily(fontFamily, secondaryFontFamily)
    // The secondary-font tablet variants reuse the primary tablet h3 and h7 styles, taking only
    // the family from the static secondary styles.
    return AdaptiveTypography(
        dynamic = DynamicAppTypography(
            h3 = typography.h3.selectIf(isTablet, defaultDynamicTypography.h3),
            h4 = typography.h4.selectIf(isTablet, defaultDynamicTypography.h4),
            h6 = typography.h6.selectIf(isTablet, defaultDynamicTypography.h6),
            h7 = typography.h7.selectIf(isTablet, defaultDynamicTypography.h7),
            h8 = typography.h8.selectIf(isTablet, defaultDynamicTypography.h8),
            d1 = typography.d1.selectIf(isTablet, defaultDynamicTypography.d1),
            d2 = typography.d2.selectIf(isTablet, defaultDynamicTypography.d2),
            secondaryFont = DynamicSecondaryFontTypography(
                h3 = typography.secondaryFont.h3.selectIf(isTablet, defaultDynamicTypography.h3),
                h7 = typography.secondaryFont.h7.selectIf(isTablet, defaultDynamicTypography.h7)
            )
        ),
        static = typography
    )
}

/**
 * The arguments match appTypography's defaults, so this gives the same result as calling
 * appTypography().
 */
internal fun defaultTypography(): AdaptiveTypography {
    return appTypography(
        isTablet = false,
        fontFamily = null,
        secondaryFontFamily = FontFamily.Monospace,
        defaultStaticTypography = AppTypography(),
        defaultDynamicTypography = DynamicAppTypography()
    )
}

/**
 * On a phone this returns the receiver. On a tablet, for example, a Monospace h7 takes the tablet
 * h7 styles but stays Monospace.
 */
internal fun TextStylesByWeight.selectIf(
    isTablet: Boolean,
    tabletVariant: TextStylesByWeight
) =
    if (isTablet) tabletVariant.applyFamilyFrom(this) else this
