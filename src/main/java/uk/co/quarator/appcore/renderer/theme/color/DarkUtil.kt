/*
 * Converts a ColorPalette into a Material 3 ColorScheme by passing each of the palette's Material
 * role colors to darkColorScheme under the parameter of the same name.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme

/**
 * Each argument is named, so the palette's values land in matching roles regardless of parameter
 * order. Whether the result looks dark depends on the palette's values, since this function
 * applies no transformation. Palette members without a scheme role, such as brand and
 * topAppBarColors, are not passed here and reach composables through extended.
 */
fun ColorPalette.darkScheme(): ColorScheme =
    darkColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        surfaceTint = surfaceTint,
        onSurfaceVariant = onSurfaceVariant,
        inverseSurface = inverseSurface,
        inverseOnSurface = inverseOnSurface,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        outline = outline,
        outlineVariant = outlineVariant,
        scrim = scrim,
        surfaceBright = surfaceBright,
        surfaceContainer = surfaceContainer,
        surfaceContainerHigh = surfaceContainerHigh,
        surfaceContainerHighest = surfaceContainerHighest,
        surfaceContainerLow = surfaceContainerLow,
        surfaceContainerLowest = surfaceContainerLowest,
        surfaceDim = surfaceDim,
    )
