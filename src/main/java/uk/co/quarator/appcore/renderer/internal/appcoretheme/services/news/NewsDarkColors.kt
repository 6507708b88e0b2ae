/*
 * Supplies the News service's dark-mode colours as a singleton implementing DarkPalette. Each slot
 * is either a fixed ARGB Color or, where News sets no colour of its own, the shared FallbackColor.
 * Callers read the values straight as properties, with no state or call order involved.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.news

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

object NewsDarkColors : DarkPalette {
    // Primary & Interactions
    override val primaryDark = Color(0xFFFF453A)
    /**
     * Same red as primaryDark but with alpha 0x1F, which is about 12% opacity (31/255), so it only
     * tints whatever lies beneath.
     */
    override val primaryTintDark = Color(0x1FFF453A)
    /**
     * Identical to primaryLight in the light palette, so the brand red stays the same in both
     * modes.
     */
    override val brandDark = Color(0xFFB80000)
    override val onPrimaryDark = Color(0xFF2D0000)
    override val primaryContainerDark = Color(0xFF930000)
    /**
     * Reuses the light palette's primaryContainerLight value as the content colour on the dark
     * primary container.
     */
    override val onPrimaryContainerDark = Color(0xFFFFDAD4)
    override val inversePrimaryDark: Color = FallbackColor

    // Secondary
    override val secondaryDark: Color = FallbackColor
    override val onSecondaryDark: Color = FallbackColor
    override val secondaryContainerDark = Color(0xFF6E372F)
    override val onSecondaryContainerDark = Color(0xFFFFDAD4)

    // Tertiary
    override val tertiaryDark: Color = FallbackColor
    override val onTertiaryDark: Color = FallbackColor
    override val tertiaryContainerDark: Color = FallbackColor
    override val onTertiaryContainerDark: Color = FallbackColor

    // Background
    override val backgroundDark: Color = FallbackColor
    override val onBackgroundDark: Color = FallbackColor

    // Feedback
    override val errorDark = Color(0xFFFFB4AB)
    override val onErrorDark = Color(0xFF690005)
    override val errorContainerDark: Color = FallbackColor
    override val onErrorContainerDark: Color = FallbackColor

    // Surface
    override val outlineDark = Color(0xFF919191)
    override val outlineVariantDark = Color(0xFF474747)
    override val scrimDark: Color = FallbackColor
    override val surfaceDark = Color(0xFF121414)
    override val surfaceBrightDark = Color(0xFF38393A)
    /**
     * Set to the same value as surfaceDark, so dim and default surfaces look alike in dark mode.
     */
    override val surfaceDimDark = Color(0xFF121414)
    override val onSurfaceDark = Color(0xFFE2E2E2)
    override val surfaceVariantDark = Color(0xFF262626)
    override val onSurfaceVariantDark = Color(0xFFC6C6C6)
    override val surfaceTintDark: Color = FallbackColor
    override val inverseSurfaceDark: Color = FallbackColor
    override val inverseOnSurfaceDark: Color = FallbackColor
    /**
     * The container tones brighten step by step, from 0E0E0E at the lowest level to 333535 at the
     * highest.
     */
    override val surfaceContainerLowestDark = Color(0xFF0E0E0E)
    override val surfaceContainerLowDark = Color(0xFF1B1B1B)
    override val surfaceContainerDark = Color(0xFF1F1F1F)
    override val surfaceContainerHighDark = Color(0xFF282A2B)
    override val surfaceContainerHighestDark = Color(0xFF333535)

    // State
    override val disabledDark = Color(0x1FE6E1E5)
    override val onDisabledDark = Color(0x61E6E1E5)
    override val pressedDark = Color(0x1FE6E1E5)

    // Editorial
    override val liveDark = Color(0xFF00CCC7)
}
