/*
 * Holds one Dp per size step, each defaulting to the matching BaseSpacing value. setAllTo sets all
 * six to a single Dp.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.ui.unit.Dp

data class SpacingSelector(
    val xSmallForTab: Dp = BaseSpacing.XSmall.value,
    val smallForTab: Dp = BaseSpacing.Small.value,
    val mediumForTab: Dp = BaseSpacing.Medium.value,
    val largeForTab: Dp = BaseSpacing.Large.value,
    val xLargeForTab: Dp = BaseSpacing.XLarge.value,
    val xxLargeForTab: Dp = BaseSpacing.XXLarge.value
) {
    companion object {
        /**
         * DynamicAppSpacing.setTo calls this. For example, setAllTo(8.dp) makes xSmallForTab
         * through xxLargeForTab all 8.dp.
         */
        fun setAllTo(value: Dp): SpacingSelector = SpacingSelector(
            xSmallForTab = value,
            smallForTab = value,
            mediumForTab = value,
            largeForTab = value,
            xLargeForTab = value,
            xxLargeForTab = value
        )
    }
}
