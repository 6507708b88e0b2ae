/*
 * Pairs a laid-out view with its adapter position and overlap.
 */
package uk.co.quarator.rubik.plugin.util

import android.view.View

data class LayoutItem(
    val view: View,
    val position: Int,
    val overlap: Int
) {
    /**
     * Overlap as a fraction of view height, e.g. 30/120 = 0.25.
     */
    val percentOverlap = overlap.toFloat() / view.height
}
