/*
 * Modifier extensions that size a composable to a fraction of the current screen height or width
 * in dp.
 */
package uk.co.quarator.appcore.renderer.internal.previews.multitype

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

fun Modifier.withHeightPercentage(percentage: Float): Modifier =
    composed {
        // Example: screenHeightDp 800 with percentage 0.25 gives 200.dp; composed is needed to
        // read LocalConfiguration.
        height((LocalConfiguration.current.screenHeightDp * percentage).dp)
    }

fun Modifier.withWidthPercentage(percentage: Float): Modifier =
    composed {
        width((LocalConfiguration.current.screenWidthDp * percentage).dp)
    }
