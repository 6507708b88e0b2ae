package uk.co.quarator.appcore.renderer.internal.theme.space.size

/**
 * A set of app specific sizes that dynamically adapt according to the current theme.
 */
data class AdaptiveSize(
    val static: AppSizes,
    val dynamic: DynamicAppSizes
)
