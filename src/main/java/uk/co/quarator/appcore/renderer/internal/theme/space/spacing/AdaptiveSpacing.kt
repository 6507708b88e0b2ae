/*
 * Bundles the static, dynamic and screen spacing sets into one value.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

data class AdaptiveSpacing(
    val static: AppSpacing,
    val dynamic: DynamicAppSpacing,
    val screen: ScreenSpacing
)
