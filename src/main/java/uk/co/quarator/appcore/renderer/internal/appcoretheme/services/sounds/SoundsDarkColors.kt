/*
 * Supplies the dark-mode colours for the sounds service as a single object implementing
 * DarkPalette. Each role is stored once in a plain val and exposed again through an override
 * getter with a Dark suffix, so code reading the interface and code reading the object get the
 * same Color. Roles with no chosen value all point at the shared FallbackColor.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sounds

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

/**
 * Every colour is a packed 0xAARRGGBB literal, which the MagicNumber lint check would otherwise
 * flag line by line.
 */
@Suppress("MagicNumber")
object SoundsDarkColors : DarkPalette {
    /**
     * The override is a getter rather than an initialiser because its val is declared below it;
     * object fields initialise top to bottom, so primaryDark = primary would read primary before
     * assignment and keep the JVM field default. Keep this pattern when adding roles.
     */
    override val primaryDark: Color get() = primary
    val primary: Color = Color(0xFFFF7B22)
    override val primaryTintDark: Color get() = primaryTint
    /**
     * Same RGB as primary with alpha 0x1F, that is 31/255 or about 12% opacity, so it only tints
     * what lies beneath.
     */
    val primaryTint: Color = Color(0x1FFF7B22)
    override val brandDark: Color get() = brand
    /**
     * Brand uses the same literal, 0xFFFA6400, in SoundsLightColors, so it does not change between
     * modes, unlike primary.
     */
    val brand: Color = Color(0xFFFA6400)
    override val onPrimaryDark: Color get() = onPrimary
    val onPrimary: Color = Color(0xFF240800)
    override val primaryContainerDark: Color get() = primaryContainer
    val primaryContainer: Color = Color(0xFF7C2E00)
    override val onPrimaryContainerDark: Color get() = onPrimaryContainer
    val onPrimaryContainer: Color = Color(0xFFFFDBCD)
    override val inversePrimaryDark: Color get() = inversePrimary
    /**
     * Every role assigned FallbackColor here, such as inversePrimary, secondary, tertiary,
     * background and scrim, resolves to that one shared value rather than a distinct shade.
     */
    val inversePrimary: Color = FallbackColor
    override val secondaryDark: Color get() = secondary
    val secondary: Color = FallbackColor
    override val onSecondaryDark: Color get() = onSecondary
    val onSecondary: Color = FallbackColor
    override val secondaryContainerDark: Color get() = secondaryContainer
    val secondaryContainer: Color = Color(0xFF683B27)
    override val onSecondaryContainerDark: Color get() = onSecondaryContainer
    val onSecondaryContainer: Color = Color(0xFFFFDBCD)
    override val tertiaryDark: Color get() = tertiary
    val tertiary: Color = FallbackColor
    override val onTertiaryDark: Color get() = onTertiary
    val onTertiary: Color = FallbackColor
    override val tertiaryContainerDark: Color get() = tertiaryContainer
    val tertiaryContainer: Color = FallbackColor
    override val onTertiaryContainerDark: Color get() = onTertiaryContainer
    val onTertiaryContainer: Color = FallbackColor
    override val backgroundDark: Color get() = background
    val background: Color = FallbackColor
    override val onBackgroundDark: Color get() = onBackground
    val onBackground: Color = FallbackColor
    override val errorDark: Color get() = error
    val error: Color = Color(0xFFFFB4AB)
    override val onErrorDark: Color get() = onError
    val onError: Color = Color(0xFF690005)
    override val errorContainerDark: Color get() = errorContainer
    val errorContainer: Color = FallbackColor
    override val onErrorContainerDark: Color get() = onErrorContainer
    val onErrorContainer: Color = FallbackColor
    override val outlineDark: Color get() = outline
    val outline: Color = Color(0xFF919191)
    override val outlineVariantDark: Color get() = outlineVariant
    val outlineVariant: Color = Color(0xFF474747)
    override val scrimDark: Color get() = scrim
    val scrim: Color = FallbackColor
    override val surfaceDark: Color get() = surface
    val surface: Color = Color(0xFF121414)
    override val surfaceBrightDark: Color get() = surfaceBright
    val surfaceBright: Color = Color(0xFF38393A)
    override val surfaceDimDark: Color get() = surfaceDim
    /**
     * surfaceDim repeats surface, 0xFF121414, so in dark mode the two give no visible difference.
     */
    val surfaceDim: Color = Color(0xFF121414)
    override val onSurfaceDark: Color get() = onSurface
    val onSurface: Color = Color(0xFFE2E2E2)
    override val surfaceVariantDark: Color get() = surfaceVariant
    val surfaceVariant: Color = Color(0xFF262626)
    override val onSurfaceVariantDark: Color get() = onSurfaceVariant
    val onSurfaceVariant: Color = Color(0xFFC6C6C6)
    override val surfaceTintDark: Color get() = surfaceTint
    val surfaceTint: Color = FallbackColor
    override val inverseSurfaceDark: Color get() = inverseSurface
    val inverseSurface: Color = FallbackColor
    override val inverseOnSurfaceDark: Color get() = inverseOnSurface
    val inverseOnSurface: Color = FallbackColor
    override val surfaceContainerLowestDark: Color get() = surfaceContainerLowest
    /**
     * The five container levels grow brighter, from 0E0E0E through 1B1B1B, 1F1F1F and 282A2B to
     * 333535, so Highest is the lightest layer.
     */
    val surfaceContainerLowest: Color = Color(0xFF0E0E0E)
    override val surfaceContainerLowDark: Color get() = surfaceContainerLow
    val surfaceContainerLow: Color = Color(0xFF1B1B1B)
    override val surfaceContainerDark: Color get() = surfaceContainer
    val surfaceContainer: Color = Color(0xFF1F1F1F)
    override val surfaceContainerHighDark: Color get() = surfaceContainerHigh
    val surfaceContainerHigh: Color = Color(0xFF282A2B)
    override val surfaceContainerHighestDark: Color get() = surfaceContainerHighest
    val surfaceContainerHighest: Color = Color(0xFF333535)
    override val disabledDark: Color get() = disabled
    /**
     * disabled and pressed share this value, while onDisabled keeps the same RGB at alpha 0x61,
     * 97/255 or about 38%, so content stays more visible than its overlay.
     */
    val disabled: Color = Color(0x1FE6E1E5)
    override val onDisabledDark: Color get() = onDisabled
    val onDisabled: Color = Color(0x61E6E1E5)
    override val pressedDark: Color get() = pressed
    val pressed: Color = Color(0x1FE6E1E5)
    override val liveDark: Color get() = live
    val live: Color = Color(0xFF00CCC7)
}
