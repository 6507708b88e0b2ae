/*
 * Supplies the fixed light-mode colours for the neutral service theme as a singleton implementing
 * LightPalette, where each role holds either its own literal colour or the shared FallbackColor.
 * Many literals are reused across roles and across the dark palette, so editing one role can mean
 * editing its twins. NeutralServiceTheme passes this object as lightColors.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.FallbackColor
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette

internal object NeutralLightColors : LightPalette {

    /**
     * primaryLight, brandLight and brandDark all use this one literal.
     */
    override val primaryLight: Color = Color(4278219249)
    override val primaryTintLight: Color = Color(520122865)
    override val brandLight: Color = Color(4278219249)

    /**
     * The same literal also serves onErrorLight and surfaceContainerLowestLight.
     */
    override val onPrimaryLight: Color = Color(4294967295)
    override val primaryContainerLight: Color = Color(4292403967)
    override val onPrimaryContainerLight: Color = Color(4278196802)
    override val inversePrimaryLight: Color = FallbackColor
    /**
     * Shares its literal with disabledLight, so pressed and disabled states look the same in light
     * mode.
     */
    override val pressedLight: Color = Color(521409556)
    override val liveLight: Color = Color(4278216294)
    override val secondaryLight: Color = FallbackColor

    override val onSecondaryLight: Color = FallbackColor

    /**
     * Matches primaryContainerLight, so primary and secondary containers share a background here.
     */
    override val secondaryContainerLight: Color = Color(4292403967)
    override val onSecondaryContainerLight: Color = Color(4279772480)

    override val tertiaryLight: Color = FallbackColor
    override val onTertiaryLight: Color = FallbackColor

    override val tertiaryContainerLight: Color = FallbackColor
    override val onTertiaryContainerLight: Color = FallbackColor

    override val backgroundLight: Color = FallbackColor
    override val onBackgroundLight: Color = FallbackColor

    override val errorLight: Color = Color(4290386458)
    override val onErrorLight: Color = Color(4294967295)

    override val errorContainerLight: Color = FallbackColor
    override val onErrorContainerLight: Color = FallbackColor

    override val outlineLight: Color = Color(4286019447)
    /**
     * The outline-variant and on-surface-variant literals swap between modes: this one is
     * onSurfaceVariantDark's, and onSurfaceVariantLight is outlineVariantDark's.
     */
    override val outlineVariantLight: Color = Color(4291217094)
    override val scrimLight: Color = FallbackColor
    override val surfaceLight: Color = Color(4294572537)
    /**
     * Equal to surfaceLight, while surfaceDimLight differs.
     */
    override val surfaceBrightLight: Color = Color(4294572537)
    override val surfaceDimLight: Color = Color(4292532954)
    override val onSurfaceLight: Color = Color(4279966491)

    override val surfaceVariantLight: Color = Color(4294046193)
    override val onSurfaceVariantLight: Color = Color(4282861383)

    override val surfaceTintLight: Color = FallbackColor
    override val inverseSurfaceLight: Color = FallbackColor
    override val inverseOnSurfaceLight: Color = FallbackColor
    override val disabledLight: Color = Color(521409556)
    override val onDisabledLight: Color = Color(1628705812)

    /**
     * The literals fall numerically from lowest to highest, the reverse of the dark palette, and
     * surfaceContainerHighestLight equals onSurfaceDark.
     */
    override val surfaceContainerLowestLight: Color = Color(4294967295)
    override val surfaceContainerLowLight: Color = Color(4294177779)
    override val surfaceContainerLight: Color = Color(4293848814)
    override val surfaceContainerHighLight: Color = Color(4293454056)
    override val surfaceContainerHighestLight: Color = Color(4293059298)
}
