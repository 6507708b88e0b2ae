/*
 * Holds a nine-by-nine grid of Dp sizes. Each outer step property is a SizeSelector with one Dp
 * per inner step. By default every row keeps the SizeSelector defaults, so values vary by inner
 * step. setTo instead flattens every row to a single value taken from an AppSizes.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.size

data class DynamicAppSizes(
    val xxxSmallForMob: SizeSelector =
        SizeSelector(),
    val xxSmallForMob: SizeSelector =
        SizeSelector(),
    val xSmallForMob: SizeSelector = SizeSelector(),
    val smallForMob: SizeSelector = SizeSelector(),
    val mediumForMob: SizeSelector = SizeSelector(),
    val largeForMob: SizeSelector = SizeSelector(),
    val xLargeForMob: SizeSelector = SizeSelector(),
    val xxLargeForMob: SizeSelector = SizeSelector(),
    val xxxLargeForMob: SizeSelector =
        SizeSelector(),
) {
    companion object {
        /**
         * Each row copies the matching AppSizes step into all nine slots. For example,
         * smallForMob.largeForTab and smallForMob.xxxSmallForTab both equal staticSizes.small, so
         * the inner step makes no difference.
         */
        fun setTo(staticSizes: AppSizes): DynamicAppSizes =
            DynamicAppSizes(
                xxxSmallForMob = SizeSelector.setAllTo(staticSizes.xxxSmall),
                xxSmallForMob = SizeSelector.setAllTo(staticSizes.xxSmall),
                xSmallForMob = SizeSelector.setAllTo(staticSizes.xSmall),
                smallForMob = SizeSelector.setAllTo(staticSizes.small),
                mediumForMob = SizeSelector.setAllTo(staticSizes.medium),
                largeForMob = SizeSelector.setAllTo(staticSizes.large),
                xLargeForMob = SizeSelector.setAllTo(staticSizes.xLarge),
                xxLargeForMob = SizeSelector.setAllTo(staticSizes.xxLarge),
                xxxLargeForMob = SizeSelector.setAllTo(staticSizes.xxxLarge),
            )
    }
}
