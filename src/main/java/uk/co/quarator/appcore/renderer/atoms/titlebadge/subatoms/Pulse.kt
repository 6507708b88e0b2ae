/*
 * Draws a square animated vector icon that plays its animation once, tinted with a colour the
 * caller supplies.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import uk.co.quarator.appcore.renderer.atoms.R

@Composable
internal fun Pulse(
    color: Color,
) {
    val image = AnimatedImageVector.animatedVectorResource(id = R.drawable.pulse)
    // Remembered across recompositions. Flipping it from false to true makes the animated painter
    // run from its start state to its end state, and nothing sets it back to false.
    var atEnd by remember { mutableStateOf(false) }
    // The graphicsLayer block runs when the layer is drawn, so the animation starts only once the
    // image is on screen. aspectRatio(1f) keeps the icon square within whatever height its parent
    // allows.
    var modifier = Modifier
        .aspectRatio(1f)
        .graphicsLayer {
            // Starts the animation once the layer is first drawn
            atEnd = true
        }

    // A null content description marks the icon as decorative for accessibility. The tint replaces
    // the drawable's own colours with the given one.
    Image(
        painter = rememberAnimatedVectorPainter(
            animatedImageVector = image,
            atEnd = atEnd,
        ),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(color),
    )
}
