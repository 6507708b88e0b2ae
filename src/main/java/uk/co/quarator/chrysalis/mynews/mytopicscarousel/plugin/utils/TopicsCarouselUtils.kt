/*
 * Helpers for the card animations and the adapter: an alpha derived from a colour resource, an
 * elevation switch between two dimensions, and a spoken description for titles.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import uk.co.quarator.chrysalis.mynews.R
import kotlin.math.roundToInt

fun View.getColourWithAlpha(): Float {
    val fullColour = resources.getColor(R.color.topics_carousel_alpha_color)
    val alpha = ResourcesCompat.getFloat(resources, R.dimen.topics_carousel_default_animation_alpha_value)

    // Scales the colour's alpha byte by the resource fraction and rounds it, then maps the result
    // to 0..1. For example, 255 with a fraction of 0.5 gives 128, which becomes about 0.502.
    return Color.alpha(Color.argb(
        (alpha * Color.alpha(fullColour)).roundToInt(),
        Color.red(fullColour),
        Color.green(fullColour),
        Color.blue(fullColour)
    )) / 255f
}

fun View.increaseDropShadow(increaseElevation: Boolean) {
    val height = if (increaseElevation) {
        resources.getDimension(R.dimen.topics_carousel_cardview_dynamic_elevation)
    } else {
        resources.getDimension(R.dimen.topics_carousel_cardview_default_state_elevation)
    }
    elevation = height
}

internal fun TextView.setTextViewExtraScreenReaderContent(extraContent: String?) {
    // A null hint leaves the existing description untouched.
    if (extraContent != null) contentDescription = "$text $extraContent"
}
