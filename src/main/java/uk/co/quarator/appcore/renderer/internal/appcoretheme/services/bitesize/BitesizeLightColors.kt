/*
 * Supplies the light-mode colour values for the Bitesize service as a LightPalette, the
 * counterpart of BitesizeDarkColors that bitesizeServiceTheme passes alongside it. As in the dark
 * palette, secondary, tertiary, error container, background and several inverse and tint roles are
 * left at FallbackColor.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.bitesize

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

internal object BitesizeLightColors : LightPalette {
    /**
     * Primary and brand share 963CE1 in light mode, so the brand colour and the primary colour
     * match here.
     */
    override val primaryLight =         Color(0xFF963CE1)
    /**
     * primaryLight's RGB with alpha 0x1F (31/255, about 12%), giving a faint purple wash over
     * whatever lies beneath.
     */
    override val primaryTintLight =     Color(0x1F963CE1)
    override val brandLight =           Color(0xFF963CE1)
    override val onPrimaryLight =       Color(0xFFFFFFFF)
    override val primaryContainerLight =   Color(0xFFF1DAFF)
    override val onPrimaryContainerLight = Color(0xFF2D004F)
    override val secondaryLight =       FallbackColor
    override val onSecondaryLight =     FallbackColor
    override val secondaryContainerLight = Color(0xFFF1DAFF)
    override val onSecondaryContainerLight = Color(0xFF251434)
    override val tertiaryLight =        FallbackColor
    override val onTertiaryLight =      FallbackColor
    override val tertiaryContainerLight = FallbackColor
    override val onTertiaryContainerLight = FallbackColor
    override val errorLight =           Color(0xFFBA1A1A)
    override val onErrorLight =         Color(0xFFFFFFFF)
    override val errorContainerLight =  FallbackColor
    override val onErrorContainerLight = FallbackColor
    override val backgroundLight =      FallbackColor
    override val onBackgroundLight =    FallbackColor
    override val liveLight =            Color(0xFF006666)
    /**
     * Pressed and disabled use the same near-black 141414 at about 12% alpha, and onDisabled
     * raises that colour to 0x61, about 38%.
     */
    override val pressedLight =         Color(0x1F141414)
    override val disabledLight =        Color(0x1F141414)
    override val onDisabledLight =      Color(0x61141414)
    override val surfaceLight =         Color(0xFFF9F9F9)
    /**
     * surfaceBright equals surface here, while surfaceDim is the darker DADADA.
     */
    override val surfaceBrightLight =   Color(0xFFF9F9F9)
    override val surfaceDimLight =      Color(0xFFDADADA)
    override val onSurfaceLight =       Color(0xFF1B1B1B)
    override val surfaceVariantLight =     Color(0xFFF1F1F1)
    override val onSurfaceVariantLight =   Color(0xFF474747)
    override val surfaceTintLight =        FallbackColor
    override val inverseSurfaceLight =     FallbackColor
    override val inverseOnSurfaceLight =   FallbackColor
    override val outlineLight =            Color(0xFF777777)
    override val outlineVariantLight =     Color(0xFFC6C6C6)
    override val scrimLight =              FallbackColor
    override val inversePrimaryLight =     FallbackColor
    /**
     * Container steps darken from Lowest (pure white) to Highest (E2E2E2), which is also the dark
     * palette's onSurface value.
     */
    override val surfaceContainerLowestLight = Color(0xFFFFFFFF)
    override val surfaceContainerLowLight =    Color(0xFFF3F3F3)
    override val surfaceContainerLight =       Color(0xFFEEEEEE)
    override val surfaceContainerHighLight =    Color(0xFFE8E8E8)
    override val surfaceContainerHighestLight = Color(0xFFE2E2E2)
}
