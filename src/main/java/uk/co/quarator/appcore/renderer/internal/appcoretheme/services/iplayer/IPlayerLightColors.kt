/*
 * Supplies the light-mode counterpart of the iPlayer palette through LightPalette, with one fixed
 * 0xAARRGGBB Color per role. The roles left at FallbackColor are exactly those left at
 * FallbackColor in the dark palette, so both modes fall back for the same roles.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

internal object IPlayerLightColors : LightPalette {
    override val primaryLight: Color = Color(0xffdc2878)
    /**
     * Unlike the dark palette, this tint takes its RGB from brandLight rather than primaryLight,
     * at alpha 0x1f (about 12%).
     */
    override val primaryTintLight: Color = Color(0x1fff4c98)
    override val brandLight: Color = Color(0xffff4c98)
    override val onPrimaryLight: Color = Color(0xffffffff)
    /**
     * Shares its value with secondaryContainerLight, and with the dark palette's
     * onPrimaryContainerDark and onSecondaryContainerDark.
     */
    override val primaryContainerLight: Color = Color(0xffffd9e2)
    override val onPrimaryContainerLight: Color = Color(0xff3e001e)
    override val inversePrimaryLight: Color = FallbackColor
    override val secondaryLight: Color = FallbackColor
    override val onSecondaryLight: Color = FallbackColor
    override val secondaryContainerLight: Color = Color(0xffffd9e2)
    override val onSecondaryContainerLight: Color = Color(0xff340e1d)
    override val tertiaryLight: Color = FallbackColor
    override val onTertiaryLight: Color = FallbackColor
    override val tertiaryContainerLight: Color = FallbackColor
    override val onTertiaryContainerLight: Color = FallbackColor
    override val backgroundLight: Color = FallbackColor
    override val onBackgroundLight: Color = FallbackColor
    override val errorLight: Color = Color(0xffba1a1a)
    override val onErrorLight: Color = Color(0xffffffff)
    override val errorContainerLight: Color = FallbackColor
    override val onErrorContainerLight: Color = FallbackColor
    override val outlineLight: Color = Color(0xff777777)
    override val outlineVariantLight: Color = Color(0xffc6c6c6)
    override val scrimLight: Color = FallbackColor
    override val surfaceLight: Color = Color(0xfff9f9f9)
    /**
     * Equal to surfaceLight, so bright and plain surfaces look the same in light mode.
     */
    override val surfaceBrightLight: Color = Color(0xfff9f9f9)
    override val surfaceDimLight: Color = Color(0xffdadada)
    override val onSurfaceLight: Color = Color(0xff1b1b1b)
    override val surfaceVariantLight: Color = Color(0xfff1f1f1)
    override val onSurfaceVariantLight: Color = Color(0xff474747)
    override val surfaceTintLight: Color = FallbackColor
    override val inverseSurfaceLight: Color = FallbackColor
    override val inverseOnSurfaceLight: Color = FallbackColor
    /**
     * Container surfaces get darker from lowest (ff) through f3, ee and e8 to highest (e2), the
     * reverse of the dark palette's brightness order.
     */
    override val surfaceContainerLowestLight: Color = Color(0xffffffff)
    override val surfaceContainerLowLight: Color = Color(0xfff3f3f3)
    override val surfaceContainerLight: Color = Color(0xffeeeeee)
    override val surfaceContainerHighLight: Color = Color(0xffe8e8e8)
    override val surfaceContainerHighestLight: Color = Color(0xffe2e2e2)
    /**
     * Uses the same alpha steps as the dark palette (0x1f for disabled and pressed, 0x61 for
     * onDisabled) but over a near-black RGB, so these overlays darken rather than lighten.
     */
    override val disabledLight: Color = Color(0x1f141414)
    override val onDisabledLight: Color = Color(0x61141414)
    override val pressedLight: Color = Color(0x1f141414)
    override val liveLight: Color = Color(0xff006666)
}
