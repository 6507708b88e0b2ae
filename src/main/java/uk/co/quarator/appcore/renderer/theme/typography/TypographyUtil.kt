/*
 * Derives the theme's text styles from a Material Typography. buildAppCoreTypography sets all
 * fifteen Material styles in one family and keeps every other attribute through copy.
 * buildExtendedTypography derives three extra styles from the same receiver.
 * localExtendedTypography carries those extra styles down to composables, where
 * ServiceTheme.extendedTypography reads them.
 */
package uk.co.quarator.appcore.renderer.theme.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedTypography

/**
 * This is a static local, so providing a new value recomposes everything under the provider
 * instead of tracking individual readers. Without a provider, reads get ExtendedTypography(), in
 * which every style is TextStyle.Default.
 */
val localExtendedTypography: ProvidableCompositionLocal<ExtendedTypography> =
    staticCompositionLocalOf { ExtendedTypography() }

/**
 * Every Material style of this typography set in the given family.
 */
fun Typography.buildAppCoreTypography(fontFamily: FontFamily): Typography = Typography(
    displayLarge = displayLarge.copy(fontFamily = fontFamily),
    displayMedium = displayMedium.copy(fontFamily = fontFamily),
    displaySmall = displaySmall.copy(fontFamily = fontFamily),
    headlineLarge = headlineLarge.copy(fontFamily = fontFamily),
    headlineMedium = headlineMedium.copy(fontFamily = fontFamily),
    headlineSmall = headlineSmall.copy(fontFamily = fontFamily),
    titleLarge = titleLarge.copy(fontFamily = fontFamily),
    titleMedium = titleMedium.copy(fontFamily = fontFamily),
    titleSmall = titleSmall.copy(fontFamily = fontFamily),
    bodyLarge = bodyLarge.copy(fontFamily = fontFamily),
    bodyMedium = bodyMedium.copy(fontFamily = fontFamily),
    bodySmall = bodySmall.copy(fontFamily = fontFamily),
    labelLarge = labelLarge.copy(fontFamily = fontFamily),
    labelMedium = labelMedium.copy(fontFamily = fontFamily),
    labelSmall = labelSmall.copy(fontFamily = fontFamily),
)

/**
 * Aux styles take the auxiliary family where the service has one (else the default family) at the
 * auxiliary weight; Prominent styles take the default family at the auxiliary weight.
 */
fun Typography.buildExtendedTypography(appCoreFontFamily: AppCoreFontFamily): ExtendedTypography {
    // When the cast to Auxiliary fails, or yields null, the Aux styles fall back to the default
    // family. They still take the auxiliary weight.
    val auxFamily = (appCoreFontFamily as? AppCoreFontFamily.Auxiliary)?.auxiliaryFontFamily
        ?: appCoreFontFamily.defaultFontFamily
    val weight = appCoreFontFamily.auxiliaryWeight
    return ExtendedTypography(
        titleLargeAux = titleLarge.copy(fontFamily = auxFamily, fontWeight = weight),
        headlineSmallAux = headlineSmall.copy(fontFamily = auxFamily, fontWeight = weight),
        labelLargeProminent = labelLarge.copy(fontFamily = appCoreFontFamily.defaultFontFamily, fontWeight = weight),
    )
}
