package uk.co.quarator.appcore.renderer.internal.theme.space.size

import androidx.compose.ui.unit.Dp

/**
 * Sizes that can be used throughout the app and do not adapt according to the current theme.
 */
data class AppSizes(
    val xxxSmall: Dp = BaseSize.XXXSmall.value,
    val xxSmall: Dp = BaseSize.XXSmall.value,
    val xSmall: Dp = BaseSize.XSmall.value,
    val small: Dp = BaseSize.Small.value,
    val medium: Dp = BaseSize.Medium.value,
    val large: Dp = BaseSize.Large.value,
    val xLarge: Dp = BaseSize.XLarge.value,
    val xxLarge: Dp = BaseSize.XXLarge.value,
    val xxxLarge: Dp = BaseSize.XXXLarge.value
)
