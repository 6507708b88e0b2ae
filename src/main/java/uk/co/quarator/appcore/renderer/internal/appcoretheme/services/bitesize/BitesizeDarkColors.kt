/*
 * Supplies the dark-mode colour values for the Bitesize service as a DarkPalette, which
 * bitesizeServiceTheme pairs with the light palette. Roles this service does not define are set to
 * FallbackColor instead of a colour of their own.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.bitesize

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

/**
 * Each Color literal is ARGB with alpha in the top byte: 0xFF is opaque, 0x1F is 31/255 (about
 * 12%) and 0x61 is 97/255 (about 38%).
 */
internal object BitesizeDarkColors : DarkPalette {
    override val primaryDark =          Color(0xFFCB9CFF)
    /**
     * Same RGB as primaryDark at about 12% alpha, so whatever lies beneath the tint shows through.
     */
    override val primaryTintDark =      Color(0x1FCB9CFF)
    /**
     * Unlike the light palette, brand differs from primary here: brand keeps 963CE1, the light
     * palette's primary, while primaryDark is the paler CB9CFF.
     */
    override val brandDark =            Color(0xFF963CE1)
    override val onPrimaryDark =        Color(0xFF1E0037)
    override val primaryContainerDark =    Color(0xFF6A00B0)
    override val onPrimaryContainerDark =  Color(0xFFF1DAFF)
    override val secondaryDark =        FallbackColor
    override val onSecondaryDark =      FallbackColor
    override val secondaryContainerDark =  Color(0xFF523F62)
    override val onSecondaryContainerDark =    Color(0xFFF1DAFF)
    override val tertiaryDark =         FallbackColor
    override val onTertiaryDark =       FallbackColor
    override val tertiaryContainerDark = FallbackColor
    override val onTertiaryContainerDark = FallbackColor
    override val errorDark =            Color(0xFFFFB4AB)
    override val onErrorDark =          Color(0xFF690005)
    override val errorContainerDark =   FallbackColor
    override val onErrorContainerDark = FallbackColor
    override val backgroundDark =       FallbackColor
    override val onBackgroundDark =     FallbackColor
    override val liveDark =             Color(0xFF00CCC7)
    /**
     * Pressed and disabled share one 12%-alpha overlay of E6E1E5, and onDisabled uses the same RGB
     * at about 38% alpha.
     */
    override val pressedDark =          Color(0x1FE6E1E5)
    override val disabledDark =         Color(0x1FE6E1E5)
    override val onDisabledDark =       Color(0x61E6E1E5)
    override val surfaceDark =         Color(0xFF121414)
    override val surfaceBrightDark =   Color(0xFF38393A)
    override val surfaceDimDark =      Color(0xFF121414)
    override val onSurfaceDark =       Color(0xFFE2E2E2)
    override val surfaceVariantDark =      Color(0xFF262626)
    override val onSurfaceVariantDark =    Color(0xFFC6C6C6)
    override val surfaceTintDark =         FallbackColor
    override val inverseSurfaceDark =      FallbackColor
    override val inverseOnSurfaceDark =    FallbackColor
    override val outlineDark =             Color(0xFF919191)
    override val outlineVariantDark =      Color(0xFF474747)
    override val scrimDark =               FallbackColor
    override val inversePrimaryDark =      FallbackColor
    /**
     * Container steps brighten from Lowest (0E0E0E) to Highest (333535), the reverse of the light
     * palette's order.
     */
    override val surfaceContainerLowestDark = Color(0xFF0E0E0E)
    override val surfaceContainerLowDark =    Color(0xFF1B1B1B)
    override val surfaceContainerDark =       Color(0xFF1F1F1F)
    override val surfaceContainerHighDark =    Color(0xFF282A2B)
    override val surfaceContainerHighestDark = Color(0xFF333535)
}
