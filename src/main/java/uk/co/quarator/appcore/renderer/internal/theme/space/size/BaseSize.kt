/*
 * Nine size steps, from 4 dp to 64 dp in ascending order.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.size

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size steps of the AppTheme size scale.
 */
enum class BaseSize(val value: Dp) {
    XXXSmall(4.dp), XXSmall(8.dp), XSmall(12.dp), Small(16.dp), Medium(24.dp),
    Large(32.dp), XLarge(40.dp), XXLarge(48.dp), XXXLarge(64.dp),
}
