/*
 * Gives nine Dp slots, one per size step, each defaulting to the matching BaseSize value, plus a
 * factory that fills every slot with one value.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.size

import androidx.compose.ui.unit.Dp

/**
 * Defines the size of an item for each size step on tablets
 */
data class SizeSelector(
    val xxxSmallForTab: Dp = BaseSize.XXXSmall.value,
    val xxSmallForTab: Dp = BaseSize.XXSmall.value,
    val xSmallForTab: Dp = BaseSize.XSmall.value,
    val smallForTab: Dp = BaseSize.Small.value,
    val mediumForTab: Dp = BaseSize.Medium.value,
    val largeForTab: Dp = BaseSize.Large.value,
    val xLargeForTab: Dp = BaseSize.XLarge.value,
    val xxLargeForTab: Dp = BaseSize.XXLarge.value,
    val xxxLargeForTab: Dp = BaseSize.XXXLarge.value,
) {
    companion object {
        /**
         * DynamicAppSizes.setTo uses this, so a selector built here returns the same Dp whichever
         * step is read; passing 8.dp gives 8.dp in all nine slots.
         */
        fun setAllTo(value: Dp) =
            SizeSelector(
                xxxSmallForTab = value,
                xxSmallForTab = value,
                xSmallForTab = value,
                smallForTab = value,
                mediumForTab = value,
                largeForTab = value,
                xLargeForTab = value,
                xxLargeForTab = value,
                xxxLargeForTab = value,
            )
    }
}
