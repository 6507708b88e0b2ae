/*
 * Holds one Dp for each responsive spacing step, from zero through eight, plus the half steps at
 * 0.5 and 1.5. Each field defaults to the matching ResponsiveSpacing entry's default value,
 * converted with dp.
 */
package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * As a data class, instances with equal Dp values compare equal, and copy can override single
 * steps while keeping the rest.
 */
data class SelectedResponsiveSpacing(
    val responsive0: Dp = ResponsiveSpacing.Zero.default.dp,
    val responsive05: Dp = ResponsiveSpacing.ZeroPointFive.default.dp,
    val responsive1: Dp = ResponsiveSpacing.One.default.dp,
    val responsive15: Dp = ResponsiveSpacing.OnePointFive.default.dp,
    val responsive2: Dp = ResponsiveSpacing.Two.default.dp,
    val responsive3: Dp = ResponsiveSpacing.Three.default.dp,
    val responsive4: Dp = ResponsiveSpacing.Four.default.dp,
    val responsive5: Dp = ResponsiveSpacing.Five.default.dp,
    val responsive6: Dp = ResponsiveSpacing.Six.default.dp,
    val responsive7: Dp = ResponsiveSpacing.Seven.default.dp,
    val responsive8: Dp = ResponsiveSpacing.Eight.default.dp
)
