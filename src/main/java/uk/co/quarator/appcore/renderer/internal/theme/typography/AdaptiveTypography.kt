/*
 * Bundles a DynamicAppTypography with a static AppTypography as one immutable value.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

data class AdaptiveTypography(
    val dynamic: DynamicAppTypography,
    val static: AppTypography,
)
