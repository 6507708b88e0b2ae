/*
 * Holds the light-mode colours of the sport service as one LightPalette singleton, matching
 * SportDarkColors slot for slot, with fixed 0xAARRGGBB literals or FallbackColor.
 * sportServiceTheme hands it to ServiceThemeProvider as the light half of the theme.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sport

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

internal object SportLightColors : LightPalette {
    override val primaryLight: Color = Color(0xFF387B12)
    /**
     * Unlike the dark palette, the tint does not reuse primaryLight's RGB: it is brandLight's RGB
     * at alpha 0x1F, 31 of 255 or about 12 percent.
     */
    override val primaryTintLight: Color = Color(0x1FFFD230)
    override val brandLight: Color = Color(0xFFFFD230)
    override val onPrimaryLight: Color = Color(0xFFFFFFFF)
    override val primaryContainerLight: Color = Color(0xFFFFE084)
    override val onPrimaryContainerLight: Color = Color(0xFF231B00)
    /**
     * FallbackColor fills the same slots as in SportDarkColors; giving one a real value here
     * leaves the dark palette unchanged.
     */
    override val inversePrimaryLight: Color = FallbackColor
    override val secondaryLight: Color = FallbackColor
    override val onSecondaryLight: Color = FallbackColor
    override val secondaryContainerLight: Color = Color(0xFFF3E1B3)
    override val onSecondaryContainerLight: Color = Color(0xFF231B00)
    override val tertiaryLight: Color = FallbackColor
    override val onTertiaryLight: Color = FallbackColor
    override val tertiaryContainerLight: Color = FallbackColor
    override val onTertiaryContainerLight: Color = FallbackColor
    override val backgroundLight: Color = FallbackColor
    override val onBackgroundLight: Color = FallbackColor
    override val errorLight: Color = Color(0xFFBA1A1A)
    override val onErrorLight: Color = Color(0xFFFFFFFF)
    override val errorContainerLight: Color = FallbackColor
    override val onErrorContainerLight: Color = FallbackColor
    override val outlineLight: Color = Color(0xFF777777)
    override val outlineVariantLight: Color = Color(0xFFC6C6C6)
    override val scrimLight: Color = FallbackColor
    /**
     * surfaceLight and surfaceBrightLight share F9F9F9, so bright adds no contrast over the base
     * surface in light mode.
     */
    override val surfaceLight: Color = Color(0xFFF9F9F9)
    override val surfaceBrightLight: Color = Color(0xFFF9F9F9)
    override val surfaceDimLight: Color = Color(0xFFDADADA)
    override val onSurfaceLight: Color = Color(0xFF1B1B1B)
    override val surfaceVariantLight: Color = Color(0xFFF1F1F1)
    override val onSurfaceVariantLight: Color = Color(0xFF474747)
    override val surfaceTintLight: Color = FallbackColor
    override val inverseSurfaceLight: Color = FallbackColor
    override val inverseOnSurfaceLight: Color = FallbackColor
    /**
     * Containers step down in grey from lowest FFFFFF through F3, EE and E8 to highest E2E2E2, so
     * each higher level is darker in light mode, the reverse of the dark palette.
     */
    override val surfaceContainerLowestLight: Color = Color(0xFFFFFFFF)
    override val surfaceContainerLowLight: Color = Color(0xFFF3F3F3)
    override val surfaceContainerLight: Color = Color(0xFFEEEEEE)
    override val surfaceContainerHighLight: Color = Color(0xFFE8E8E8)
    override val surfaceContainerHighestLight: Color = Color(0xFFE2E2E2)
    /**
     * Disabled and pressed share alpha 0x1F over 141414, about 12 percent; onDisabledLight uses
     * alpha 0x61, about 38 percent, of the same RGB.
     */
    override val disabledLight: Color = Color(0x1F141414)
    override val onDisabledLight: Color = Color(0x61141414)
    override val pressedLight: Color = Color(0x1F141414)
    override val liveLight: Color = Color(0xFF006666)
}
