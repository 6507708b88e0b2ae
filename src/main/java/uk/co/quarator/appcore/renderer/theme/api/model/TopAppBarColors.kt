package uk.co.quarator.appcore.renderer.theme.api.model

import androidx.compose.ui.graphics.Color

/** The colors used by the top app bar.
 *
 * @param container The background color of the top app bar.
 * @param content The color applied to content within the top app bar, such as icons and text.
 * */
data class TopAppBarColors(
    val container: Color = Color.Unspecified,
    val content: Color = Color.Unspecified,
)
