/*
 * Supplies the light-mode colours for the sounds service as a single object implementing
 * LightPalette. As in the dark palette, each role lives in a plain val and a Light-suffixed
 * override getter returns it, so both names yield the same Color. Unset roles all use the shared
 * FallbackColor, and the set of fallback roles matches the dark palette one for one.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sounds

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

/**
 * Suppresses the MagicNumber check that the hex ARGB literals below would trip.
 */
@Suppress("MagicNumber")
object SoundsLightColors : LightPalette {
    /**
     * A getter instead of an initialiser lets each override name a val declared after it without
     * reading that val before the object's initialiser has assigned it.
     */
    override val primaryLight: Color get() = primary
    val primary: Color = Color(0xFFD24712)
    override val primaryTintLight: Color get() = primaryTint
    /**
     * Unlike the dark tint, this takes its RGB from brand, FA6400, not from primary, D24712, at
     * alpha 0x1F, about 12% opacity.
     */
    val primaryTint: Color = Color(0x1FFA6400)
    override val brandLight: Color get() = brand
    val brand: Color = Color(0xFFFA6400)
    override val onPrimaryLight: Color get() = onPrimary
    /**
     * onPrimary and onError are both opaque 0xFFFFFFFF, the same value as surfaceContainerLowest.
     */
    val onPrimary: Color = Color(0xFFFFFFFF)
    override val primaryContainerLight: Color get() = primaryContainer
    val primaryContainer: Color = Color(0xFFFFDBCD)
    override val onPrimaryContainerLight: Color get() = onPrimaryContainer
    val onPrimaryContainer: Color = Color(0xFF360F00)
    override val inversePrimaryLight: Color get() = inversePrimary
    /**
     * Every role assigned FallbackColor here resolves to that one shared value, so these roles are
     * not told apart in light mode.
     */
    val inversePrimary: Color = FallbackColor
    override val secondaryLight: Color get() = secondary
    val secondary: Color = FallbackColor
    override val onSecondaryLight: Color get() = onSecondary
    val onSecondary: Color = FallbackColor
    override val secondaryContainerLight: Color get() = secondaryContainer
    val secondaryContainer: Color = Color(0xFFFFDBCD)
    override val onSecondaryContainerLight: Color get() = onSecondaryContainer
    val onSecondaryContainer: Color = Color(0xFF331203)
    override val tertiaryLight: Color get() = tertiary
    val tertiary: Color = FallbackColor
    override val onTertiaryLight: Color get() = onTertiary
    val onTertiary: Color = FallbackColor
    override val tertiaryContainerLight: Color get() = tertiaryContainer
    val tertiaryContainer: Color = FallbackColor
    override val onTertiaryContainerLight: Color get() = onTertiaryContainer
    val onTertiaryContainer: Color = FallbackColor
    override val backgroundLight: Color get() = background
    val background: Color = FallbackColor
    override val onBackgroundLight: Color get() = onBackground
    val onBackground: Color = FallbackColor
    override val errorLight: Color get() = error
    val error: Color = Color(0xFFBA1A1A)
    override val onErrorLight: Color get() = onError
    val onError: Color = Color(0xFFFFFFFF)
    override val errorContainerLight: Color get() = errorContainer
    val errorContainer: Color = FallbackColor
    override val onErrorContainerLight: Color get() = onErrorContainer
    val onErrorContainer: Color = FallbackColor
    override val outlineLight: Color get() = outline
    val outline: Color = Color(0xFF777777)
    override val outlineVariantLight: Color get() = outlineVariant
    val outlineVariant: Color = Color(0xFFC6C6C6)
    override val scrimLight: Color get() = scrim
    val scrim: Color = FallbackColor
    override val surfaceLight: Color get() = surface
    val surface: Color = Color(0xFFF9F9F9)
    override val surfaceBrightLight: Color get() = surfaceBright
    /**
     * surfaceBright repeats surface, 0xFFF9F9F9, so the bright variant matches the base surface
     * here.
     */
    val surfaceBright: Color = Color(0xFFF9F9F9)
    override val surfaceDimLight: Color get() = surfaceDim
    val surfaceDim: Color = Color(0xFFDADADA)
    override val onSurfaceLight: Color get() = onSurface
    val onSurface: Color = Color(0xFF1B1B1B)
    override val surfaceVariantLight: Color get() = surfaceVariant
    val surfaceVariant: Color = Color(0xFFF1F1F1)
    override val onSurfaceVariantLight: Color get() = onSurfaceVariant
    val onSurfaceVariant: Color = Color(0xFF474747)
    override val surfaceTintLight: Color get() = surfaceTint
    val surfaceTint: Color = FallbackColor
    override val inverseSurfaceLight: Color get() = inverseSurface
    val inverseSurface: Color = FallbackColor
    override val inverseOnSurfaceLight: Color get() = inverseOnSurface
    val inverseOnSurface: Color = FallbackColor
    override val surfaceContainerLowestLight: Color get() = surfaceContainerLowest
    /**
     * The container levels run opposite to the dark palette, darkening from FFFFFF through F3F3F3,
     * EEEEEE and E8E8E8 to E2E2E2.
     */
    val surfaceContainerLowest: Color = Color(0xFFFFFFFF)
    override val surfaceContainerLowLight: Color get() = surfaceContainerLow
    val surfaceContainerLow: Color = Color(0xFFF3F3F3)
    override val surfaceContainerLight: Color get() = surfaceContainer
    val surfaceContainer: Color = Color(0xFFEEEEEE)
    override val surfaceContainerHighLight: Color get() = surfaceContainerHigh
    val surfaceContainerHigh: Color = Color(0xFFE8E8E8)
    override val surfaceContainerHighestLight: Color get() = surfaceContainerHighest
    val surfaceContainerHighest: Color = Color(0xFFE2E2E2)
    override val disabledLight: Color get() = disabled
    /**
     * disabled and pressed share 0x1F141414, about 12% opacity; onDisabled keeps the same RGB at
     * 0x61, about 38%.
     */
    val disabled: Color = Color(0x1F141414)
    override val onDisabledLight: Color get() = onDisabled
    val onDisabled: Color = Color(0x61141414)
    override val pressedLight: Color get() = pressed
    val pressed: Color = Color(0x1F141414)
    override val liveLight: Color get() = live
    /**
     * live differs from the dark palette's 0xFF00CCC7, so the two modes show different shades for
     * it.
     */
    val live: Color = Color(0xFF006666)
}
