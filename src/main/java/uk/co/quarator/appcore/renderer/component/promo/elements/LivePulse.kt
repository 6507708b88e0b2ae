/*
 * Draws a "live" indicator as two images stacked at the top-start corner, both tinted with the
 * theme's live colour. Only the inner image's alpha is animated, so the outer shape stays solid
 * while the inner one pulses. The pulse comes from one infinite transition that reverses forever,
 * shaped by a cosine easing curve defined below. The preview wraps the indicator in SelectTheme so
 * that the AppTheme colours resolve.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kotlin.math.PI
import kotlin.math.cos

import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun LivePulse() {
    // The transition is remembered, so its running state carries over between recompositions
    // instead of restarting each time.
    val infiniteTransition = rememberInfiniteTransition()
    // Opacity runs from 1 down to 0.3 in 850 ms and then reverses, so one full pulse takes 1700
    // ms. Because the value is read through `by`, the inner Image picks up each new frame.
    val opacity by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 850, easing = pulseEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = R.drawable.live_pulse),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppTheme.colors.dynamic.live),
        )
        // Drawn second, so it sits on top of the outer image and is the only layer that fades.
        Image(
            painter = painterResource(id = R.drawable.live_pulse_inner),
            contentDescription = null,
            alpha = opacity,
            colorFilter = ColorFilter.tint(AppTheme.colors.dynamic.live),
        )
    }
}

private val pulseEasing = Easing { x -> cosineEase(x) }

/**
 * Maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends, so the fade starts and
 * finishes slowly.
 */
private fun cosineEase(x: Float): Float = ((1 - cos(x * PI)) / 2).toFloat()

@Preview(showBackground = true)
@Composable
fun LivePulsePreview() = SelectTheme { LivePulse() }
