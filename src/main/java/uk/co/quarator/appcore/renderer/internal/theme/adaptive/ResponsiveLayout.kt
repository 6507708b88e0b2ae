package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.runtime.Composable

class ResponsiveLayout(
    val isExpanded: Boolean = false,
    val breakpointRatios: BreakpointRatios = BreakpointRatios(),
) {
    @Composable
    fun SelectBetween(
        useDefault: Boolean = false,
        default: @Composable () -> Unit,
        expanded: @Composable () -> Unit,
    ) {
        // useDefault can only force the default branch; it never shows expanded content when
        // isExpanded is false.
        if (isExpanded && !useDefault) expanded() else default()
    }

    /**
     * This function takes the default and expanded content providing access to a
     * SelectedResponsiveSpacing instance for easy use of responsively increased/default spacing. It
     * is an example of how we can incorporate responsive layouting at a high level and powerful
     * abstractions to easily select the resources we need for responsive styling/positioning of
     * components.
     *
     * @param useDefault Flag to force the use of the default content even if the
     *   expanded content is available, useful for overrides e.g. PlayerIconButtons could be
     *   included here.
     * @param default The composable block of code to be invoked in the default
     *   circumstances.
     * @param expanded The composable block of code to be invoked in an expanded
     *   circumstances, e.g. PlayerIconButtons can be inflated to be larger here.
     */
    @Composable
    fun SelectBetweenWithSelectedResponsiveSpacing(
        useDefault: Boolean = false,
        default: @Composable (SelectedResponsiveSpacing) -> Unit,
        expanded: @Composable (SelectedResponsiveSpacing) -> Unit,
    ) {
        if (isExpanded && !useDefault) {
            // Expanded content gets the result of expanded(), while default content gets a fresh
            // SelectedResponsiveSpacing as constructed.
            expanded(SelectedResponsiveSpacing().expanded())
        } else {
            default(SelectedResponsiveSpacing())
        }
    }

    @Composable
    fun SelectBetweenWithSpacingAndBreakpointRatios(
        default: @Composable (SelectedResponsiveSpacing, BreakpointRatios) -> Unit,
        expanded: @Composable (SelectedResponsiveSpacing, BreakpointRatios) -> Unit,
    ) {
        // There is no useDefault override here, so isExpanded alone decides. Both branches receive
        // the same breakpointRatios instance given at construction.
        if (isExpanded) {
            expanded(SelectedResponsiveSpacing().expanded(), breakpointRatios)
        } else {
            default(SelectedResponsiveSpacing(), breakpointRatios)
        }
    }
}
