/*
 * Supplies the News service's light-mode colours as a singleton implementing LightPalette,
 * matching NewsDarkColors slot for slot. Each slot is either a fixed ARGB Color or, where News
 * defines none, the shared FallbackColor. Nothing here is computed or changed at runtime.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.news

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

object NewsLightColors : LightPalette {
    // Primary & Interactions
    override val primaryLight = Color(0xFFB80000)
    /**
     * Uses primaryLight's red at alpha 0x1F, which is roughly 12% opacity (31/255).
     */
    override val primaryTintLight = Color(0x1FB80000)
    /**
     * Equal to primaryLight and to brandDark, which keeps one brand red across both modes.
     */
    override val brandLight = Color(0xFFB80000)
    override val onPrimaryLight = Color(0xFFFFFFFF)
    override val primaryContainerLight = Color(0xFFFFDAD4)
    override val onPrimaryContainerLight = Color(0xFF410000)
    override val inversePrimaryLight: Color = FallbackColor

    // Secondary
    override val secondaryLight: Color = FallbackColor
    override val onSecondaryLight: Color = FallbackColor
    /**
     * Shares primaryContainerLight's value, so secondary and primary containers match in light
     * mode.
     */
    override val secondaryContainerLight = Color(0xFFFFDAD4)
    override val onSecondaryContainerLight = Color(0xFF370D08)

    // Tertiary
    override val tertiaryLight: Color = FallbackColor
    override val onTertiaryLight: Color = FallbackColor
    override val tertiaryContainerLight: Color = FallbackColor
    override val onTertiaryContainerLight: Color = FallbackColor

    // Background
    override val backgroundLight: Color = FallbackColor
    override val onBackgroundLight: Color = FallbackColor

    // Feedback
    override val errorLight = Color(0xFFBA1A1A)
    override val onErrorLight = Color(0xFFFFFFFF)
    override val errorContainerLight: Color = FallbackColor
    override val onErrorContainerLight: Color = FallbackColor

    // Surface
    override val outlineLight = Color(0xFF777777)
    override val outlineVariantLight = Color(0xFFC6C6C6)
    override val scrimLight: Color = FallbackColor
    override val surfaceLight = Color(0xFFF9F9F9)
    /**
     * Same as surfaceLight, while surfaceDimLight is darker at 0xDA per channel.
     */
    override val surfaceBrightLight = Color(0xFFF9F9F9)
    override val surfaceDimLight = Color(0xFFDADADA)
    override val onSurfaceLight = Color(0xFF1B1B1B)
    override val surfaceVariantLight = Color(0xFFF1F1F1)
    override val onSurfaceVariantLight = Color(0xFF474747)
    override val surfaceTintLight: Color = FallbackColor
    override val inverseSurfaceLight: Color = FallbackColor
    override val inverseOnSurfaceLight: Color = FallbackColor
    /**
     * The containers darken from pure white at the lowest level to 0xE2 per channel at the
     * highest, the reverse of the dark palette's direction.
     */
    override val surfaceContainerLowestLight = Color(0xFFFFFFFF)
    override val surfaceContainerLowLight = Color(0xFFF3F3F3)
    override val surfaceContainerLight = Color(0xFFEEEEEE)
    override val surfaceContainerHighLight = Color(0xFFE8E8E8)
    override val surfaceContainerHighestLight = Color(0xFFE2E2E2)

    // State
    override val disabledLight = Color(0x1F141414)
    override val onDisabledLight = Color(0x61141414)
    override val pressedLight = Color(0x1F141414)

    // Editorial
    override val liveLight = Color(0xFF006666)
}
