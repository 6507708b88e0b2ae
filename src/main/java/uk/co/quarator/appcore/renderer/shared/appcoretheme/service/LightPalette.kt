/*
 * Declares each light colour a service supplies as an abstract property and builds two views from
 * them on demand. scheme passes the Material roles to lightColorScheme to make a Material 3
 * ColorScheme. extended gathers the roles Material has no slot for into ExtendedColors.
 * Implementations only supply values; both getters are interface defaults that build a new object
 * on every read, so they always reflect the current property values. ServicePalettes reads the
 * same properties directly into a ColorPalette, which is a second route to the same colours.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.service

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.PlatformColors

/**
 * The light half of a service palette: every Material role plus the brand, pressed,
 * disabled and live colours that Material has no slot for.
 */
public interface LightPalette {
    /**
     * Each property is one role's light value. DarkColorPalette reads the matching roles from
     * DarkPalette under a Dark suffix, so the two interfaces pair up role by role.
     */
    public val backgroundLight: Color
    public val brandLight: Color
    public val disabledLight: Color
    public val errorLight: Color
    public val errorContainerLight: Color
    public val inverseOnSurfaceLight: Color
    public val inversePrimaryLight: Color
    public val inverseSurfaceLight: Color
    public val liveLight: Color
    public val onBackgroundLight: Color
    public val onDisabledLight: Color
    public val onErrorLight: Color
    public val onErrorContainerLight: Color
    public val onPrimaryLight: Color
    public val onPrimaryContainerLight: Color
    public val onSecondaryLight: Color
    public val onSecondaryContainerLight: Color
    public val onSurfaceLight: Color
    public val onSurfaceVariantLight: Color
    public val onTertiaryLight: Color
    public val onTertiaryContainerLight: Color
    public val outlineLight: Color
    public val outlineVariantLight: Color
    public val pressedLight: Color
    public val primaryLight: Color
    public val primaryContainerLight: Color
    public val primaryTintLight: Color
    public val scrimLight: Color
    public val secondaryLight: Color
    public val secondaryContainerLight: Color
    public val surfaceLight: Color
    public val surfaceBrightLight: Color
    public val surfaceContainerLight: Color
    public val surfaceContainerHighLight: Color
    public val surfaceContainerHighestLight: Color
    public val surfaceContainerLowLight: Color
    public val surfaceContainerLowestLight: Color
    public val surfaceDimLight: Color
    public val surfaceTintLight: Color
    public val surfaceVariantLight: Color
    public val tertiaryLight: Color
    public val tertiaryContainerLight: Color

    /**
     * The arguments are named, so their order does not matter. Any ColorScheme parameter not
     * passed here keeps lightColorScheme's own default instead of a service colour. primaryTint,
     * brand, pressed, disabled, onDisabled and live have no ColorScheme slot, so they reach
     * callers only through extended.
     */
    public val scheme: ColorScheme
        get() = lightColorScheme(
            background = backgroundLight,
            errorContainer = errorContainerLight,
            error = errorLight,
            inverseOnSurface = inverseOnSurfaceLight,
            inversePrimary = inversePrimaryLight,
            inverseSurface = inverseSurfaceLight,
            onBackground = onBackgroundLight,
            onErrorContainer = onErrorContainerLight,
            onError = onErrorLight,
            onPrimaryContainer = onPrimaryContainerLight,
            onPrimary = onPrimaryLight,
            onSecondaryContainer = onSecondaryContainerLight,
            onSecondary = onSecondaryLight,
            onSurface = onSurfaceLight,
            onSurfaceVariant = onSurfaceVariantLight,
            onTertiaryContainer = onTertiaryContainerLight,
            onTertiary = onTertiaryLight,
            outline = outlineLight,
            outlineVariant = outlineVariantLight,
            primaryContainer = primaryContainerLight,
            primary = primaryLight,
            scrim = scrimLight,
            secondaryContainer = secondaryContainerLight,
            secondary = secondaryLight,
            surfaceBright = surfaceBrightLight,
            surfaceContainer = surfaceContainerLight,
            surfaceContainerHigh = surfaceContainerHighLight,
            surfaceContainerHighest = surfaceContainerHighestLight,
            surfaceContainerLow = surfaceContainerLowLight,
            surfaceContainerLowest = surfaceContainerLowestLight,
            surface = surfaceLight,
            surfaceDim = surfaceDimLight,
            surfaceTint = surfaceTintLight,
            surfaceVariant = surfaceVariantLight,
            tertiaryContainer = tertiaryContainerLight,
            tertiary = tertiaryLight,
        )

    /**
     * topAppBarColors is not passed, so it keeps the TopAppBarColors() default; ServicePalettes
     * instead derives it from surface and onSurface. The live colour is wrapped in PlatformColors,
     * whose other parameters, if any, keep their defaults.
     */
    public val extended: ExtendedColors
        get() = ExtendedColors(
            primaryTint = primaryTintLight,
            brand = brandLight,
            pressed = pressedLight,
            disabled = disabledLight,
            onDisabled = onDisabledLight,
            platform = PlatformColors(live = liveLight),
        )
}
