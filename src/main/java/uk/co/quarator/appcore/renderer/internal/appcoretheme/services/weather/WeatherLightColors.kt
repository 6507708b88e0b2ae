/*
 * Supplies the light-mode colors for the weather service theme as a singleton LightPalette,
 * covering the same slots as WeatherDarkColors with one fixed value each. Each slot holds either a
 * literal Compose Color or the shared FallbackColor, so nothing is computed at runtime.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

internal object WeatherLightColors : LightPalette {
    /**
     * primaryLight and brandLight share one value, which WeatherDarkColors also uses for
     * brandDark. All three are separate literals and must be edited together to stay equal.
     */
    override val primaryLight = Color(4278615731)
    override val primaryTintLight = Color(520519347)
    override val brandLight = Color(4278615731)
    override val onPrimaryLight = Color(4294967295)
    /**
     * Several light values reappear in the dark palette under other slots. For example,
     * primaryContainerLight equals onPrimaryContainerDark and onSurfaceLight equals
     * surfaceContainerLowDark, so changing a shared tone here does not change it there.
     */
    override val primaryContainerLight = Color(4291356415)
    override val onPrimaryContainerLight = Color(4278197807)
    override val inversePrimaryLight = FallbackColor
    override val secondaryLight = FallbackColor
    override val onSecondaryLight = FallbackColor
    override val secondaryContainerLight = Color(4292077044)
    override val onSecondaryContainerLight = Color(4278983977)
    override val tertiaryLight = FallbackColor
    override val onTertiaryLight = FallbackColor
    override val tertiaryContainerLight = FallbackColor
    override val onTertiaryContainerLight = FallbackColor
    override val backgroundLight = FallbackColor
    override val onBackgroundLight = FallbackColor
    override val errorLight = Color(4290386458)
    override val onErrorLight = Color(4294967295)
    override val errorContainerLight = FallbackColor
    override val onErrorContainerLight = FallbackColor
    override val outlineLight = Color(4286019447)
    override val outlineVariantLight = Color(4291217094)
    override val scrimLight = FallbackColor
    override val surfaceLight = Color(4294572537)
    override val surfaceBrightLight = Color(4294572537)
    override val surfaceDimLight = Color(4292532954)
    override val onSurfaceLight = Color(4279966491)
    override val surfaceVariantLight = Color(4294046193)
    override val onSurfaceVariantLight = Color(4282861383)
    override val surfaceTintLight = FallbackColor
    override val inverseSurfaceLight = FallbackColor
    override val inverseOnSurfaceLight = FallbackColor
    override val surfaceContainerLowestLight = Color(4294967295)
    override val surfaceContainerLowLight = Color(4294177779)
    override val surfaceContainerLight = Color(4293848814)
    override val surfaceContainerHighLight = Color(4293454056)
    override val surfaceContainerHighestLight = Color(4293059298)
    /**
     * disabledLight and pressedLight share one value below 4278190080, so as packed ARGB they are
     * not fully opaque. onDisabledLight is partly transparent too.
     */
    override val disabledLight = Color(521409556)
    override val onDisabledLight = Color(1628705812)
    override val pressedLight = Color(521409556)
    override val liveLight = Color(4278216294)
}
