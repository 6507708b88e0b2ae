/*
 * Holds the dark-mode colours of the sport service as one DarkPalette singleton, with each slot
 * either a fixed Color from a 0xAARRGGBB literal or FallbackColor. sportServiceTheme pairs it with
 * SportLightColors and passes both to ServiceThemeProvider.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sport

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

internal object SportDarkColors : DarkPalette {
    override val primaryDark: Color = Color(0xFFFFD53C)
    /**
     * The top byte is alpha: 0x1F is 31 of 255, about 12 percent, over the same RGB as
     * primaryDark, so this is primary at low opacity.
     */
    override val primaryTintDark: Color = Color(0x1FFFD53C)
    override val brandDark: Color = Color(0xFFFFD230)
    override val onPrimaryDark: Color = Color(0xFF171000)
    override val primaryContainerDark: Color = Color(0xFF574500)
    override val onPrimaryContainerDark: Color = Color(0xFFFFE084)
    /**
     * Slots set to FallbackColor carry no sport-specific value; changing one here alters only the
     * dark palette, not SportLightColors.
     */
    override val inversePrimaryDark: Color = FallbackColor
    override val secondaryDark: Color = FallbackColor
    override val onSecondaryDark: Color = FallbackColor
    override val secondaryContainerDark: Color = Color(0xFF514623)
    override val onSecondaryContainerDark: Color = Color(0xFFF3E1B3)
    override val tertiaryDark: Color = FallbackColor
    override val onTertiaryDark: Color = FallbackColor
    override val tertiaryContainerDark: Color = FallbackColor
    override val onTertiaryContainerDark: Color = FallbackColor
    override val backgroundDark: Color = FallbackColor
    override val onBackgroundDark: Color = FallbackColor
    override val errorDark: Color = Color(0xFFFFB4AB)
    override val onErrorDark: Color = Color(0xFF690005)
    override val errorContainerDark: Color = FallbackColor
    override val onErrorContainerDark: Color = FallbackColor
    override val outlineDark: Color = Color(0xFF919191)
    override val outlineVariantDark: Color = Color(0xFF474747)
    override val scrimDark: Color = FallbackColor
    override val surfaceDark: Color = Color(0xFF141414)
    override val surfaceBrightDark: Color = Color(0xFF38393A)
    /**
     * surfaceDimDark equals surfaceDark, so code choosing between the two gets the same colour in
     * dark mode.
     */
    override val surfaceDimDark: Color = Color(0xFF141414)
    override val onSurfaceDark: Color = Color(0xFFE2E2E2)
    override val surfaceVariantDark: Color = Color(0xFF262626)
    override val onSurfaceVariantDark: Color = Color(0xFFC6C6C6)
    override val surfaceTintDark: Color = FallbackColor
    override val inverseSurfaceDark: Color = FallbackColor
    override val inverseOnSurfaceDark: Color = FallbackColor
    override val surfaceContainerLowestDark: Color = Color(0xFF0E0E0E)
    override val surfaceContainerLowDark: Color = Color(0xFF1B1B1B)
    override val surfaceContainerDark: Color = Color(0xFF1F1F1F)
    override val surfaceContainerHighDark: Color = Color(0xFF282A2B)
    override val surfaceContainerHighestDark: Color = Color(0xFF333535)
    /**
     * disabledDark and pressedDark are identical, alpha 0x1F (about 12 percent) over one RGB,
     * while onDisabledDark uses alpha 0x61, 97 of 255 or about 38 percent, so content drawn on a
     * disabled fill is more opaque than the fill itself.
     */
    override val disabledDark: Color = Color(0x1FE6E1E5)
    override val onDisabledDark: Color = Color(0x61E6E1E5)
    override val pressedDark: Color = Color(0x1FE6E1E5)
    override val liveDark: Color = Color(0xFF00CCC7)
}
