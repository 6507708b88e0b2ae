/*
 * Builds the expanded spacing set by reading each ResponsiveSpacing entry's expanded value instead
 * of its default. JvmName fixes the class name that Java sees for this top-level function.
 */
@file:JvmName("SelectedResponsiveSpacingKt")

package uk.co.quarator.appcore.renderer.internal.theme.adaptive

import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * The receiver's own values are never read, so every instance yields the same result, and the
 * receiver only scopes the call.
 */
fun SelectedResponsiveSpacing.expanded(): SelectedResponsiveSpacing =
    SelectedResponsiveSpacing(
        responsive0 = ResponsiveSpacing.Zero.expanded.dp,
        responsive05 = ResponsiveSpacing.ZeroPointFive.expanded.dp,
        responsive1 = ResponsiveSpacing.One.expanded.dp,
        responsive15 = ResponsiveSpacing.OnePointFive.expanded.dp,
        responsive2 = ResponsiveSpacing.Two.expanded.dp,
        responsive3 = ResponsiveSpacing.Three.expanded.dp,
        responsive4 = ResponsiveSpacing.Four.expanded.dp,
        responsive5 = ResponsiveSpacing.Five.expanded.dp,
        responsive6 = ResponsiveSpacing.Six.expanded.dp,
        responsive7 = ResponsiveSpacing.Seven.expanded.dp,
        responsive8 = ResponsiveSpacing.Eight.expanded.dp
    )
