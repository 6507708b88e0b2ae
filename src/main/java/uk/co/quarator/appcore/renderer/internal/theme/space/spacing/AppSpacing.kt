/*
 * Holds six fixed spacing steps, from xSmall up to xxLarge. Each defaults to the matching
 * BaseSpacing entry's value, so callers override only the steps that differ.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.ui.unit.Dp

data class AppSpacing(
    val xSmall: Dp = BaseSpacing.XSmall.value,
    val small: Dp = BaseSpacing.Small.value,
    val medium: Dp = BaseSpacing.Medium.value,
    val large: Dp = BaseSpacing.Large.value,
    val xLarge: Dp = BaseSpacing.XLarge.value,
    val xxLarge: Dp = BaseSpacing.XXLarge.value,
)
