/*
 * Draws a full-screen sunrise in which a gradient circle rises and fades in over one second on a
 * red background. Sunrise keeps an Animatable that runs once from 1 down to 0. The Canvas reads
 * that value while drawing, so each animation frame redraws the circle. drawSunriseGradient turns
 * the value into both a vertical offset and an opacity.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.chrysalis.dailybriefing.R

@Composable
fun Sunrise() {
    val preGradient = colorResource(id = R.color.chameleon_newsRed)
    // remember keeps the same Animatable across recompositions, so the progress is not reset. The
    // start value 1 means the circle is lowered and fully transparent.
    val loopEffect = remember { Animatable(1f) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(preGradient),
        contentAlignment = Alignment.TopStart
    ) {
        // The constant Unit key runs the animation only once while this composable stays in the
        // composition.
        LaunchedEffect(Unit) {
            loopEffect.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = LinearOutSlowInEasing
                )
            )
        }

        val postGradient = colorResource(id = R.color.chameleon_scarlet)
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 48.dp)
        ) {
            drawSunriseGradient(
                loopEffect,
                postGradient,
                preGradient
            )
        }
    }
}

@Preview
@Composable
fun SunrisePreview() {
    Sunrise()
}

private fun DrawScope.drawSunriseGradient(
    loopEffect: Animatable<Float, AnimationVector1D>,
    postGradient: Color,
    preGradient: Color
) {
    // Half the canvas width gives a circle that spans exactly the width left inside the 48dp
    // horizontal padding.
    val radius = size.width / 2
    // With a canvas 800 pixels high, a value of 1 shifts the circle down 200 pixels at alpha 0. At
    // 0.5 it shifts 100 pixels at alpha 0.5. At 0 it rests centred and fully opaque.
    val yOffset = size.height / 4 * loopEffect.value
    translate(top = yOffset) {
        // The gradient runs from the top-centre to the centre, so the upper half shades from
        // postGradient into preGradient. The default clamp tile mode leaves the lower half in
        // preGradient, the same colour as the background.
        drawCircle(
            brush = Brush.linearGradient(
                colors = listOf(postGradient, preGradient),
                start = Offset(
                    x = center.x,
                    y = 0f
                ),
                end = center
            ),
            radius = radius,
            alpha = 1f - loopEffect.value
        )
    }
}
