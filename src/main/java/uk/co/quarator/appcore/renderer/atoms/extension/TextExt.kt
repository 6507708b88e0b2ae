/*
 * Compose helpers that undo the system font scale read from LocalDensity, either fully or only
 * above 1x. The TextStyle versions copy the style with the adjusted size. Each getter is
 * @Composable because it reads LocalDensity, so it can only be called during composition.
 */
package uk.co.quarator.appcore.renderer.atoms.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val TextStyle.limitFontSizeScale: TextStyle
    @Composable
    @JvmName("getLimitFontSizeScale")
    get() = copy(
        fontSize = fontSize.limitFontSizeScale,
    )

// Cancels any font scaling above 1x, so the text never grows beyond its base size.
val TextUnit.limitFontSizeScale: TextUnit
    @Composable
    @JvmName("getLimitFontSizeScale")
    get() {
        // Example: at fontScale 1.5, 16sp becomes 10.67sp and so renders at its unscaled size. At
        // 0.8 the divisor stays 1, so shrinking still applies.
        val maxFontScaleLevel = LocalDensity.current.fontScale.coerceAtLeast(1f)

        return (value / maxFontScaleLevel).sp
    }

val TextStyle.nonScaledFontSize: TextStyle
    @Composable
    @JvmName("getNonScaledFontSize")
    get() = copy(
        fontSize = fontSize.nonScaledSp,
    )

/**
 * Divides by the raw fontScale, so it also cancels shrinking: at 0.8, 16sp becomes 20sp.
 */
val TextUnit.nonScaledSp: TextUnit
    @Composable
    @JvmName("getNonScaledSp")
    get() = (value / LocalDensity.current.fontScale).sp
