/*
 * Groups outline, icon and divider sizes in Dp, each defaulting to its matching BaseSizes value,
 * so callers override only the sizes they need; as a data class it compares by value and supports
 * copy.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.sizes

import androidx.compose.ui.unit.Dp

data class AppCoreSizes(
    val outlineSmall: Dp = BaseSizes.OutlineSmall.value,
    val outlineLarge: Dp = BaseSizes.OutlineLarge.value,
    val iconXXSmall: Dp = BaseSizes.IconXXSmall.value,
    val iconXSmall: Dp = BaseSizes.IconXSmall.value,
    val iconSmall: Dp = BaseSizes.IconSmall.value,
    val iconMedium: Dp = BaseSizes.IconMedium.value,
    val iconLarge: Dp = BaseSizes.IconLarge.value,
    val iconXLarge: Dp = BaseSizes.IconXLarge.value,
    val dividerWidth: Dp = BaseSizes.DividerWidth.value,
)
