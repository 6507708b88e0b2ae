/*
 * Named spacing steps: each default is the step number times 4 dp and each expanded value is
 * double the default, so Three is 12 and 24.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * Spacing steps in dp: default on compact screens, expanded on screens wider than the page
 * theme's minimum expanded width.
 */
public enum class ResponsiveSpacing(public val default: Int, public val expanded: Int) {
    Zero(0, 0),
    ZeroPointFive(2, 4),
    One(4, 8),
    OnePointFive(6, 12),
    Two(8, 16),
    Three(12, 24),
    Four(16, 32),
    Five(20, 40),
    Six(24, 48),
    Seven(28, 56),
    Eight(32, 64),
}
