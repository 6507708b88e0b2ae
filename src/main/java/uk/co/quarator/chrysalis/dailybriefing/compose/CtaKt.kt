/*
 * Draws a red call-to-action card: a full-size box with a solid background, a gradient circle
 * painted on a canvas, and a row with the title and subtitle on the left and a chevron on the
 * right. The composable reads its colours while composing and passes them to the drawing helper,
 * which derives the circle's size and position from the canvas size. The preview supplies bold and
 * regular text styles built from one font family.
 */
package uk.co.quarator.chrysalis.dailybriefing.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.quarator.chrysalis.plugin.cell.dailybriefing.R

@Composable
fun DailyBriefingCtaComposable(
    title: String,
    subtitle: String,
    titleStyle: TextStyle = TextStyle.Default,
    subtitleStyle: TextStyle = TextStyle.Default,
) {
    // Box stacks its children in declaration order, so the canvas is painted under the text row.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(0xFFB80000)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // colorResource is composable and cannot be called inside onDraw, so both colours are
        // resolved here and captured by the lambda.
        val newsRed = colorResource(R.color.chameleon_newsRed)
        val scarlet = colorResource(R.color.chameleon_scarlet)

        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .size(
                    size = 100.dp
                ),
            onDraw = {
                drawGradientCircle(
                    start = scarlet,
                    end = newsRed,
                    scope = this
                )
            }
        )

        // SpaceBetween keeps the text column at the left and the chevron at the right edge of the
        // padded width.
        Row(
            modifier = Modifier
                .padding(
                    all = 16.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Text(
                    text = title,
                    style = titleStyle
                )

                Spacer(
                    modifier = Modifier.height(height = 6.dp)
                )

                Text(
                    text = subtitle,
                    style = subtitleStyle
                )
            }

            Box(
                modifier =  Modifier
                    .size(size = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the chevron as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_chevron_right
                    ),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Paints one circle filled with a two-colour linear gradient, scaled and offset relative to the
 * scope's current size.
 */
private fun drawGradientCircle(
    start: Color,
    end: Color,
    scope: DrawScope
) {

    // Radius is 80% of half the width; for a 400 by 200 canvas, 400 / 2 * 0.8 = 160.
    val radius = scope.size.width / 2f * .8f
    val angleInDegrees = 225.0
    // Moves the circle down by radius minus half the height plus a third of it; with the numbers
    // above, 160 - 100 + 66.7 = 126.7, so the circle hangs past the bottom edge.
    val myOffset = radius - scope.size.height / 2 + scope.size.height / 3
    scope.translate(top = myOffset) {
        // The gradient runs from the centre to a point at 225 degrees, where sin and cos are both
        // about -0.707; with radius 160 that is 128 * -0.707, about 90.5 left of and above the
        // centre.
        drawCircle(
            brush = Brush.linearGradient(
                colors = listOf(
                    start,
                    end
                ),
                start = scope.center,
                end = Offset(
                    x = (kotlin.math.sin(Math.toRadians(angleInDegrees)) * (.8f * radius) + scope.center.x).toFloat(),
                    y = ((.8f * radius) * kotlin.math.cos(Math.toRadians(angleInDegrees)) + scope.center.y).toFloat()
                )
            ),
            radius = radius
        )
    }
}

@Preview
@Composable
fun DailyBriefingCtaPreview() {
    // The bold and normal fonts share one family, so each style's fontWeight selects the matching
    // font file.
    val fontFamily = FontFamily(
        Font(
            resId = R.font.reith_sans_bold,
            weight = FontWeight.Bold
        ),
        Font(
            resId = R.font.reith_sans_regular,
            weight = FontWeight.Normal
        )
    )

    val mockTitleStyle = TextStyle.Default.copy(
        color = colorResource(id = R.color.rubik_bbc_ghost),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 28.sp
    )

    val mockSubtitleStyle = TextStyle.Default.copy(
        color = colorResource(id = R.color.rubik_bbc_lunar),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )

    // The 200dp height with 24dp padding gives the card a fixed, inset area in the preview.
    Surface(
        modifier = Modifier
            .height(height = 200.dp)
            .padding(all = 24.dp)
    ) {
        DailyBriefingCtaComposable(
            title = "Daily Briefing",
            subtitle = "The news you need to starts your day",
            titleStyle = mockTitleStyle,
            subtitleStyle = mockSubtitleStyle
        )
    }
}
