/*
 * Holds a service's dark colours as plain properties and derives two views from them: a Material
 * ColorScheme through darkColorScheme and an ExtendedColors for roles Material lacks.
 * Implementations only list colours; scheme and extended are computed getters, so each read builds
 * a new object from the current property values. AppCoreServiceTheme picks these views when dark
 * mode is on and builds custom themes from this palette in either mode.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.service

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.PlatformColors

/**
 * The dark half of a service palette: every Material role plus the brand, pressed,
 * disabled and live colours that Material has no slot for.
 */
public interface DarkPalette {
    /**
     * Each Material role has one property here, named after the role with a Dark suffix; brand,
     * disabled, onDisabled, live, pressed and primaryTint go only to extended.
     */
    public val backgroundDark: Color
    public val brandDark: Color
    public val disabledDark: Color
    public val errorDark: Color
    public val errorContainerDark: Color
    public val inverseOnSurfaceDark: Color
    public val inversePrimaryDark: Color
    public val inverseSurfaceDark: Color
    /**
     * Used only through extended, as PlatformColors.live.
     */
    public val liveDark: Color
    public val onBackgroundDark: Color
    public val onDisabledDark: Color
    public val onErrorDark: Color
    public val onErrorContainerDark: Color
    public val onPrimaryDark: Color
    public val onPrimaryContainerDark: Color
    public val onSecondaryDark: Color
    public val onSecondaryContainerDark: Color
    public val onSurfaceDark: Color
    public val onSurfaceVariantDark: Color
    public val onTertiaryDark: Color
    public val onTertiaryContainerDark: Color
    public val outlineDark: Color
    public val outlineVariantDark: Color
    public val pressedDark: Color
    public val primaryDark: Color
    public val primaryContainerDark: Color
    /**
     * Goes to ExtendedColors.primaryTint, not to Material's surfaceTint, which has its own
     * property.
     */
    public val primaryTintDark: Color
    public val scrimDark: Color
    public val secondaryDark: Color
    public val secondaryContainerDark: Color
    public val surfaceDark: Color
    public val surfaceBrightDark: Color
    public val surfaceContainerDark: Color
    public val surfaceContainerHighDark: Color
    public val surfaceContainerHighestDark: Color
    public val surfaceContainerLowDark: Color
    public val surfaceContainerLowestDark: Color
    public val surfaceDimDark: Color
    public val surfaceTintDark: Color
    public val surfaceVariantDark: Color
    public val tertiaryDark: Color
    public val tertiaryContainerDark: Color

    /**
     * Every role is passed by name, so argument order does not matter; any role darkColorScheme
     * takes that is not passed here keeps that function's default.
     */
    public val scheme: ColorScheme
        get() = darkColorScheme(
            background = backgroundDark,
            errorContainer = errorContainerDark,
            error = errorDark,
            inverseOnSurface = inverseOnSurfaceDark,
            inversePrimary = inversePrimaryDark,
            inverseSurface = inverseSurfaceDark,
            onBackground = onBackgroundDark,
            onErrorContainer = onErrorContainerDark,
            onError = onErrorDark,
            onPrimaryContainer = onPrimaryContainerDark,
            onPrimary = onPrimaryDark,
            onSecondaryContainer = onSecondaryContainerDark,
            onSecondary = onSecondaryDark,
            onSurface = onSurfaceDark,
            onSurfaceVariant = onSurfaceVariantDark,
            onTertiaryContainer = onTertiaryContainerDark,
            onTertiary = onTertiaryDark,
            outline = outlineDark,
            outlineVariant = outlineVariantDark,
            primaryContainer = primaryContainerDark,
            primary = primaryDark,
            scrim = scrimDark,
            secondaryContainer = secondaryContainerDark,
            secondary = secondaryDark,
            surfaceBright = surfaceBrightDark,
            surfaceContainer = surfaceContainerDark,
            surfaceContainerHigh = surfaceContainerHighDark,
            surfaceContainerHighest = surfaceContainerHighestDark,
            surfaceContainerLow = surfaceContainerLowDark,
            surfaceContainerLowest = surfaceContainerLowestDark,
            surface = surfaceDark,
            surfaceDim = surfaceDimDark,
            surfaceTint = surfaceTintDark,
            surfaceVariant = surfaceVariantDark,
            tertiaryContainer = tertiaryContainerDark,
            tertiary = tertiaryDark,
        )

    /**
     * Gathers the non-Material colours; live is nested inside PlatformColors rather than set
     * directly on ExtendedColors.
     */
    public val extended: ExtendedColors
        get() = ExtendedColors(
            primaryTint = primaryTintDark,
            brand = brandDark,
            pressed = pressedDark,
            disabled = disabledDark,
            onDisabled = onDisabledDark,
            platform = PlatformColors(live = liveDark),
        )
}
