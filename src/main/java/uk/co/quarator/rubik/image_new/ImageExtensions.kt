/*
 * Turns a cell's image aspect ratio into a ConstraintLayout ratio string and reads back the ratio
 * an ImageView has now, so setImage can tell whether it changed.
 */
package uk.co.quarator.rubik.image_new

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

const val DEFAULT_DIMENSION_RATIO = "1.78f"

/**
 * A null aspectRatio uses the default string. Any other value gets "f" appended, e.g. 0.75 gives
 * "0.75f".
 */
internal fun ImageCellViewModel.dimensionRatio(): String {
    val imageCellWidth = this.image.aspectRatio
    return if (imageCellWidth != null) "${imageCellWidth}f" else DEFAULT_DIMENSION_RATIO
}

/**
 * The cast throws if the view's parent is not a ConstraintLayout.
 */
fun ImageView.dimensionRatio(): String {
    val params = layoutParams as ConstraintLayout.LayoutParams
    return params.dimensionRatio
}
