/*
 * Supplies the dark-mode colours for the iPlayer service theme as one object implementing
 * DarkPalette, which iPlayerServiceTheme passes to ServiceThemeProvider as darkColors. Each role
 * is a fixed Compose Color written as 0xAARRGGBB. Roles with no service-specific shade use the
 * shared FallbackColor instead.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

internal object IPlayerDarkColors : DarkPalette {
    override val primaryDark: Color = Color(0xfffe59aa)
    /**
     * Uses the same RGB as primaryDark with alpha 0x1f (31 of 255, about 12%), so it lays only a
     * faint wash of the primary colour over what lies beneath.
     */
    override val primaryTintDark: Color = Color(0x1ffe59aa)
    override val brandDark: Color = Color(0xffff4c98)
    override val onPrimaryDark: Color = Color(0xff2b0012)
    override val primaryContainerDark: Color = Color(0xff8e004b)
    override val onPrimaryContainerDark: Color = Color(0xffffd9e2)
    /**
     * Every role set to FallbackColor here and in the light palette resolves to that one value, so
     * changing it alters all of them in both modes at once.
     */
    override val inversePrimaryDark: Color = FallbackColor
    override val secondaryDark: Color = FallbackColor
    override val onSecondaryDark: Color = FallbackColor
    override val secondaryContainerDark: Color = Color(0xff673848)
    override val onSecondaryContainerDark: Color = Color(0xffffd9e2)
    override val tertiaryDark: Color = FallbackColor
    override val onTertiaryDark: Color = FallbackColor
    override val tertiaryContainerDark: Color = FallbackColor
    override val onTertiaryContainerDark: Color = FallbackColor
    override val backgroundDark: Color = FallbackColor
    override val onBackgroundDark: Color = FallbackColor
    override val errorDark: Color = Color(0xffffb4ab)
    override val onErrorDark: Color = Color(0xff690005)
    override val errorContainerDark: Color = FallbackColor
    override val onErrorContainerDark: Color = FallbackColor
    override val outlineDark: Color = Color(0xff919191)
    override val outlineVariantDark: Color = Color(0xff474747)
    override val scrimDark: Color = FallbackColor
    override val surfaceDark: Color = Color(0xff121414)
    override val surfaceBrightDark: Color = Color(0xff38393a)
    /**
     * Equal to surfaceDark, so dim and plain surfaces look identical in dark mode.
     */
    override val surfaceDimDark: Color = Color(0xff121414)
    override val onSurfaceDark: Color = Color(0xffe2e2e2)
    override val surfaceVariantDark: Color = Color(0xff262626)
    override val onSurfaceVariantDark: Color = Color(0xffc6c6c6)
    override val surfaceTintDark: Color = FallbackColor
    override val inverseSurfaceDark: Color = FallbackColor
    override val inverseOnSurfaceDark: Color = FallbackColor
    /**
     * Container surfaces get lighter from lowest (0e) through 1b, 1f and 28 to highest (33); keep
     * that order when changing one.
     */
    override val surfaceContainerLowestDark: Color = Color(0xff0e0e0e)
    override val surfaceContainerLowDark: Color = Color(0xff1b1b1b)
    override val surfaceContainerDark: Color = Color(0xff1f1f1f)
    override val surfaceContainerHighDark: Color = Color(0xff282a2b)
    override val surfaceContainerHighestDark: Color = Color(0xff333535)
    /**
     * Disabled and pressed overlays use alpha 0x1f (about 12%) and onDisabled uses 0x61 (97 of
     * 255, about 38%), all over the same pale RGB, so they lighten what they cover.
     */
    override val disabledDark: Color = Color(0x1fe6e1e5)
    override val onDisabledDark: Color = Color(0x61e6e1e5)
    override val pressedDark: Color = Color(0x1fe6e1e5)
    override val liveDark: Color = Color(0xff00ccc7)
}
