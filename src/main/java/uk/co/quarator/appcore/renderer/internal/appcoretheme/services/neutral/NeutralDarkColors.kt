/*
 * Supplies the fixed dark-mode colours for the neutral service theme as a singleton implementing
 * DarkPalette, where each role holds either its own literal colour or the shared FallbackColor.
 * NeutralServiceTheme passes this object as darkColors, next to NeutralLightColors as lightColors,
 * so both palettes are read through one ServiceThemeProvider.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

internal object NeutralDarkColors : DarkPalette {

    /**
     * Compose's Color(Long) reads each literal as a packed 32-bit alpha-red-green-blue value in
     * sRGB, so one literal sets the whole colour, alpha included.
     */
    override val primaryDark: Color = Color(4285773311)
    override val primaryTintDark: Color =  Color(527676927)
    /**
     * Same literal as primaryLight and brandLight, so the brand colour is identical in both modes
     * while the primary colour differs.
     */
    override val brandDark: Color = Color(4278219249)

    override val onPrimaryDark: Color = Color(4278194221)
    /**
     * Roles set to FallbackColor have no neutral-specific value, so changing FallbackColor changes
     * all of them at once, in this palette and the light one.
     */
    override val inversePrimaryDark: Color = FallbackColor
    /**
     * Shares its literal with disabledDark, so pressed and disabled states match in dark mode and
     * both lines must be edited to split them.
     */
    override val pressedDark: Color = Color(535224805)
    override val liveDark: Color = Color(4278242503)

    override val secondaryDark: Color = FallbackColor
    override val onSecondaryDark: Color = FallbackColor

    override val tertiaryDark: Color = FallbackColor
    override val onTertiaryDark: Color = FallbackColor

    override val tertiaryContainerDark: Color = FallbackColor
    override val onTertiaryContainerDark: Color = FallbackColor

    override val backgroundDark: Color = FallbackColor
    override val onBackgroundDark: Color = FallbackColor

    override val primaryContainerDark: Color = Color(4278207381)
    /**
     * The same literal is used for onSecondaryContainerDark and for primaryContainerLight and
     * secondaryContainerLight in the light palette.
     */
    override val onPrimaryContainerDark: Color = Color(4292403967)

    override val secondaryContainerDark: Color = Color(4282009443)
    override val onSecondaryContainerDark: Color = Color(4292403967)

    override val errorDark: Color = Color(4294948011)
    override val onErrorDark: Color = Color(4285071365)

    override val errorContainerDark: Color = FallbackColor
    override val onErrorContainerDark: Color = FallbackColor

    override val outlineDark: Color = Color(4287730065)
    override val outlineVariantDark: Color = Color(4282861383)

    override val scrimDark: Color = FallbackColor

    override val surfaceDark: Color = Color(4279374868)
    override val surfaceBrightDark: Color = Color(4281874746)
    /**
     * Equal to surfaceDark, whereas the light palette makes surfaceBrightLight equal to its
     * surface colour instead.
     */
    override val surfaceDimDark: Color = Color(4279374868)
    override val onSurfaceDark: Color = Color(4293059298)
    override val surfaceVariantDark: Color = Color(4280690214)
    override val onSurfaceVariantDark: Color = Color(4291217094)

    override val surfaceTintDark: Color = FallbackColor
    override val inverseSurfaceDark: Color = FallbackColor
    override val inverseOnSurfaceDark: Color = FallbackColor
    override val disabledDark: Color = Color(535224805)
    override val onDisabledDark: Color = Color(1642521061)

    /**
     * The literals rise numerically from lowest to highest, and surfaceContainerLowDark reuses the
     * literal of onSurfaceLight.
     */
    override val surfaceContainerLowestDark: Color = Color(4279111182)
    override val surfaceContainerLowDark: Color = Color(4279966491)
    override val surfaceContainerDark: Color = Color(4280229663)
    override val surfaceContainerHighDark: Color = Color(4280822315)
    override val surfaceContainerHighestDark: Color = Color(4281546037)

}
