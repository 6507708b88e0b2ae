/*
 * Supplies the dark-mode colors for the weather service theme as a singleton DarkPalette with one
 * fixed value per slot. Each slot holds either a literal Compose Color or the shared
 * FallbackColor, so nothing is computed at runtime and every read returns the same value.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette

internal object WeatherDarkColors: DarkPalette {
    /**
     * Compose reads each Long as a packed ARGB value in its low 32 bits. Literals below
     * 4278190080, such as primaryTintDark, disabledDark, onDisabledDark and pressedDark, therefore
     * carry partial alpha.
     */
    override val primaryDark = Color(4283088630)
    override val primaryTintDark = Color(524992246)
    /**
     * brandDark repeats the literal used by primaryLight and brandLight in WeatherLightColors, not
     * primaryDark. Changing the light primary leaves this value as it is, so it must be edited
     * separately to stay matched.
     */
    override val brandDark = Color(4278615731)
    override val onPrimaryDark = Color(4278194975)
    override val primaryContainerDark = Color(4278209646)
    override val onPrimaryContainerDark = Color(4291356415)
    override val inversePrimaryDark = FallbackColor
    override val secondaryDark = FallbackColor
    override val onSecondaryDark = FallbackColor
    override val secondaryContainerDark = Color(4281878869)
    override val onSecondaryContainerDark = Color(4292077044)
    override val tertiaryDark = FallbackColor
    override val onTertiaryDark = FallbackColor
    override val tertiaryContainerDark = FallbackColor
    override val onTertiaryContainerDark = FallbackColor
    override val backgroundDark = FallbackColor
    override val onBackgroundDark = FallbackColor
    override val errorDark = Color(4294948011)
    override val onErrorDark = Color(4285071365)
    override val errorContainerDark = FallbackColor
    override val onErrorContainerDark = FallbackColor
    override val outlineDark = Color(4287730065)
    override val outlineVariantDark = Color(4282861383)
    override val scrimDark = FallbackColor
    override val surfaceDark = Color(4279374868)
    override val surfaceBrightDark = Color(4281874746)
    /**
     * surfaceDimDark equals surfaceDark, and pressedDark equals disabledDark. Each is its own
     * literal, so changing one leaves its twin untouched.
     */
    override val surfaceDimDark = Color(4279374868)
    override val onSurfaceDark = Color(4293059298)
    override val surfaceVariantDark = Color(4280690214)
    override val onSurfaceVariantDark = Color(4291217094)
    override val surfaceTintDark = FallbackColor
    override val inverseSurfaceDark = FallbackColor
    override val inverseOnSurfaceDark = FallbackColor
    override val surfaceContainerLowestDark = Color(4279111182)
    override val surfaceContainerLowDark = Color(4279966491)
    override val surfaceContainerDark = Color(4280229663)
    override val surfaceContainerHighDark = Color(4280822315)
    override val surfaceContainerHighestDark = Color(4281546037)
    override val disabledDark = Color(535224805)
    override val onDisabledDark = Color(1642521061)
    override val pressedDark = Color(535224805)
    override val liveDark = Color(4278242503)
}
