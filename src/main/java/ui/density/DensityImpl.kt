/*
 * Plain Density value with value equality over density and font scale.
 */
package ui.density

import androidx.compose.ui.unit.Density

public data class DensityImpl(public override val density: Float, public override val fontScale: Float): Density
