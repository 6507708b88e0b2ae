/*
 * Six spacing steps, from 4 dp to 48 dp, each name tied to one fixed dp value.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps of the AppTheme spacing scale.
 */
enum class BaseSpacing(val value: Dp) {
    XSmall(4.dp), Small(8.dp), Medium(16.dp), Large(24.dp), XLarge(32.dp), XXLarge(48.dp),
}
