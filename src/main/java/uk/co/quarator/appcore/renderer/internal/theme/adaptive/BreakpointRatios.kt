package uk.co.quarator.appcore.renderer.internal.theme.adaptive

/**
 * A zero default ratio makes the Float division give Infinity or NaN, not an exception.
 */
data class BreakpointRatios(
    // Expanded breakpoint ratios are ratios with reference to the mean default screen width.
    val numberOfExpandedBreakpointsInDefaultDeviceWidths: Float = meanDefaultScreenWidth / 600f,
    val numberOfExpandedBreakpointsInCurrentScreenWidth: Float = numberOfExpandedBreakpointsInDefaultDeviceWidths,
) {
    /**
     * With the default arguments both ratios match, so the input comes back unchanged. A current
     * ratio of 1.5 (900dp) turns 3 into about 6.85 (3 / 0.657 * 1.5).
     */
    fun adjustedVisibleChildren(defaultVisibleChildren: Float): Float {
        // We normalise the screen width to the mean default screen width and apply it to the expected number of
        // visible children on card details: (Where 600dp is the expanded/increased breakpoints) e.g.
        // (3 / 1.5) * (394 / 600) = 1.3
        return defaultVisibleChildren /
            numberOfExpandedBreakpointsInDefaultDeviceWidths *
            numberOfExpandedBreakpointsInCurrentScreenWidth
    }

    companion object {
        const val meanDefaultScreenWidth = 394f
    }
}
