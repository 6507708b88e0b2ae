/*
 * Defines a private ExtendedColorScheme value with Color.Unspecified passed for each of its four
 * constructor arguments.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.ExtendedColorScheme

@Suppress("MagicNumber")
private val Unspecified = ExtendedColorScheme(
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
)
