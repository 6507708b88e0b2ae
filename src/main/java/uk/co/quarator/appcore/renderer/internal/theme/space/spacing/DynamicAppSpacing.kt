/*
 * Groups six SpacingSelector values, one per size step from xSmall to xxLarge. setTo flattens a
 * static AppSpacing so that each selector holds that step's Dp in every one of its six fields.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

data class DynamicAppSpacing(
    val xSmallForMob: SpacingSelector = SpacingSelector(),
    val smallForMob: SpacingSelector = SpacingSelector(),
    val mediumForMob: SpacingSelector = SpacingSelector(),
    val largeForMob: SpacingSelector = SpacingSelector(),
    val xLargeForMob: SpacingSelector = SpacingSelector(),
    val xxLargeForMob: SpacingSelector = SpacingSelector(),
) {
    companion object {
        /**
         * For example, if staticSpacing.medium is 16.dp, then mediumForMob holds 16.dp in all six
         * tab fields, so any field read from it gives 16.dp.
         */
        fun setTo(staticSpacing: AppSpacing): DynamicAppSpacing {
            return DynamicAppSpacing(
                xSmallForMob = SpacingSelector.setAllTo(staticSpacing.xSmall),
                smallForMob = SpacingSelector.setAllTo(staticSpacing.small),
                mediumForMob = SpacingSelector.setAllTo(staticSpacing.medium),
                largeForMob = SpacingSelector.setAllTo(staticSpacing.large),
                xLargeForMob = SpacingSelector.setAllTo(staticSpacing.xLarge),
                xxLargeForMob = SpacingSelector.setAllTo(staticSpacing.xxLarge)
            )
        }
    }
}
