/*
 * Provides composable helpers, reached through an interface default property, that each hand a
 * default and an expanded layout to Responsive.layout, which picks one. The variants differ in
 * what they add: nothing, a font-scale condition, a spacing set, or spacing plus breakpoint
 * ratios. A separate check compares the font scale against a limit.
 */
package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

interface ResponsiveLayoutPlugin {
    /**
     * The getter has no backing field, so each read builds a fresh Respond; the class holds no
     * fields.
     */
    val respond: Respond
        get() = Respond()

    class Respond {

        @Composable
        fun LayoutPerDevice(
            defaultLayout: @Composable () -> Unit,
            expandedLayout: @Composable () -> Unit
        ) = Responsive.layout
            .SelectBetween(
                default = defaultLayout,
                expanded = expandedLayout
            )

        // The font scale defaults to the current density's value, and useDefault is true only when
        // it is strictly below the limit: with a limit of 1.3, a scale of 1.3 gives false.
        @Composable
        fun LayoutPerDeviceAndBelowFontScaleLimit(
            fontScaleLimit: Float,
            fontScale: Float = LocalDensity.current.fontScale,
            defaultLayout: @Composable () -> Unit,
            expandedLayout: @Composable () -> Unit
        ) = Responsive.layout.SelectBetween(
            useDefault = fontScale < fontScaleLimit,
            default = defaultLayout,
            expanded = expandedLayout
        )

        @Composable
        fun LayoutPerDeviceWithSelectedResponsiveSpacing(
            defaultLayout: @Composable (selectedResponsiveSpacing: SelectedResponsiveSpacing) -> Unit,
            expandedLayout: @Composable (selectedResponsiveSpacing: SelectedResponsiveSpacing) -> Unit
        ) = Responsive.layout
            .SelectBetweenWithSelectedResponsiveSpacing(
                default = defaultLayout,
                expanded = expandedLayout
            )

        // The spacing and ratio values that reach each lambda come from Responsive.layout, not
        // from this class.
        @Composable
        fun LayoutPerDeviceWithSpacingAndBreakpointRatios(
            defaultLayout: @Composable (
                selectedResponsiveSpacing: SelectedResponsiveSpacing,
                breakpointRatios: BreakpointRatios
            ) -> Unit,
            expandedLayout: @Composable (
                selectedResponsiveSpacing: SelectedResponsiveSpacing,
                breakpointRatios: BreakpointRatios
            ) -> Unit
        ) = Responsive.layout
            .SelectBetweenWithSpacingAndBreakpointRatios(
                default = defaultLayout,
                expanded = expandedLayout
            )

        // This is a strict comparison, so with a limit of 1.3 a scale of 1.3 returns false here
        // too.
        @Composable
        fun currentFontScaleAboveFontScaleLimit(
            fontScaleLimit: Float,
            fontScale: Float = LocalDensity.current.fontScale
        ) = fontScale > fontScaleLimit
    }
}
